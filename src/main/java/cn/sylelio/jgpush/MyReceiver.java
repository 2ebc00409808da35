/*
 * Declares a broadcast receiver whose onReceive ignores every intent it receives.
 */
package cn.sylelio.jgpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {}
}
