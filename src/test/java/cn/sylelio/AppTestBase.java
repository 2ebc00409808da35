package cn.sylelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;
import cn.dalleto.finance.ActivityStack;
import cn.dalleto.finance.ApplicationBase;
import cn.dalleto.finance.data.UserInfo;
import cn.dalleto.finance.database.DatabaseHelper;
import cn.dalleto.finance.entity.ShareResult;
import cn.sylelio.activity.HomePageActivity;
import cn.sylelio.activity.LoginActivity;
import cn.sylelio.activity.WaitActivity;
import cn.sylelio.data.InitData;
import cn.syvavik.app.R;

/**
 * Runs the app under Robolectric against the backend stand-in on a free local port, as a user
 * reaches it: from the launcher, through the test-address dialog.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

  protected BackendServer backend;

  @Before
  public void startBackend() throws Exception {
    // Port 0 lets the system pick a free port; baseUrl() carries the port actually bound.
    backend = BackendServer.start(0);
  }

  /**
   * Robolectric keeps one class loader for all tests, so the process-wide state that a real
   * process would start without is cleared after each test.
   */
  @After
  public void resetProcessState() throws Exception {
    backend.stop();
    ApplicationBase.instance = null;
    UserInfo.userInfo = null;
    InitData.initData = null;
    HomePageActivity.backPressCount = 0;
    // Picasso keeps its singleton across tests, along with the previous application's context.
    setStatic(Picasso.class, "singleton", null);
    setStatic(ShareResult.class, "instance", null);
    setStatic(DatabaseHelper.class, "database", null);
    // The open count is cleared together with the database so the next open starts from zero.
    setStatic(DatabaseHelper.class, "openCount", 0);
    // The constructor is private, so a fresh stack is made by reflection instead of leaving the
    // field null.
    Constructor<ActivityStack> stack = ActivityStack.class.getDeclaredConstructor();
    stack.setAccessible(true);
    setStatic(ActivityStack.class, "instance", stack.newInstance());
  }

  private static void setStatic(Class<?> owner, String name, Object value) throws Exception {
    Field field = owner.getDeclaredField(name);
    field.setAccessible(true);
    field.set(null, value);
  }

  /** Idles the main looper until the condition holds, letting the app's network threads run. */
  protected static void waitUntil(String what, Callable<Boolean> condition) {
    // A real-time limit of 15 s, because the app's network threads run on real time, not the
    // looper's clock.
    long end = System.currentTimeMillis() + 15000;
    try {
      while (System.currentTimeMillis() < end) {
        // Each turn runs whatever the network threads have posted to the main looper since the
        // last check.
        shadowOf(Looper.getMainLooper()).idle();
        if (condition.call()) {
          return;
        }
        Thread.sleep(10);
      }
    } catch (Exception e) {
      // An exception from the condition fails the test at once instead of being retried until the
      // limit.
      throw new AssertionError(e);
    }
    fail("timed out waiting for " + what);
  }

  /** Lets delayed main-looper work run, as time passing would. */
  protected static void advance(long millis) {
    // Under Robolectric this moves the virtual clock forward, so delayed posts fall due without
    // real waiting.
    SystemClock.sleep(millis);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Waits for the activity to start another one and brings that one up. */
  protected static <T extends Activity> T next(Activity from, Class<T> expected) {
    final Intent[] started = new Intent[1];
    waitUntil(expected.getSimpleName(), () -> {
      // Every poll removes the intent it reads, so a started activity is taken exactly once.
      started[0] = shadowOf(from).getNextStartedActivity();
      return started[0] != null;
    });
    // Fails if the activity started a different screen than expected.
    assertEquals(expected.getName(), started[0].getComponent().getClassName());
    return Robolectric.buildActivity(expected, started[0]).setup().get();
  }

  /** Launches the app and enters the backend's address in the debug build's test-address dialog. */
  protected WaitActivity launch() {
    WaitActivity wait = Robolectric.buildActivity(WaitActivity.class).setup().get();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    // The dialog exists only in the debug build; without it no backend address can be entered.
    assertNotNull("test-address dialog", dialog);
    ((EditText) dialog.getWindow().findViewById(R.id.test_et_ip)).setText(backend.baseUrl());
    dialog.getWindow().findViewById(R.id.test_Confirm_btn).performClick();
    return wait;
  }

  /** Launches the app and logs in with a password on its login screen, landing on the home page. */
  protected HomePageActivity loginAs(String phone, String password) {
    LoginActivity login = next(launch(), LoginActivity.class);
    // The screen opens in code mode, so it is switched to password mode before the fields are
    // filled.
    click(login.findViewById(R.id.login_pasLogin));
    ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
    ((EditText) login.findViewById(R.id.login_password)).setText(password);
    click(login.findViewById(R.id.login_send));
    return next(login, HomePageActivity.class);
  }

  protected static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  protected static void click(View view) {
    view.performClick();
    idle();
  }

  /** Lays the view out at the size and draws it into a bitmap, which it returns. */
  protected static Bitmap draw(View view, int width, int height) {
    view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, width, height);
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap;
  }

  /** Writes the object to a parcel and reads it back with the creator, as the system hands it on. */
  protected static <T> T throughParcel(Parcelable object, Parcelable.Creator<T> creator) {
    Parcel parcel = Parcel.obtain();
    object.writeToParcel(parcel, 0);
    // Rewinds to the start; otherwise the creator would read from the end of the written data.
    parcel.setDataPosition(0);
    T copy = creator.createFromParcel(parcel);
    // Recycled only after the copy is read out, since the parcel's data is gone once recycled.
    parcel.recycle();
    return copy;
  }

  /** The first text view under root that shows the text, or null. */
  protected static View find(View root, String text) {
    // Only the whole text counts; a partial match does not.
    if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
      return root;
    }
    if (root instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) root;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = find(group.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The texts of the visible views under root, in layout order. */
  protected static List<String> texts(View root) {
    List<String> out = new ArrayList<>();
    collect(root, out);
    return out;
  }

  private static void collect(View view, List<String> out) {
    // An invisible view hides its whole subtree, so its children are skipped too.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    // Edit fields are left out so typed input never reads as screen text.
    if (view instanceof TextView && !(view instanceof EditText)) {
      String text = ((TextView) view).getText().toString();
      if (!text.isEmpty()) {
        out.add(text);
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), out);
      }
    }
  }
}
