package cn.shuzilm.core;

import android.content.Context;

/**
 * Stand-in for the Shuzilm device-id SDK's Main (real names; the real one is a native library). The
 * app only hands it data and reads nothing back, so both calls do nothing.
 */
public final class Main {

    private Main() {
    }

    /** sets a key/value reported with the device id */
    public static void setData(String key, String value) {
    }

    /** starts the device-id report for the channel */
    public static void go(Context context, String channel, String message) {
    }
}
