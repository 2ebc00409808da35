/*
 * Shows one web page in a MyWebView. onCreate reads the URL, title, header style, target page and
 * close animation from the intent extras, builds the matching layout, attaches the client, the
 * share helper and two JavaScript bridges, then loads the URL. initView parses share flags and
 * navigation-bar settings from that URL's query string and sets up the title and share buttons.
 * Results flow back through onActivityResult and update, which either call methods of this class
 * or run javascript: URLs in the page. A back press steps through web history before the screen
 * closes.
 */
package cn.sylelio.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import cn.dalleto.finance.base.BaseActivity;
import cn.dalleto.finance.base.MyWebView;
import cn.dalleto.finance.base.Observable;
import cn.dalleto.finance.base.Observer;
import cn.dalleto.finance.baseUtil.AppUtils;
import cn.dalleto.finance.baseUtil.LogUtil;
import cn.dalleto.finance.baseUtil.ShareHelper;
import cn.dalleto.finance.data.Constant;
import cn.dalleto.finance.data.UserInfo;
import cn.dalleto.finance.entity.NavigationBarEntity;
import cn.dalleto.finance.entity.ShareResult;
import cn.dalleto.finance.protocol.BaseCmd;
import cn.syvavik.app.R;
import cn.sylelio.baseUtil.BackButtonWebViewClient;
import cn.sylelio.baseUtil.JsToAndroid;

import java.util.Map;

@SuppressLint({"ResourceAsColor", "SetJavaScriptEnabled"})
public class JACWebViewActivity extends BaseActivity implements Observer {


    // 与h5交互
    private JsToAndroid androidShareBridge;
    // jsToJava 接口对象
    public Object jsToJavaBridge = new WebViewActivityHolder(this);

    // 标题栏关闭按钮
    private TextView closeButton;
    // 标题占位→设置成分享按钮
    private TextView shareButton;
    MyWebView webView;
    BackButtonWebViewClient webViewClient;
    private String webViewUrl = "";//界面加载的Url
    String webPageTitle = "";//界面标题
    // Only the value "1" makes initView show the share button. A missing isShare parameter leaves
    // null here, and the button keeps its default visibility.
    private String shareFlag = "";// 是否分享(1:分享)
    private String savedText1 = "";
    private String savedText2 = "";
    // 分享容器
    private ShareHelper shareHelper;

    private String savedText3 = "";
    private String shareTitle = "";// 本地分享标题
    private String shareContent = "";// 本地分享内容

    // When extras exist but lack the popup key, onCreate overwrites this with 0 from
    // bundle.getInt, and onBack treats 0 like any value other than 1 or 2.
    private int popupWay = Constant.POPUP_DEFAULT;//关闭界面的动画
    private String targetPage = "";//目标界面


    /**
     * 加载分享信息
     */
    private void loadShareInfo() {
        // url链接:主要是解析分享的信息
        Map<String, String> urlParams = AppUtils
                .parseUrlParams(webViewUrl);
        // The parameters come from webViewUrl, which onCreate sets before super.onCreate. Example:
        // a URL ending in ?isShare=1&shareTitle=T gives shareFlag "1" and shareTitle "T". The
        // navigation bar is applied only when parseNavigationBar returns an entity.
        if (urlParams != null) {
            // 是否可以进行分享
            shareFlag = urlParams.get("isShare");
            // 本地分享内容
            shareContent = urlParams.get("shareContent");
            // 本地分享内容标题
            shareTitle = urlParams.get("shareTitle");

            // 获取新的导航栏
            NavigationBarEntity navigationBarEntity = AppUtils
                    .parseNavigationBar(urlParams);
            if (null != navigationBarEntity) {
                applyNavigationBar(navigationBarEntity);
            }
        }

    }

    final void resetState() {


    }

    // 目标界面是否为WaitActivity
    final boolean isWaitPage() {
        // The check compares fully qualified class names, so targetPage must hold exactly
        // WaitActivity.class.getName().
        return !TextUtils.isEmpty(targetPage) && targetPage.equals(WaitActivity.class.getName());
    }

    // 返回结果并关闭
    final void finishWithResult() {
        // RESULT_OK is set first so the caller receives it. super.onBack() runs the base back
        // behaviour and skips this class's onBack, which would check web history again.
        setResult(RESULT_OK);
        super.onBack();
    }

    /**
     * 刷新分享按钮
     */
    private void refreshShare() {
        if(androidShareBridge !=null){
        }
    }

    public void onPageReady() {
    }


