/*
 * Forwards taps on the web page's share icon to the fragment's onShareClicked.
 */
package cn.sylelio.fragment;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
	final WebViewFragment fragment;
	
	ShareClickListener(WebViewFragment webviewfragment) {
		fragment = webviewfragment;
	}

	@Override
	public void onClick(View v) {
		fragment.onShareClicked();
	}
}
