package cn.sylelio.fragment;

import android.view.View;

/**
 * Passes clicks on the title-bar back arrow to WebViewFragment.onBack.
 */
class BackClickListener implements View.OnClickListener {
	final WebViewFragment fragment;

	BackClickListener(WebViewFragment webviewfragment) {
		fragment = webviewfragment;
	}

	@Override
	public void onClick(View v) {
		// Back handling stays in the fragment; this listener only forwards the click.
		fragment.onBack();
	}
}