    @Override
    protected void initView() {
        // 加载分享
        loadShareInfo();

        // close
        getCloseButton().setVisibility(View.GONE);

        // close title
        closeButton = getTitleText();
        shareButton = getRightButton();
        closeButton.setVisibility(View.GONE);
        closeButton.setOnClickListener(new WebViewCloseClickListener(this));

        if ("1".equals(shareFlag)) {
            // 分享按钮
            shareButton.setVisibility(View.VISIBLE);
        }

        shareButton.setOnClickListener(new ShareClickListener(this));
    }

    public void injectTextInput(Intent data) {
        if (data != null) {
            String inputId = data.getStringExtra(getString(R.string.key_wap_inputId));
            String content = data.getStringExtra(getString(R.string.key_wap_content));

            if (!TextUtils.isEmpty(inputId) && !TextUtils.isEmpty(content)) {
                // Both values sit inside single quotes, so they pass through escapeJs. The script
                // runs only when both extras are non-empty.
                String scriptStr = "javascript:onTextInput('" + escapeJs(inputId) + "','" + escapeJs(content) + "')";

                if (webView != null) {
                    webView.loadUrl(scriptStr);
                }
            }
        }
    }

    // 转义后作为js字符串参数传入
    private static String escapeJs(String value) {
        // Backslashes are doubled first so that the backslashes added by the later replacements
        // are not doubled again. Example: it's becomes it\'s, and a\b becomes a\\b.
        return value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * viewTitle 设置
     * @param visibility View可见性
     */
    public void setTitleVisibility(int visibility) {
        // closeButton holds the title text view from getTitleText(), so this shows or hides the
        // title.
        if (closeButton != null) {
            closeButton.setVisibility(visibility);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 199 carries text input for the page, and 136 and 137 go to the share helper. Any
        // other code except 999 is passed to the Tencent SDK with the bridge's listener.
        if (requestCode == 199) {
            injectTextInput(data);
        }

        else if (requestCode == 999) {

        }
        else if (requestCode == 136 || requestCode == 137) {
            if (shareHelper != null) {
                shareHelper.onActivityResult(requestCode, resultCode, data);
            }
        }
        else {
            if (androidShareBridge != null && androidShareBridge.getTencentUtil() != null) {
                com.tencent.tauth.Tencent.onActivityResultData(requestCode, resultCode, data,
                        androidShareBridge.getTencentUtil().getListener());
            }
        }
    }

    /**
     * 当前页面：如果webView还有停留的页面，返回时回退一个页面，否则，返回到上一级的fragment|Activity
     */
    @Override
    public void onBack() {

        // A back press leaves the screen only once the WebView has no earlier page to return to.
        if(webView.canGoBack()){//如果页面可以退回
            goBackPage();
        }
        else if(isWaitPage()){
            finishWithResult();
        }
        else{
            // popupWay 1 closes with act_in_up and act_out_down, and 2 closes with my_nothing and
            // fund_risk_out. overridePendingTransition follows finish so the chosen animation
            // replaces the default one. Any other value uses the base onBack.
            switch (popupWay) {
                case 1:
                    finish();
                    overridePendingTransition(
                            R.anim.act_in_up,
                            R.anim.act_out_down);
                    break;
                case 2:
                    finish();
                    overridePendingTransition(R.anim.my_nothing,
                            R.anim.fund_risk_out);
                    break;
                default:
                    super.onBack();
                    break;
            }
        }
    }


    /**
     * webView回退一个页面
     */
    public void goBackPage(){
        webView.goBack();


    }


    @Override
    @SuppressLint("JavascriptInterface")
    protected void onCreate(Bundle savedInstanceState) {

        // The extras are read before super.onCreate, so targetPage, popupWay, webViewUrl and
        // webPageTitle are already set during any setup the base class runs there. Without extras
        // only the plain layout is used, and webViewUrl stays empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String webViewHead = bundle.getString(Constant.WEB_VIEW_HEAD_TYPE);
            targetPage = bundle.getString(getString(R.string.key_to_page));
            popupWay = bundle.getInt(Constant.WEB_VIEW_POPUP_WAY);
            webViewUrl = bundle.getString(getString(R.string.key_webview_url));
            LogUtil.debug("加载url页面==", String.valueOf(webViewUrl));

            webPageTitle = bundle.getString(getString(R.string.key_webview_title));

            // Header type "2" uses the second title layout, with a subhead taken from the extras.
            // Types "5" and "6" drop the title bar, and "6" also shows a bottom close bar. Any
            // other value, including null, keeps the default title bar.
            if ("2".equals(webViewHead)) {
                super.onCreate(savedInstanceState);
                setContentViewWithFeature(R.layout.jac_webview,
                        R.layout.pp_head_two);
                String head_subhead = bundle
                        .getString(getString(R.string.key_head_subhead));
                TextView user_account_type = findViewById(R.id.user_account_type);
                user_account_type.setText(head_subhead);
            } else if ("5".equals(webViewHead)) {// 没有标题栏
                super.onCreateWithFeature(savedInstanceState, Window.FEATURE_NO_TITLE);
                setContentView(R.layout.jac_webview);
            } else if ("6".equals(webViewHead)) {// 底部样式：关闭按钮
                super.onCreateWithFeature(savedInstanceState, Window.FEATURE_NO_TITLE);
                setContentView(R.layout.jac_webview);
                findViewById(R.id.jac_webview_bottom_line).setVisibility(View.VISIBLE);
                TextView jac_webview_bottom = findViewById(R.id.jac_webview_bottom_close);
                jac_webview_bottom.setVisibility(View.VISIBLE);
                jac_webview_bottom.setOnClickListener(new BackClickListener(this));
            } else {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.jac_webview);
            }
        } else {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.jac_webview);
        }

