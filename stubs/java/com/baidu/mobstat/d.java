package com.baidu.mobstat;

import android.content.Context;

/**
 * Stand-in for Baidu Mobile Statistics' StatService (under the obfuscated name the app uses). The
 * app only reports to it and reads nothing back, so both calls do nothing.
 */
public final class d {

    private d() {
    }

    /** onResume(Context): starts counting a page view */
    public static void a(Context context) {
    }

    /** onEvent(Context, eventId, label, acc): counts an event */
    public static void a(Context context, String eventId, String label, int acc) {
    }
}
