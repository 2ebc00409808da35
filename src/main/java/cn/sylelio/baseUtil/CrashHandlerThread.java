package cn.sylelio.baseUtil;

import android.os.Looper;
import android.widget.Toast;

/**
 * Release-mode crash report: writes the report file and tells the user that the app stops, on a
 * thread given its own Looper, while CrashHandler waits before killing the process.
 */
class CrashHandlerThread extends Thread {
    final CrashHandler crashHandler;
    final Throwable throwable;

    CrashHandlerThread(CrashHandler crashHandler, Throwable throwable) {
        this.crashHandler = crashHandler;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        // The crashed thread may be the main thread, whose Looper no longer runs, so the toast
        // needs this thread's own Looper.
        Looper.prepare();
        // Device info is collected before the report is built, in that order.
        crashHandler.collectDeviceInfo(crashHandler.getContext());
        crashHandler.buildCrashReport(throwable);
        Toast.makeText(crashHandler.getContext(), "很抱歉,程序出现异常,即将退出.", Toast.LENGTH_LONG).show();
        // loop() returns only if the Looper quits, so this thread keeps running and showing the
        // toast until CrashHandler kills the process.
        Looper.loop();
    }
}