        // 与h5交互
        androidShareBridge = new JsToAndroid(this);

        //注册登陆，分享
        ShareResult.getInstance().addObserver(this);
        UserInfo.getInstance().addObserver(this);

        webView = findViewById(R.id.jac_webview_agreement);
        shareHelper = new ShareHelper(this);

        webViewClient = new BackButtonWebViewClient();
        webView.setWebViewClient(webViewClient);
        webView.getChromeClient().setShareHelper(shareHelper);

        webView.loadValidUrl(webViewUrl);

        webView.setDownloadListener(new WebDownloadListener(this));
        // Page scripts reach androidShareBridge as androidShare and jsToJavaBridge as jsToJava.
        webView.addJavascriptInterface(androidShareBridge, "androidShare");
        webView.addJavascriptInterface(jsToJavaBridge, "jsToJava");

        // 设置标题
        setTitle(webPageTitle);
    }

    @Override
    protected void onDestroy() {
        ShareResult.getInstance().deleteObserver(this);
        UserInfo.getInstance().deleteObserver(this);

        super.onDestroy();
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Every key-up is consumed by returning true; only the back key leads to onBack.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
        }
        return true;
    }


    /**
     * get webView
     *
     * @return
     */
    public WebView getWebView() {
        return webView;
    }

    public void onWebReady() {

    }

    public void onWebPaused() {

    }

    public void onWebCleared() {

    }

    /**
     * 登陆成功回调
     */
    public void onLoginSuccess() {
    }

    /**
     * 点赞回调：点赞数由网页自己显示，本界面没有要更新的内容
     */
    public void onLikeCallback() {
    }

    /**
     * 恢复默认导航栏样式
     */
    public void resetNavigationBar() {
        applyNavigationBar(new NavigationBarEntity());
    }

    /**
     * 打开用户信息页
     */
    public void openUserPage() {
        open(this, UserInfoActivity.class);
    }

    /**
     * 打开账户页：账户信息就在用户信息页
     */
    public void openAccountPage() {
        open(this, UserInfoActivity.class);
    }

    /**
     * 监听登陆状态和分享结果
     * @param observable
     * @param data
     */
    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof UserInfo) {//get UserInfo
            // Only numeric payloads are handled. The value is cast to Integer, and its string form
            // is matched against UserInfo.LOGIN_CHANGE, which calls onLoginSuccess only while the
            // user is logged in.
            if (data != null && AppUtils.isNumeric(data.toString())) {
                int message = (Integer) data;

                switch (data.toString()) {
                    case UserInfo.LOGIN_CHANGE:
                        if (UserInfo.getInstance().isLogin()) {
                            onLoginSuccess();
                        }
                        break;
                    default:
                        break;
                }
            }
        } else if (observable instanceof ShareResult) {//分享相关
            String scriptStr;

            // A payload whose string form is "true" runs wxcallback('true') in the page and
            // refreshes the share button; any other payload runs wxcallback('false').
            if ("true".equals(data.toString())) {
                scriptStr = "javascript:wxcallback('true')";
                // 刷新是否能分享（js分享回来后需要刷新一下）
                refreshShare();
            } else {
                scriptStr = "javascript:wxcallback('false')";
            }

            if (webView != null) {
                webView.loadUrl(scriptStr);
            }
        }
    }

    @Override
    public void onSuccess(BaseCmd cmd) {

    }

}
