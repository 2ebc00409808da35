package com.baidu.mobstat;

import android.content.Context;

/**
 * Stand-in for Baidu Mobile Statistics' StatService. The app only reports to it and reads nothing
 * back, so both calls do nothing.
 */
public final class StatService {

    private StatService() {
    }

    /** starts counting a page view */
    public static void onResume(Context context) {
    }

    /** counts an event */
    public static void onEvent(Context context, String eventId, String label, int acc) {
    }
}
