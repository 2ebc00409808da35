/*
 * Bridge object whose @JavascriptInterface methods let page script drive the hosting BaseActivity
 * for sharing, navigation, titles, clipboard, cache and collection records. WebView runs these
 * calls on its own background thread, so most methods only build a Message carrying one of the
 * codes below and send it to handlerUI on the main looper. There, the UiHandler built with this
 * instance receives it. Share content sits in public fields that persist across calls, so the last
 * values written by setShareJson or defaultShare are the ones in effect.
 */
package cn.dalleto.finance.baseUtil;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import cn.dalleto.app.R;
import cn.dalleto.finance.ApplicationBase;
import cn.dalleto.finance.base.BaseActivity;
import cn.dalleto.finance.data.Constant;
import cn.dalleto.finance.data.UserInfo;
import cn.dalleto.finance.database.WapCacheDao;
import cn.dalleto.finance.entity.NavigationBarEntity;
import cn.dalleto.finance.entity.UserBehaviorRecordInfo;
import cn.dalleto.finance.functionUtil.ImageLoader;
import cn.dalleto.finance.wxapi.QqShareHelper;
import cn.dalleto.finance.wxapi.WechatShareHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * js调用android回调接口
 */
public class JsToAndroidBase {

	// ==========扩展新枚举值
	public final int GOTO_TYPE_HOME = 10000;//跳转首页
	public final int GOTO_TYPE_FEEDBACK = 10001;//跳转意见反馈
	public final int GOTO_TYPE_LOGIN = 20000;//跳转登录页面
	public static final int GOTO_TYPE_SUBJECT = 10003;//跳转专题页面
	public static final int GOTO_TYPE_SUBJECT_FUND = 10004;//跳转固收专题页面
	public static final int GOTO_TYPE_SUBJECT_STOCK = 10005;//跳转权益专题页面
	public static final int GOTO_TYPE_HOT_PRODUCT = 10006;//跳转热销产品页面
	public static final int GOTO_TYPE_SUBSCRIBE = 10007;//跳转申购页面
	public static final int GOTO_TYPE_USER_CENTER = 10008;//跳转定制页面
	public static final int GOTO_TYPE_SIGN_IN = 10009;//跳转签到页面
	/**
	 * Sent by riskRssessmentCallBack. It is not in listGoToValue, so gotoPage(202) would still
	 * send it but report false.
	 */
	public static final int FUND_RISK_ASSESSMENT = 0x00ca;//基金风险评估
	/**
	 * The later codes use six digits (100010 upward), which keeps them clear of 10000 to 10009 and
	 * of the small hexadecimal codes.
	 */
	public static final int GOTO_TYPE_USER_CENTER_REFRESH = 100010;//跳转个人中心页面并刷新
	public static final int GOTO_TYPE_USER_ADD_BANK = 100011;//跳转添加银行账户页面
	public static final int GOTO_TYPE_TRANSFER = 100012;//跳转转账页面
	public static final int GOTO_TYPE_GIFT_PRODUCT_DETAILS = 100013;//跳转积分商城产品详情页面
	public static final int GOTO_TYPE_GIFT_PRODUCT_LIST = 100014;//跳转积分商城产品列表页面
	public static final int GOTO_TYPE_GIFT_SUBJECT_LIST = 100015;//跳转积分商城主题列表页面
	public static final int GOTO_TYPE_GIFT_ORDER_LIST = 100016;//跳转积分商城订单列表页面
	public static final int GOTO_TYPE_GIFT_ORDER_DETAILS = 100017;//跳转积分商城订单详情页面
	public static final int GOTO_TYPE_GIFT_SUBJECT_LIST_NEW = 100018;//跳转积分商城专题列表页面
	public static final int GOTO_TYPE_GIFT_RANKING = 100019;//跳转积分排名页面
	// ==========扩展新枚举值
	
