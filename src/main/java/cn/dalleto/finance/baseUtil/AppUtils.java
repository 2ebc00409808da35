/*
 * Static helpers used across the app for number and unit conversion, string and URL parsing,
 * package and permission checks, reading the channel name from the installed APK, and screen
 * metrics. Most methods only read the Context or application singleton they are given and return a
 * value. The shared state is the handler that carries showToast text to the main thread and the
 * screen figures that saveScreenMetrics writes into Constant.
 */
package cn.dalleto.finance.baseUtil;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import cn.dalleto.finance.ApplicationBase;
import cn.dalleto.finance.base.BaseActivity;
import cn.dalleto.finance.data.Constant;
import cn.dalleto.finance.entity.NavigationBarEntity;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.URL;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * App工具类
 *
 */
public class AppUtils {

    /**
     * Its only constructor binds it to the main looper, so messages sent from any thread are
     * handled on the UI thread.
     */
    static class MainHandler extends Handler {
        public MainHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * Being typed MainHandler, ToastHandler must chain to MainHandler's constructor, so every
     * showToast message is handled on the main looper.
     */
    public static MainHandler handler = new ToastHandler();

    // GB2312区位码的首字母分界值及对应的首字母
    static final int[] gbLetterBoundaries = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212, 3472,
            3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5600};
    /**
     * There are 23 letters here (no i, u or v) against 24 boundary values, so the boundaries mark
     * the edges of one range per letter.
     */
    static final char[] gbFirstLetters = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm', 'n', 'o', 'p',
            'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};

    /**
     * 解析导航栏字符串
     *
     * @param styleMap
     * @return
     */
    public static NavigationBarEntity parseNavigationBar(Map<String, String> styleMap) {
        // A null map, or tc, bc and lc all missing or empty, gives null. Otherwise each present
        // value gets a leading '#', e.g. {tc=ffffff} yields tc "#ffffff" with bc and lc left
        // empty.
        if (null == styleMap) {
            return null;
        }

        String tc_color = styleMap.get("tc");
        String bc_color = styleMap.get("bc");
        String lc_color = styleMap.get("lc");

        if (!TextUtils.isEmpty(tc_color) || !TextUtils.isEmpty(bc_color) || !TextUtils.isEmpty(lc_color)) {
            NavigationBarEntity entity = new NavigationBarEntity();
            entity.setBc(TextUtils.isEmpty(bc_color) ? "" : "#" + bc_color);
            entity.setTc(TextUtils.isEmpty(tc_color) ? "" : "#" + tc_color);
            entity.setLc(TextUtils.isEmpty(lc_color) ? "" : "#" + lc_color);
            return entity;

        } else {
            return null;
        }
    }

    /**
     * 解析json中的字符串
     * @param jsonObject
     * @param key
     * @return
     */
    public static String getJsonValue(com.alibaba.fastjson.JSONObject jsonObject, String key){
    	// Returns "" only for an absent key; a present key with a null value gives null from
    	// getString.
    	return jsonObject.containsKey(key) ? jsonObject.getString(key) : "";
    }

