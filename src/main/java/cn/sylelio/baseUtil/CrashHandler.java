/*
 * Process-wide handler for uncaught exceptions. init stores the Context, remembers the previous
 * default handler and installs the singleton in its place. On a crash, uncaughtException hands the
 * throwable to handleException, which either starts a CrashHandlerThread and then kills the
 * process, or starts a CrashDialogThread that shows the trace. buildCrashReport combines the
 * device info from collectDeviceInfo with the stack traces and writes them to a crash folder on
 * external storage. init must run before any crash, because getContext returns null until then and
 * collectDeviceInfo needs that Context.
 */
package cn.sylelio.baseUtil;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import cn.dalleto.finance.baseUtil.AppUtils;
import cn.dalleto.finance.baseUtil.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CrashHandler implements DialogInterface.OnClickListener, Thread.UncaughtExceptionHandler {

    Context context;

    /**
     * Worked out once, when the class loads, from the external storage root.
     */
    private static final String crashDirectory =
            Environment.getExternalStorageDirectory() + "/crash";

    /**
     * Filled by collectDeviceInfo; later calls overwrite keys of the same name, and
     * buildCrashReport writes each entry as a key=value line in HashMap iteration order.
     */
    private Map<String, String> deviceInfo = new HashMap<String, String>();

    /**
     * The handler that was installed before init; it is called only when handleException reports
     * the exception as unhandled.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    private static CrashHandler instance;

    private CrashHandler() {

    }

    /**
     * Creates the single instance on first use; synchronized so that two threads calling at once
     * cannot create two.
     */
    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    String buildCrashReport(Throwable ex) {

        String fileName = null;

        StringBuffer buffer = new StringBuffer();
        for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            buffer.append(entry.getKey()).append("=").append(entry.getValue())
                    .append("\n");
        }

        StringWriter info = new StringWriter();

        PrintWriter printWriter = new PrintWriter(info);
        ex.printStackTrace(printWriter);
        // Walks the cause chain and appends each cause's trace after the top-level trace.
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();

        buffer.append(info.toString());

        try {
            long now = System.currentTimeMillis();
            fileName = "crash-"
                    + String.format("$1%tY-%1$tm-%1$td %1$tT %1$tA", new Date())
                    + "-" + now + ".txt";
            // The file is written only when external storage is mounted; if it is not, nothing is
            // written but the generated name is still returned.
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                File dir = new File(crashDirectory);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                FileOutputStream fos = new FileOutputStream(crashDirectory
                        + "/" + fileName);
                try {
                    fos.write(buffer.toString().getBytes());
                } finally {
                    fos.close();
                }
            }
        } catch (Exception e) {
            Log.e("CrashHandler", "an error occured while writing file...", e);
            fileName = null;
        }

        // null only when creating the folder or writing the file threw.
        return fileName;

    }

    /**
     * Returns true for any non-null throwable, so the previous default handler is reached only for
     * a null one.
     */
    private boolean handleException(final Thread thread, final Throwable ex) {
        boolean handled = false;
        if (ex == null) {
            handled = false;
        } else {
            // Outside debug mode, the report thread is started and the crashing thread then waits
            // and kills the process; in debug mode the dialog thread keeps the process alive until
            // its button is pressed.
            if (!AppUtils.isDebugMode()) {
                new CrashHandlerThread(this, ex).start();
                killProcess();
            } else {
                new CrashDialogThread(this, ex).start();
            }
            handled = true;
        }
        return handled;
    }


    /**
     * Records versionName (the text null when it is absent) and versionCode, then reads by
     * reflection every field declared on android.os.Build.
     */
    final void collectDeviceInfo(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo =
                    packageManager.getPackageInfo(context.getPackageName(),
                                      PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                String versionName =
                        packageInfo.versionName == null ? "null" : packageInfo.versionName;
                String versionCode = packageInfo.versionCode + "";
                deviceInfo.put("versionName", versionName);
                deviceInfo.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.i("CrashHandler", "an error occured when collect package info",
                  e);
        }

        // Each field is read as static with get(null); a field whose read or toString fails is
        // logged and skipped, and the loop goes on.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);

                deviceInfo.put(field.getName(), field.get(null).toString());
                Log.d("CrashHandler", field.getName() + " : " + field.get(null));
            } catch (Exception e) {
                Log.i("CrashHandler",
                      "an error occured when collect package info", e);
            }
        }

    }

    /**
     * The two-second sleep gives threads started just before, such as the report thread, time to
     * run before the process is killed.
     */
    private void killProcess() {
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            LogUtil.log("CrashHandlererror : ", e.toString());
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    /**
     * Must be called once with a Context before any crash; a second call would record this handler
     * itself as the previous one.
     */
    public void init(Context context) {
        this.context = context;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * @return the context
     */
    public Context getContext() {
        return context;
    }

    /**
     * Button callback of the crash dialog: any button ends the process through killProcess.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        killProcess();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {

        ex.printStackTrace();
        // The trace has already gone to standard error before the handling threads are started.
        if (!handleException(thread, ex) && defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

}
