/*
 * Holds app-wide constants and shared static settings used across the app: string keys, server
 * result codes, numeric request and share codes, image sizes and a storage path. Final fields are
 * fixed at compile or class-load time. The non-final statics (ids, screen metrics, target Activity
 * classes, address and key strings) are global mutable state with no locking, so any code that
 * reads them relies on other code having assigned them first.
 */
package cn.dalleto.finance.data;

import android.app.Activity;
import android.os.Environment;

/**
 * 存放常量
 * 
 * @ClassName: Constant
 */
public class Constant {
    public final static String SET_GESTURE = "is_set";
    public final static String CALL_OPTION = "callOption";

    /**
     * Not final: it starts empty and may be reassigned anywhere in the process, and every reader
     * sees the last write.
     */
    public static String NO_DATA_GANG = "";
    public static boolean isWap = false;

    public static String JIGUANG_USER_ID = "";
    public final static int RETURN_USERR_INFO = 4;

    // 密码
    public final static String password_show = " •";

    public final static String PUSH_NOTHING = "3";
    public final static String PUSH_WEBPAGE = "2";

    public static String gBD_appId = "";
    public static String gBD_channelId = "";
    public static String gBD_userId = "";

    // 当前网络异常
    public static String NET_ERROR = "当前网络异常";

    public final static String RESULT_CONNECTION_ERROR_INFO = "连接失败，请重试！";
    public final static String RESULT_NET_ERROR_CODE = "999001";
    // 弹框透明度
    public final static int POPUP_ALPHA_SCALE = 2;

    public static String gBDflag = "";

    public static String gPreKey = "123456";
    public static String gURL = "https://www.fund.example";

    /**
     * Screen metrics stay 0 until something assigns them, so a size calculation run before then
     * scales or divides by zero.
     */
    public static int screenWidth = 0;
    public static int screenHeight = 0;
    public static double screenDensity = 0;
    public static double screenDensityDpi = 0;

    public static String CHANNEL_TYPE = "";

    /**
     * Each Activity class target starts null, so reading one before it is assigned yields null.
     */
    public static Class<? extends Activity> FUND_SUCCEED_CLASS = null;
    public static Class<? extends Activity> JACWEBVIEW_CLASS = null;
    public static Class<? extends Activity> HOME_PAGE_CLASS = null;
    public static Class<? extends Activity> SUCCESS_CLASS = null;
    public static Class<? extends Activity> WAIT_CLASS = null;
    public static Class<? extends Activity> LOGIN_CLASS = null;
    public static Class<? extends Activity> UNLOCK_CLASS = null;

    public final static String RESPONSE_TRANRESULT_OK = "000000";
    /**
     * The value ends with a space, so an exact string comparison matches only text that has the
     * same trailing space.
     */
    public final static String RESPONSE_RELOGIN = "tokenNotValid ";

    /** 将消息颜色开始的标记 **/
    public final static String COLOR_START = "<";
    /** 将消息颜色结束的标记 **/
    public final static String COLOR_END = ">";
    /** key—用户在本地设置的是否 **/
    public final static String KEY_IS_HOME_GUIDANCE = "key_is_home_guidance_3.0.0";
    /** key—用户常用号码 **/
    public final static String KEY_SMS_NUMBER_LIST = "key_sms_number_list";
    public final static String PHONE_DEFAULT_CODE = "000000000000000";

    /**
     * Drawable position codes run 0 to 4, and 0 is the NO value, kept apart from the four sides.
     */
    public static final int DRAWABLE_NO = 0;
    public static final int DRAWABLE_LEFT = 1;
    public static final int DRAWABLE_RIGHT = 2;
    public static final int DRAWABLE_TOP = 3;
    public static final int DRAWABLE_BOTTOM = 4;

    public static final int POPUP_DEFAULT = -1;

    /**
     * Codes 1 through 6 are all distinct, so one switch on the value can tell the six requests
     * apart.
     */
    public static final int GET_TELEPHONE_IMEI = 1;
    public static final int GET_TELEPHONE_IMSI = 2;
    public static final int GET_TELEPHONE_NUMBER = 3;
    public static final int GET_TELEPHONE_SERIAL = 4;
    public static final int GO_BROWSER = 5;
    public static final int CLOSE_WEBVIEW = 6;

    public static final int ACTIVITY_IMAGE_TAG = 0;
    public static final int BUY_AND_NO_RESULT_TAG = 4;
    public static final String ASSETS_IMAGE_NAME = "icomoon.ttf";
    public static final String IMAGE_NAME = "share_earnings.jpg";
    /**
     * Built once, when the class loads, by appending "/Picture/" to the external storage root. It
     * ends in a slash, so a file name such as IMAGE_NAME can be concatenated directly.
     */
    public static final String picturePath = Environment.getExternalStorageDirectory() + "/Picture/";

    public static final String JAC_PACKNAME = "cn.dalleto.fund";
    public static final String JAC_CLASSNAME = "cn.dalleto.fund.WaitActivity";

    // 分享类型
    public static final int SHARE_TO_FRIEND = 2;
    /**
     * Share codes are not declared in ascending order: QQ is 1, friend 2, friend circle 3, and the
     * two combined targets are 4 and 5.
     */
    public static final int SHARE_TO_FRIEND_CIRCLE = 3;
    public static final int SHARE_TO_QQ = 1;
    public static final int SHARE_TO_FRIEND_AND_CIRCLE = 4;
    public static final int SHARE_TO_QQ_AND_FRIEND = 5;

    public final static int COUNTDOWN_MAX = 59;
    public static final int HEAD_IMAGE_SIZE = 200;
    /**
     * Custom image width and height are both 640, so the custom image is square.
     */
    public static final int CUSTOM_IMAGE_HEIGHT = 640;
    public static final int CUSTOM_IMAGE_WIDTH = 640;

    public final static String KEY_RISK_RATE = "riskRate";
    public final static String KEY_RISK_LEVEL = "riskLevel";
    public final static String KEY_INVEST_PERIOD = "investPeriod";
    public final static String KEY_USER_PHONE = "phone";
    public final static String WEB_VIEW_HEAD_TYPE = "web_view_head_type";
    public final static String WEB_VIEW_POPUP_WAY = "web_view_popup_way";
    public final static String USER_ID = "userId";
    public final static String USER_TOKEN = "userToken";
    public final static String TENANT_ID = "tenantId";
    public final static String TYPE_CLIENT = "3";
    public final static String authority = "cn.sylelio";

}