    /**
     * 获取版本名
     */
    public static String getVersionName() {
        // Any exception is logged and returned as null.
        try {
            PackageInfo info = ApplicationBase.getInstance()
                                              .getPackageManager()
                                              .getPackageInfo(ApplicationBase.getInstance()
                                                                             .getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            LogUtil.error("AppUtils.java", "---getVersionName e:" + e);
            return null;
        }
    }

    /**
     * 返回渠道名
     */
    public static String getChannelName(Context context) {
        return readChannelFromApk(context);
    }

    /**
     * dp转px
     */
    public static int dpToPx(float dp) {
        final float scale = ApplicationBase.getInstance()
                                           .getResources()
                                           .getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to nearest: 10 dp at density 2.75 is
        // 27.5 + 0.5 = 28. Negative values truncate toward zero, so -10 dp gives -27.
        return (int) (dp * scale + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 格式化value数据
     */
    public static String formatDecimal(Object value){
    	// value must be non-null, and a Number once non-empty, because DecimalFormat rejects other
    	// types. The pattern forces two decimals without grouping, e.g. 1234.5 gives "1234.50".
    	return TextUtils.isEmpty(value.toString()) ? "0.00" : new DecimalFormat("0.00").format(value);
    }

    /**
     * String转BigDecimal, 保留scale位小数，四舍五入
     * @param str
     * @param scale
     * @return
     */
    public static String toScaledDecimal(String str,int scale){
		// Rounds half up: "2.345" at scale 2 gives "2.35", and at scale 0 gives "2". Empty input
		// returns "0.00" whatever the scale, and non-numeric text throws NumberFormatException.
		return TextUtils.isEmpty(str) ? "0.00" : new BigDecimal(str).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
	}

	/**
	 * 关闭键盘事件
	 */
	public static void hideKeyboard(Context context, IBinder windowToken) {
		((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
		.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * 打开浏览器
	 * @param url
	 */
	public static void openBrowser(final BaseActivity activity, final String url) {
		// An empty url or null activity is ignored. If no viewer can start, for example because no
		// app handles the URI, a toast is shown instead of an exception being thrown.
		if (TextUtils.isEmpty(url) || null == activity) {
			return;
		}
		try {
		    Intent intent = new Intent();
		    intent.setAction(Intent.ACTION_VIEW);
		    intent.setData(Uri.parse(url));
		    activity.startActivity(intent);
		} catch (Exception e) {
		    showToast("启动浏览器失败！");
		    e.printStackTrace();
		}
	}

	static Toast toast = null;

	/**
	 * 显示Toast
	 *
	 * @param msg
	 */
	public static void showToast(String msg) {
        // Empty or null text becomes "..." and is sent as the message object with the default what
        // of 0.
        msg = TextUtils.isEmpty(msg) ? "..." : msg;
        Message msgUI = handler.obtainMessage();
        msgUI.obj = msg;
        handler.sendMessage(msgUI);
    }

    /**
     * 显示消息
     */
    public static void showMessage(BaseActivity activity, String msg) {
        showToast(msg);
    }

    /**
     * 是否已获得存储写入权限
     */
    public static boolean hasStoragePermission(Activity activity) {
        try {
            // Checks only index 1, the write permission; an exception counts as not granted.
            return ActivityCompat.checkSelfPermission(activity, storagePermissions[1])==PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Static initializers run before any method here is called, so the methods above can read this
     * array.
     */
    private static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 申请存储读写权限
     */
    public static void requestStoragePermission(Activity activity) {
        // Both permissions use request code 1, and the answer arrives later in the activity's
        // permission callback.
        ActivityCompat.requestPermissions(activity, storagePermissions, 1);
    }

    /**
     * 判断app是否安装
     */
    public static boolean isPackageInstalled(Context context,
                                             String packagename) {
        PackageInfo packageInfo = null;

        try {
            packageInfo = context.getPackageManager()
                                 .getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 判断一个列表是否是空的
     */
    public static boolean isListEmpty(List list) {
        return list == null || list.size() <= 0;
    }


    // 读取APK中META-INF下的渠道号
    public static String readChannelFromApk(Context context) {
        String channelProfix = "META-INF/jacchannel";

        String path = context.getApplicationInfo().sourceDir;
        ZipFile zipfile = null;
        String channel = "";
        try {
            // Keeps the first entry whose name merely starts with the prefix. An I/O error leaves
            // channel empty, which falls through to the default below.
            zipfile = new ZipFile(path);
            Enumeration<? extends ZipEntry> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String entryName = entry.getName();
                if (entryName.startsWith(channelProfix)) {
                    channel = entryName;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Keeps everything after the first underscore: "META-INF/jacchannel_abc_1" gives "abc_1".
        // No match, no underscore, or only a trailing one yields the default, because split drops
        // trailing empty strings.
        String[] channelArray = channel.split("_");
        if (channelArray.length >= 2) {
            channel = channel.substring(channelArray[0].length() + 1);
        } else {
            channel = "jacChannel000"; //默认渠道号
        }

        return channel;
    }

    /**
     * @return true--debug模式
     */
    public static boolean isDebugMode() {
        return LogUtil.logLevel == 0;
    }


    public static boolean isNumeric(String str) {
        if(TextUtils.isEmpty(str)) return false;
        // matches() needs the whole string to be ASCII digits, so "-1" and "1.5" fail. The empty
        // check is needed because the star pattern matches "". Length is unbounded, so digit
        // strings beyond int range still pass.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher matcher = pattern.matcher(str);
        if (!matcher.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 调用系统方法获得屏幕宽高分辨率,并将DisplayMetrics中保存的值赋予Constant
     */
    public static void saveScreenMetrics(final Context context) {
        // Null is skipped; otherwise the context must be an Activity for the cast to succeed.
        if (context != null) {
            // 宽高分辨率
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            Constant.screenWidth = metrics.widthPixels;
            Constant.screenHeight = metrics.heightPixels;
            Constant.screenDensity = metrics.density;    // 屏幕密度
            Constant.screenDensityDpi = metrics.densityDpi;  // 屏幕密度 DPI
        }
    }

    /**
     * 判断当前应用处于前台还是后台
     */
    public static boolean isAppInBackground() {
        ActivityManager activityManager = (ActivityManager) ApplicationBase.getInstance()
                                                                           .getSystemService(
                                                                                   Context.ACTIVITY_SERVICE);
        // Only the most recent task is checked. A top activity from another package means
        // background, and an empty list means foreground.
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getPackageName().equals(ApplicationBase.getInstance().getPackageName())) {
                return true;
            }
        }
        return false;
    }
    /**
     * 判断字符串是不是double
     */
    public static boolean isDouble(String str){
    	 // Also returns true for forms such as "NaN", "Infinity", "1e3" and whitespace-padded
    	 // numbers. Null throws inside the try and gives false.
    	 boolean isDouble = true;
         try {
        	 Double.parseDouble(str);
         }catch (Exception e) {
			isDouble = false;
		}
         return isDouble;
    }

    /**
     * 取全角括号中的数字，没有括号时返回0
     */
    public static int parseNumberInBrackets(String str){
    	// Parses the text between the first full-width open bracket and the next close bracket:
    	// "收益（12）" gives 12, and "a（1）b（2）" gives 1. No open bracket, or nothing after it, gives
    	// 0; non-digit content throws NumberFormatException.
    	String[] parts = str.split("（");
        String[] types = parts.length > 1 ? parts[1].split("）") : new String[]{"0", "0"};
        return Integer.parseInt(types[0]);
    }


    public static void logDisplayMetrics(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		LogUtil.info("AppUtils", "--------density:" + metrics.density);
		LogUtil.info("AppUtils", "--------densityDpi:" + metrics.densityDpi);
		LogUtil.info("AppUtils", "--------scaledDensity:" + metrics.scaledDensity);
		LogUtil.info("AppUtils", "--------widthPixels:" + metrics.widthPixels + " heightPixels:" + metrics.heightPixels);
    }

    public static boolean isCallOption(String option){
    	return Constant.CALL_OPTION.equals(option);
    }

	/**
     * 获取url?后面的内容
     * 
     * @param url
     * @return
     */
    public static Map<String, String> parseUrlParams(String url) {
        // An empty url, a url with no query, a malformed url or a bad percent escape all return
        // null rather than an empty map.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Map<String, String> map = new HashMap<String, String>();
        try {
            URL parsedUrl = new URL(url);
            String query = parsedUrl.getQuery();
            if (!TextUtils.isEmpty(query)) {
                String params[] = parsedUrl.getQuery().split("&");
                for (int i = 0; i < params.length; i++) {
                    // The limit of 2 keeps later '=' signs in the value and keeps empty values, so
                    // "a=" maps a to "". Parts without '=' are dropped, keys stay encoded, and a
                    // repeated key keeps its last value: "?a=1&b=x%20y&c" gives {a=1, b=x y}.
                    String keyValue[] = params[i].split("=", 2);
                    if (2 == keyValue.length) {
                        keyValue[1] = URLDecoder.decode(keyValue[1], "utf-8");
                        map.put(keyValue[0], keyValue[1]);
                    }
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return map;
    }
}
