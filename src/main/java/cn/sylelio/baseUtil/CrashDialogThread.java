/*
 * Thread used for a caught crash: it refreshes the CrashHandler's device info, writes the crash
 * report file, then shows a modal dialog with the stack trace whose only button is handled by
 * CrashHandler.onClick.
 */
package cn.sylelio.baseUtil;

import android.app.AlertDialog;
import android.os.Looper;

import cn.dalleto.finance.ActivityStack;

import java.io.PrintWriter;
import java.io.StringWriter;

class CrashDialogThread extends Thread {
    final CrashHandler crashHandler;
    final Throwable throwable;

    CrashDialogThread(CrashHandler crashHandler, Throwable throwable) {
        this.crashHandler = crashHandler;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        // This thread needs its own Looper before an AlertDialog can be created and shown on it.
        Looper.prepare();
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        crashHandler.collectDeviceInfo(crashHandler.getContext());
        crashHandler.buildCrashReport(throwable);

        AlertDialog alertDialog = new AlertDialog.Builder(ActivityStack.getInstance().getCurrentActivity()).setPositiveButton("关闭程序", crashHandler).create();
        alertDialog.setTitle("很抱歉,程序出现异常.");

        alertDialog.setMessage(new StringBuffer().append("请联系开发人员。").append("\n\n").append(stringWriter.toString()).toString());

        // With cancel and outside touch both disabled, the dialog can only be closed with its
        // button, which ends the process.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);

        alertDialog.show();
        // Keeps this thread processing its message queue so the dialog stays responsive; the call
        // does not return until the looper quits.
        Looper.loop();
    }
}