	// =========核心枚举值
	public static final int SET_HEAP_TITLE = 0x0065;//设置标题
	/**
	 * These small codes share Message.what with the page codes, and gotoPage sends any integer
	 * unchecked, so the handler tells them apart only by value. SET_HEAP_TITLE is 101; the others
	 * here are 199 to 201.
	 */
	public static final int SET_NAVIGATIONBAR_STYLE = 0x00C9;//设置导航栏样式
	public static final int UPDATE_FANS_PRAISE = 0x00C8;//更新点赞数量接口
	public static final int GOTO_INPUT = 0x00C7;//跳转输入框
	// =========核心枚举值

	public BaseActivity activity;
	/**
	 * Built on the main looper so that sent messages and posted runnables run on the UI thread,
	 * not on the bridge thread.
	 */
	public Handler handlerUI = new UiHandler(this,
	        Looper.getMainLooper());
	public WechatShareHelper mWechatUtil;
	/**
	 * Share content; setShareJson sets any of these to null when its key is missing.
	 */
	public String url = "", title = "", description = "", circleTitle = "", url_image = "";
	
	public QqShareHelper tencentUtil;
	public List<Integer> listGoToValue;  //可以跳转的界面值

	/**
	 * While true, getShareBitmap ignores new requests; nothing in this class sets it back to
	 * false.
	 */
	public boolean isRequstingShareImg = false;  //正在请求分享图片
	public boolean isShare = false; 	  //是否分享
	public int shareType = -1;  //分享渠道
	public String shareId = "" ; //分享id
	/**
	 * Created on the first showShareDialog call and reused afterwards, so it stays tied to the
	 * first activity passed.
	 */
	Dialog shareDialog;
	
	/**
	 * 扩展新，将值添加至此
	 * @param activity
	 */
	
	public JsToAndroidBase(BaseActivity activity) {
		super();
		this.activity = activity;
		mWechatUtil = new WechatShareHelper(activity);
		tencentUtil = new QqShareHelper(activity);
		// Every GOTO_TYPE constant is listed here. FUND_RISK_ASSESSMENT and the core codes are
		// not, so isGoto is false for them.
		listGoToValue = new ArrayList<Integer>();
		listGoToValue.add(GOTO_TYPE_HOME);
		listGoToValue.add(GOTO_TYPE_FEEDBACK);
		listGoToValue.add(GOTO_TYPE_LOGIN);
		listGoToValue.add(GOTO_TYPE_SUBJECT);
		listGoToValue.add(GOTO_TYPE_SUBJECT_FUND);
		listGoToValue.add(GOTO_TYPE_SUBJECT_STOCK);
		listGoToValue.add(GOTO_TYPE_HOT_PRODUCT);
		listGoToValue.add(GOTO_TYPE_SUBSCRIBE);
		listGoToValue.add(GOTO_TYPE_USER_CENTER);
		listGoToValue.add(GOTO_TYPE_SIGN_IN);
		listGoToValue.add(GOTO_TYPE_USER_ADD_BANK);
		listGoToValue.add(GOTO_TYPE_TRANSFER);
		listGoToValue.add(GOTO_TYPE_GIFT_PRODUCT_DETAILS);
		listGoToValue.add(GOTO_TYPE_GIFT_PRODUCT_LIST);
		listGoToValue.add(GOTO_TYPE_GIFT_SUBJECT_LIST);
		listGoToValue.add(GOTO_TYPE_GIFT_ORDER_LIST);
		listGoToValue.add(GOTO_TYPE_GIFT_ORDER_DETAILS);
		listGoToValue.add(GOTO_TYPE_GIFT_SUBJECT_LIST_NEW);
		listGoToValue.add(GOTO_TYPE_GIFT_RANKING);
		listGoToValue.add(GOTO_TYPE_USER_CENTER_REFRESH);
	}

	/**
	 * 弹出分享框
	 */
	@JavascriptInterface
	public void showShareDialog(final BaseActivity activity){
		// Type 0 hides neither share option.
		showShareDialog(activity, 0);
	}

