/*
 * After every page load, shows the fragment's back button when the web view has history and hides
 * it when there is none, but only inside HomePageActivity; other hosts keep its current
 * visibility.
 */
package cn.sylelio.fragment;

import android.view.View;
import android.webkit.WebView;

import cn.dalleto.finance.base.MyWebViewClient;
import cn.sylelio.activity.HomePageActivity;

class WebViewPageClient extends MyWebViewClient {
	final WebViewFragment fragment;
	
	WebViewPageClient(WebViewFragment webviewfragment) {
		fragment = webviewfragment;
	}

	@Override
	public void onPageFinished(WebView view, String url) {

		super.onPageFinished(view, url);

		if (fragment.webView.canGoBack()) {
			fragment.backButton.setVisibility(View.VISIBLE);
		} else {
			if(fragment.getActivity() instanceof HomePageActivity) {
				fragment.backButton.setVisibility(View.INVISIBLE);
			}
		}
	}

}
