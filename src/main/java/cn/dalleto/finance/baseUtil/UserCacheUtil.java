/*
 * Reads and writes user and share values in the application's SharedPreferences under fixed keys.
 * Strings read back as an empty string and the status code as 0 when nothing was stored, and every
 * write uses apply, which updates memory at once and writes the file in the background.
 * saveUserId, setAccountInfo, getUserId and getUserAccount all use the one userId key, so the last
 * write from either setter is what both getters return.
 */
package cn.dalleto.finance.baseUtil;

import android.content.SharedPreferences;

import cn.dalleto.finance.ApplicationBase;

/**
 * 用户数据缓存，保存在应用的SharedPreferences中
 */
public class UserCacheUtil {

    /**
     * Changing any key string makes values stored under the old key unreadable after an update.
     */
    private static final String USER_ID = "userId";
    private static final String TENANT_ID = "tenantId";
    private static final String USER_UUID = "userUuid";
    private static final String STATUS_CODE = "statusCode";
    private static final String URL = "url";
    private static final String FIRST_LAUNCH = "firstLaunch";
    private static final String LOGIN_INFO = "loginInfo";
    private static final String PRIVATE_INFO = "privateInfo";
    private static final String CACHE_INFO = "cacheInfo";
    private static final String SHARE_TITLE = "shareTitle";
    private static final String SHARE_CONTENT = "shareContent";
    private static final String SHARE_URL = "shareUrl";
    private static final String SHARE_TYPE = "shareType";

    /**
     * Each call fetches the preferences from the ApplicationBase instance, so that instance must
     * exist before any method here runs.
     */
    private static SharedPreferences prefs() {
        return ApplicationBase.getInstance().getPrefs();
    }

    private static String getString(String key) {
        // Never returns null for a missing key; callers test for an empty string instead.
        return prefs().getString(key, "");
    }

    /**
     * A null value removes the key.
     */
    private static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static String getUserId() {
        return getString(USER_ID);
    }

    /**
     * The account is the login phone number, which saveUserId stores.
     */
    public static String getUserAccount() {
        return getString(USER_ID);
    }

    public static String getTenantId() {
        return getString(TENANT_ID);
    }

    public static String getUserUuid() {
        return getString(USER_UUID);
    }

    public static int getStatusCode() {
        return prefs().getInt(STATUS_CODE, 0);
    }

    public static void saveUserId(String userId) {
        putString(USER_ID, userId);
    }

    public static void saveTenantId(String tenantId) {
        putString(TENANT_ID, tenantId);
    }

    public static void saveUserUuid(String userUuid) {
        putString(USER_UUID, userUuid);
    }

    /**
     * 保存测试服务器地址
     */
    public static void saveUrl(String url) {
        putString(URL, url);
    }

    /**
     * True only on the first call after installation.
     */
    public static boolean isFirstLaunch() {
        // The default true applies only while the key is missing; the write below makes each later
        // call, in this process or after a restart, return false.
        boolean first = prefs().getBoolean(FIRST_LAUNCH, true);
        if (first) {
            prefs().edit().putBoolean(FIRST_LAUNCH, false).apply();
        }
        return first;
    }

    /**
     * The account is kept under the login phone number; null forgets it, so the next start asks
     * for a login.
     */
    public static void setAccountInfo(String account) {
        putString(USER_ID, account);
    }

    public static void setLoginInfo(String loginInfo) {
        putString(LOGIN_INFO, loginInfo);
    }

    public static void setPrivateInfo(String privateInfo) {
        putString(PRIVATE_INFO, privateInfo);
    }

    public static void setCacheInfo(String cacheInfo) {
        putString(CACHE_INFO, cacheInfo);
    }

    public static void setShareTitle(String title) {
        putString(SHARE_TITLE, title);
    }

    public static void setShareContent(String content) {
        putString(SHARE_CONTENT, content);
    }

    public static void setShareUrl(String url) {
        putString(SHARE_URL, url);
    }

    /**
     * Stored as an int under its own key, unlike the string share values.
     */
    public static void setShareType(int type) {
        prefs().edit().putInt(SHARE_TYPE, type).apply();
    }
}
