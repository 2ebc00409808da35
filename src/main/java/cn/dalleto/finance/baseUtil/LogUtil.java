package cn.dalleto.finance.baseUtil;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtil {

    /**
     * 0 is a debug build: everything is logged, WaitActivity asks for the test server address and
     * a crash shows its report. A release build sets a level above Log.ERROR, which logs nothing.
     */
    public static int logLevel = 0;

    public static void verbose(String tag, String msg) {
        // Log.VERBOSE is 2, DEBUG 3, INFO 4, ERROR 6; a call logs when logLevel is at or below its
        // level.
        if (logLevel <= Log.VERBOSE) {
            // String.valueOf turns a null message into "null", which Log would not accept.
            Log.v(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void debug(String tag, String msg) {
        if (logLevel <= Log.DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void log(String tag, String msg) {
        debug(tag, msg);
    }

    public static void info(String tag, String msg) {
        if (logLevel <= Log.INFO) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void error(String tag, String msg) {
        if (logLevel <= Log.ERROR) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
