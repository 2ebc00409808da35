/*
 * Hosts a web page given by title and URL arguments, with a title bar whose back button and share
 * icon depend on navigation state and on share flags parsed from the URL. It registers for share
 * results and forwards each one to the page as a wxcallback JavaScript call, passes activity
 * results to the share helper, and exposes a bridge to the page under the name androidShare. Back
 * presses walk the web history before deferring to a home activity host.
 */
package cn.sylelio.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalleto.finance.base.BaseFragment;
import cn.dalleto.finance.base.MyWebView;
import cn.dalleto.finance.base.Observable;
import cn.dalleto.finance.base.Observer;
import cn.dalleto.finance.baseUtil.AppUtils;
import cn.dalleto.finance.baseUtil.ShareHelper;
import cn.dalleto.finance.entity.ShareResult;
import cn.dalleto.finance.protocol.BaseCmd;
import cn.syvavik.app.R;
import cn.sylelio.activity.HomePageActivity;
import cn.sylelio.baseUtil.JsToAndroid;

import java.util.Map;

public class WebViewFragment extends BaseFragment implements Observer {
	/**
	 * Package-visible so WebViewPageClient can check history and toggle backButton.
	 */
	MyWebView webView;
	private TextView rightButton;
	TextView backButton;
	private TextView titleView;
	private TextView shareImageView;
	private String url = "";
	private String title = "";
	/**
	 * Set from the URL's isShare parameter; "1" shows the share icon.
	 */
	private String isShare = "";
	private String shareTitle = "";
	private String shareContent = "";
	private JsToAndroid jsBridge;
	private ShareHelper shareHelper;

	final void onShareClicked() {
	}

	private void onWxCallbackSuccess() {
		if (jsBridge != null) {
		}
	}

	public void initTitleBar(View v) {
		RelativeLayout titleBar = v
				.findViewById(R.id.jac_webview_title_bar);
		shareImageView = titleBar
				.findViewById(R.id.head_right_share_image);
		titleView = titleBar.findViewById(android.R.id.title);
		titleBar.setVisibility(View.VISIBLE);
		rightButton = titleBar.findViewById(R.id.head_right);
		backButton = titleBar.findViewById(R.id.head_back);
		// Starts hidden; WebViewPageClient shows it once the page has history.
		backButton.setVisibility(View.INVISIBLE);
		backButton.setOnClickListener(new BackClickListener(this));
		rightButton.setVisibility(View.GONE);
		if ("1".equals(isShare)) {
			shareImageView.setVisibility(View.VISIBLE);
		}
		shareImageView.setOnClickListener(new ShareClickListener(this));

		titleView.setText(title);

	}

	// 将分享结果回传给网页
	@Override
	public void update(Observable observable, Object data) {
		String result;
		// Only data whose text is exactly "true" reports success; anything else, such as "false"
		// or "1", reports failure to the page.
		if ("true".equals(data.toString())) {
			result = "javascript:wxcallback('true')";
			onWxCallbackSuccess();
		} else {
			result = "javascript:wxcallback('false')";
		}
		// The observer is registered before the web view is assigned in onCreateView, so a result
		// can arrive while it is still null.
		if (webView != null) {
			webView.loadUrl(result);
		}

	}

	@Override
	public void onSuccess(BaseCmd cmd) {
	}

	public void parseShareParams() {

		// The share fields keep their empty-string defaults when the URL yields no parameter map.
		Map<String, String> params = AppUtils.parseUrlParams(this.url);
		if (params != null) {
			isShare = params.get("isShare");
			shareContent = params.get("shareContent");
			shareTitle = params.get("shareTitle");
		}
	}

	public void goBack() {
		webView.goBack();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (shareHelper != null) {
			shareHelper.onActivityResult(requestCode, resultCode, data);
		}
	}

	public void onBack() {
		// With no web history and a host other than HomePageActivity, the press is consumed with
		// no action.
		if (this.webView != null && this.webView.canGoBack()) {
			goBack();
		} else if( this.getBaseActivity() instanceof HomePageActivity) {
			((HomePageActivity) this.getBaseActivity()).handleBackPress();
		} 
	}

	@SuppressLint({ "SetJavaScriptEnabled", "InflateParams" })
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.jac_webview, null);

		Bundle bundle = getArguments();
		if (bundle != null) {
			this.title = bundle.getString(getString(R.string.key_webview_title));
			this.url = bundle.getString(getString(R.string.key_webview_url));
			// Parsed before initTitleBar because the title bar reads title and isShare.
			parseShareParams();
		}

		initTitleBar(view);
		// Registered here and removed in onDestroy.
		ShareResult.getInstance().addObserver(this);
		jsBridge = new JsToAndroid(this.getBaseActivity());
		this.webView = view.findViewById(R.id.jac_webview_agreement);
		// One helper is shared by the chrome client and onActivityResult so both act on the same
		// share state.
		shareHelper = new ShareHelper(this);
		this.webView.getChromeClient().setShareHelper(shareHelper);
		this.webView.loadValidUrl(url);
		this.webView.setWebViewClient(new WebViewPageClient(this));
		this.webView.addJavascriptInterface(jsBridge, "androidShare");
		return view;
	}

	@Override
	public void onDestroy() {
		ShareResult.getInstance().deleteObserver(this);
		super.onDestroy();
	}
}