	/**
	 * 加入收藏
	 * @param json 目录数据
	 * @return
	 */
	@JavascriptInterface
	public boolean addCollectItem(String json){
		try {
			// Any parse or recording failure returns false to the page; true means the record was
			// handed to the behavior recorder.
			UserBehaviorRecordInfo record = com.alibaba.fastjson.JSON.parseObject(json, UserBehaviorRecordInfo.class);
			ApplicationBase.getInstance().getBehaviorRecorder().record(record);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	/**
	 * 获取用户信息
	 */
	@JavascriptInterface
	public String getUserInfoStr(){
		com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
		// fastjson leaves out null values by default, so a missing user id produces "{}".
		json.put("userId", UserInfo.getInstance().getUserId());
		return json.toJSONString();
	}

	@JavascriptInterface
	public String getUserInfo(){
		return getUserInfoStr();
	}
	
	@JavascriptInterface
	public void showShareDialog(final BaseActivity activity, final int type){
		// The first call builds the dialog, shows it, and then sets the window's size, content and
		// listeners. It hides at most one option according to type, and the activity argument of
		// later calls is ignored.
		if(shareDialog == null){
			shareDialog = new Dialog(activity, R.style.ShareDialog);
			shareDialog.show();
			shareDialog.setCanceledOnTouchOutside(false);
			final Window window = shareDialog.getWindow();
        	window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        	window.setContentView(R.layout.dialog_share);
        	window.setGravity(Gravity.CENTER);
        	window.findViewById(R.id.share_close).setOnClickListener(new CloseClickListener(this));
    		((TextView) window.findViewById(R.id.share_wechat)).setOnClickListener(new WechatShareClickListener(this));
    		TextView timelineShareView = window.findViewById(R.id.share_timeline);
    		timelineShareView.setOnClickListener(new TimelineShareClickListener(this));
    		TextView qqShareView = window.findViewById(R.id.share_qq);
    		qqShareView.setOnClickListener(new QqShareClickListener(this));
    		
			switch (type) {
			case Constant.SHARE_TO_FRIEND_AND_CIRCLE:
				qqShareView.setVisibility(View.GONE);
				break;
			case Constant.SHARE_TO_QQ_AND_FRIEND:
				timelineShareView.setVisibility(View.GONE);
				break;
			default:
				break;
			}
		}else{
			// Later calls set both visibilities explicitly, so an option hidden for an earlier
			// type reappears when the new type does not hide it.
			shareDialog.getWindow().findViewById(R.id.share_qq).setVisibility(type == Constant.SHARE_TO_FRIEND_AND_CIRCLE ? View.GONE : View.VISIBLE);
			shareDialog.getWindow().findViewById(R.id.share_timeline).setVisibility(type == Constant.SHARE_TO_QQ_AND_FRIEND ? View.GONE : View.VISIBLE);
			if(!shareDialog.isShowing()){
				shareDialog.show();
			}
		}
	}
	
	/**
	 * 风险评估完成回调
	 */
	@JavascriptInterface
	public void riskRssessmentCallBack(){
		handlerUI.sendEmptyMessage(FUND_RISK_ASSESSMENT);
	}
	
	/**
	 *  js同步数据到APP
	 * @param jsonObjectStr
	 * @throws JSONException 
	 */
	
	@JavascriptInterface
	public void setShareJson(String jsonObjectStr) throws JSONException{
		LogUtil.debug("JsToAndroid", "------------setJsonObjectStr:"+jsonObjectStr);
		try {
			// Missing keys overwrite the fields with null. A numeric shareType triggers sendShare;
			// anything else, such as "-1" or "2a", becomes 0 and opens the dialog. Only
			// IOException is caught, so JSON errors reach the caller.
			com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(jsonObjectStr);
			this.url = jsonObject.getString("url");
			this.title = jsonObject.getString("title");
			this.description = jsonObject.getString("description");
			this.circleTitle = jsonObject.getString("circleTitle");
			this.url_image = jsonObject.getString("urlImage");
			if(jsonObject.containsKey("shareType")){
				String type = jsonObject.getString("shareType");
				sendShare(AppUtils.isNumeric(type) ? Integer.parseInt(type) : 0);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * js带分享渠道同步数据到APP
	 * @throws IOException
	 */
	@JavascriptInterface
	public void defaultShare(String title, String description, String url, String url_image, int type) throws IOException {
		// Leaves shareId and circleTitle untouched, so values from an earlier call stay in effect.
		this.title = title;
		this.description = description;
		this.url = url;
		this.url_image = url_image;
		sendShare(type);
	}

	/**
	 * js带分享渠道同步数据到APP
	 * @throws IOException
	 */
	@JavascriptInterface
	public void defaultShare(String title, String description, String url, String url_image, int type, String shareId) throws IOException {
		this.title = title;
		this.description = description;
		this.url = url;
		this.url_image = url_image;
		this.shareId = shareId;
		sendShare(type);
	}

	/**
	 * 设置导航栏标题
	 */
	@JavascriptInterface
	public void setActTitle(String actTitle){
		LogUtil.debug("JsToAndroid", "------------jsToJavaActTitle:"+actTitle);
		// Empty titles are dropped without sending a message.
		if(!TextUtils.isEmpty(actTitle)){
			Message msg = getHandlerUI().obtainMessage();
			msg.what = SET_HEAP_TITLE;
			msg.obj = actTitle;
			getHandlerUI().sendMessage(msg);
		}
	}
	
	/**
	 * 根据分享类型选择分享
	 * @param type
	 * @throws IOException 
	 */
	
	@JavascriptInterface
	public void sendShare(int type) throws IOException{
		// Type 1 sends message 1 straight away. Types 2, 3 and unknown types first load the share
		// image. Type 0 and the two dialog types post showShareDialog to the main thread, which is
		// skipped once the activity is finishing. The switch compiles only if those constants
		// differ from 0 to 3.
		switch (type) {
		case 1: //微信好友分享
			handlerUI.sendEmptyMessage(1);
			break;
		case 2: //微信朋友圈分享
			getShareBitmap(type);
			break;
		case 3://qq分享
			getShareBitmap(type);
			break;
		case 0://弹出popwindow
		case Constant.SHARE_TO_FRIEND_AND_CIRCLE://弹出微信popwindow
		case Constant.SHARE_TO_QQ_AND_FRIEND://弹出qqpopwindow
			if(!activity.isFinishing()){
				handlerUI.post(() -> showShareDialog(activity,type));
			}
			break;
		default:
			getShareBitmap(type);
			break;
		}
	}
	
	
	
	/**
	 * 获取分享图片
	 */
	@JavascriptInterface	
	public void getShareBitmap(int shareType) throws IOException{
		// Only one image load runs at a time; url_image, handlerUI and the type are passed to
		// ImageLoader.loadAsync. The parameter shadows the shareType field, which stays unchanged.
		if(!isRequstingShareImg){
			isRequstingShareImg = true;
			ImageLoader.loadAsync(url_image, handlerUI, shareType);
		}
	}
	
	/**
	 * Empty here; being public and non-final, it can be overridden by a subclass.
	 */
	public void handleMessageDispose(Message msg) {}

	/**
	 * 打开新的webView
	 * @param title
	 * @param loadUrl
	 */
	@JavascriptInterface
	public void openNewWebView(String title, String loadUrl){
		LogUtil.debug("JsToAndroid", "------------openNewWebView:url="+loadUrl);
		LogUtil.debug("JsToAndroid", "------------openNewWebView:title="+title);
		// Called directly, not through handlerUI, so it runs on whatever thread invoked the
		// bridge.
		BaseActivity.openWebView(activity, title, loadUrl);
	}
	
	/**
	 * 关闭webView
	 */
	@JavascriptInterface
	public void closeWebView(){
		// handlerUI is public and can be reassigned to null, in which case this method and the
		// ones below send nothing.
		if (handlerUI != null) {
			handlerUI.sendEmptyMessage(Constant.CLOSE_WEBVIEW);
		}
	}
	
	/**
	 * 浏览器打开链接
	 * @param url
	 */
	@JavascriptInterface
	public void openBrowser(String url){
		if (handlerUI != null) {
			Message msg = handlerUI.obtainMessage();
			// The url is passed on unchecked, so empty values reach the handler.
			msg.obj = url;
			msg.what = Constant.GO_BROWSER;
			handlerUI.sendMessage(msg);
		}
	}
	
	/**
	 * 跳转页面
	 * @param gotoType 跳转类型
	 * @return 是否可以跳转
	 */
	@JavascriptInterface
	public String gotoPage(int gotoType){
		return gotoPage(gotoType, null);
	}
	
	@JavascriptInterface
	public String gotoPage(int gotoType, String param){
		// The message is sent whether or not the type is allowed; the return value only reports
		// isGoto as "true" or "false". For example, 10000 sends and returns "true", while 202
		// sends FUND_RISK_ASSESSMENT and returns "false".
		if (handlerUI != null) {
			Message msg = handlerUI.obtainMessage();
			msg.obj = param;
			msg.what = gotoType;
			handlerUI.sendMessage(msg);
		}
		return String.valueOf(isGoto(gotoType));
	}
	
	@JavascriptInterface
	public String jumpToInput(String msg){
		if (handlerUI != null) {
			Message msgInput = handlerUI.obtainMessage();
			msgInput.what = GOTO_INPUT;
			msgInput.obj = msg;
			handlerUI.sendMessage(msgInput);
		}
		// Returns "true" even when no message could be sent.
		return "true";
	}
	
	/**
	 * 保存到剪切板
	 * @param text 文字内容
	 */
	@JavascriptInterface
	public boolean copyString(String text){
		ClipboardManager clipboard = (ClipboardManager) ApplicationBase.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
		// Reports whether any clip is present, not that it matches text.
		return clipboard.hasPrimaryClip();
	}
	
	/**
	 * 判断跳转类型是否在可跳转列表中
	 * @param gotoType
	 * @return
	 */
	public boolean isGoto(Integer gotoType){
		if (listGoToValue != null) {
			for (int i = 0; i < listGoToValue.size(); i++) {
				// Integer.equals compares values, and a null gotoType never matches, so the result
				// is false.
				if (listGoToValue.get(i).equals(gotoType)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * WebView中设置缓存
	 * @param key
	 * @param value
	 */
	@JavascriptInterface
	public String saveCacheData(String key, String value) {
		// Each call opens a new WapCacheDao on the activity, and the put result is returned as
		// text.
		return String.valueOf(new WapCacheDao(activity).put(key, value));
	}

	/**
	 * WebView中获取缓存
	 * @param key
	 */
	@JavascriptInterface
	public String getCacheData(String key) {
		return new WapCacheDao(activity).getValue(key);
	}

	@JavascriptInterface
	public boolean setNavigationBarStyle(String styleJson) {
		try {
			// Unlike AppUtils.parseNavigationBar, colors pass through as given with no '#' added.
			// Only a parse failure returns false.
			NavigationBarEntity navigationBarEntity = com.alibaba.fastjson.JSON.parseObject(styleJson, NavigationBarEntity.class);
			Message msg = getHandlerUI().obtainMessage();
			msg.what = SET_NAVIGATIONBAR_STYLE;
			msg.obj = navigationBarEntity;
			getHandlerUI().sendMessage(msg);
		}catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	// ======属性
	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
	
	/**
	 * Nothing in this class assigns isShare, so it stays false unless it is set from outside.
	 */
	public boolean isShare() {
		return isShare;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}


	public String getCircleTitle() {
		return circleTitle;
	}

	public void setCircleTitle(String circleTitle) {
		this.circleTitle = circleTitle;
	}

	public String getUrl_image() {
		return url_image;
	}

	public void setUrl_image(String url_image) {
		this.url_image = url_image;
	}

	public QqShareHelper getTencentUtil() {
		return tencentUtil;
	}

	public void setTencentUtil(QqShareHelper tencentUtil) {
		this.tencentUtil = tencentUtil;
	}
	
	/**
	 * Changes only through setShareType; getShareBitmap's parameter of the same name does not
	 * touch it.
	 */
	public int getShareType() {
		return shareType;
	}

	public String getShareId() {
		return shareId;
	}

	public void setShareId(String shareId) {
		this.shareId = shareId;
	}

	public void setShareType(int shareType) {
		this.shareType = shareType;
	}
	
	public Handler getHandlerUI() {
		return handlerUI;
	}
}
