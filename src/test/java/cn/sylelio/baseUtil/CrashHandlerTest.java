package cn.sylelio.baseUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.nio.file.Files;

import cn.sylelio.AppTestBase;
import cn.sylelio.activity.LoginActivity;

public class CrashHandlerTest extends AppTestBase {

  private File crashDirectory;

  /** A device with its external storage mounted, and no report from an earlier crash. */
  @Before
  public void mountStorage() throws Exception {
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    // The private static field is read by reflection, so renaming it breaks this setup.
    Field directory = CrashHandler.class.getDeclaredField("crashDirectory");
    directory.setAccessible(true);
    crashDirectory = new File((String) directory.get(null));
    File[] old = crashDirectory.listFiles();
    // listFiles gives null when the directory does not exist yet, so the loop checks for it.
    for (int i = 0; old != null && i < old.length; i++) {
      old[i].delete();
    }
  }

  /**
   * The crash threads loop until the process ends; here they are stopped instead, after the crashed
   * app's handler is taken down with it, so that their windows failing once the test's display is
   * gone crash nothing.
   */
  @After
  public void stopCrashThreads() throws InterruptedException {
    Thread.setDefaultUncaughtExceptionHandler(null);
    for (Looper looper : ShadowLooper.getAllLoopers()) {
      if (looper.getThread() instanceof CrashDialogThread || looper.getThread() instanceof CrashHandlerThread) {
        looper.quit();
        // Joining ensures the thread has ended before the next test starts.
        looper.getThread().join();
      }
    }
  }

  /** Waits for the one crash report to hold the text and returns the report. */
  private String report(String text) throws Exception {
    File[] files = new File[1];
    waitUntil("crash report", () -> {
      File[] found = crashDirectory.listFiles();
      // Exactly one report must exist; a second file keeps the wait going until it fails.
      files[0] = found != null && found.length == 1 ? found[0] : null;
      return files[0] != null && new String(Files.readAllBytes(files[0].toPath()), "UTF-8").contains(text);
    });
    assertTrue(files[0].getName(), files[0].getName().matches("crash-\\$1\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d \\S+-\\d+\\.txt"));
    return new String(Files.readAllBytes(files[0].toPath()), "UTF-8");
  }

  @Test
  public void debugCrashWritesTheReportAndShowsTheTraceWithACloseButton() throws Exception {
    next(launch(), LoginActivity.class);
    Thread crashing = new Thread(() -> {
      throw new IllegalStateException("调试崩溃");
    });
    crashing.start();
    // Joining lets the uncaught exception reach the default handler before the test waits for the
    // dialog.
    crashing.join();

    waitUntil("crash dialog", () -> ShadowAlertDialog.getLatestAlertDialog().isShowing()
        && "很抱歉,程序出现异常.".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(shadowOf(dialog).getMessage().toString()
        .startsWith("请联系开发人员。\n\njava.lang.IllegalStateException: 调试崩溃\n"));
    assertEquals("关闭程序", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    // The dialog cannot be cancelled, so only its button closes it.
    assertFalse(shadowOf(dialog).isCancelable());
    String report = report("java.lang.IllegalStateException: 调试崩溃");
    assertTrue(report, report.contains("versionName=1.0\n"));
  }

  @Test
  public void releaseCrashThreadWritesTheReport() throws Exception {
    // What a release build's handler starts before it waits and ends the process.
    new CrashHandlerThread(CrashHandler.getInstance(),
        new IllegalArgumentException("发布崩溃", new FileNotFoundException("原因"))).start();
    String report = report("java.lang.IllegalArgumentException: 发布崩溃");
    assertTrue(report, report.contains("Caused by: java.io.FileNotFoundException: 原因"));
    // The release path shows a message before exiting instead of a dialog.
    waitUntil("crash toast", () -> "很抱歉,程序出现异常,即将退出.".equals(ShadowToast.getTextOfLatestToast()));
  }
}
