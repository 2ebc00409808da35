package cn.sylelio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import cn.syvavik.app.R;

/**
 * The start command (README "Start"): runs the app's debug build from its manifest's launcher against the
 * backend stand-in, enters the backend's address in the test-address dialog, and prints each screen it
 * reaches, writing each as target/screens/N-Activity.png. Not a test: surefire runs it only when named.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppTestBase {

  private int screens;

  @Test
  public void start() throws Exception {
    Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    // The launcher activity is taken from the manifest's launch intent and built by its class
    // name, so the entry point is never hard-coded.
    Activity activity = Robolectric.buildActivity(activityClass(launcher), launcher).setup().get();
    // The debug build opens the test-address dialog while the launcher activity starts, so it is
    // already showing here.
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    ((EditText) dialog.getWindow().findViewById(R.id.test_et_ip)).setText(backend.baseUrl());
    // The dialog is a separate window outside the activity's decor view, so it is passed in to be
    // drawn on top.
    show(activity, dialog.getWindow().getDecorView());
    dialog.getWindow().findViewById(R.id.test_Confirm_btn).performClick();
    Intent[] started = new Intent[1];
    // The lambda stores the intent as it polls, because getNextStartedActivity removes the intent
    // it returns.
    waitUntil("the next screen", () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
    show(Robolectric.buildActivity(activityClass(started[0]), started[0]).setup().get());
  }

  @SuppressWarnings("unchecked")
  private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
    // The intent must name an explicit component; otherwise getComponent() returns null.
    return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
  }

  /** Prints the activity's name and the visible texts of its window and the windows over it, and saves them as a PNG. */
  private void show(Activity activity, View... over) throws Exception {
    View root = activity.getWindow().getDecorView();
    List<String> texts = new ArrayList<>(texts(root));
    // The decor view must already be laid out. A width or height of 0 makes createBitmap throw.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    root.draw(canvas);
    for (View window : over) {
      texts.addAll(texts(window));
      window.draw(canvas);
    }
    // Files are numbered from 1 in the order screens are reached during one run.
    File file = new File("target/screens", ++screens + "-" + activity.getClass().getSimpleName() + ".png");
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println(activity.getClass().getName() + " " + texts + "  -> " + file);
  }
}
