/*
 * Launches the app, moves to LoginActivity, and checks that the title bar shows the app name, lies
 * outside and above the content view, and has a height. It then inflates, measures and lays out
 * every layout resource under the activity's theme, and fails with the names of those that throw.
 */
package cn.syvavik.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import cn.sylelio.AppTestBase;
import cn.sylelio.activity.LoginActivity;

public class ResourcesTest extends AppTestBase {

  @Test
  public void screensGetTheTitleBarAndEveryLayoutInflatesWithTheAppTheme() throws Exception {
    LoginActivity login = next(launch(), LoginActivity.class);
    TextView title = (TextView) login.findViewById(android.R.id.title);
    assertEquals(login.getString(R.string.app_name), title.getText().toString());
    View content = login.findViewById(android.R.id.content);
    // The walk goes up from the title to the root. Meeting the content view on the way would mean
    // the bar was placed inside the screen's content.
    for (View v = title; v.getParent() instanceof View; v = (View) v.getParent()) {
      assertTrue("title bar outside the content", v != content);
    }
    assertTrue(login.findViewById(R.id.header_bar).getHeight() > 0);
    int[] titleAt = new int[2];
    int[] contentAt = new int[2];
    login.findViewById(R.id.header_bar).getLocationInWindow(titleAt);
    content.getLocationInWindow(contentAt);
    // In window coordinates, the bottom of the header bar must not pass the top of the content.
    assertTrue(titleAt[1] + login.findViewById(R.id.header_bar).getHeight() <= contentAt[1]);

    List<String> failed = new ArrayList<>();
    // Each public field of R.layout is one layout id. Failures are collected rather than thrown,
    // so a single run reports every broken layout.
    for (Field layout : R.layout.class.getFields()) {
      try {
        // Attached to a parent, so that merge layouts inflate too.
        ViewGroup parent = new RelativeLayout(login);
        LayoutInflater.from(login).inflate(layout.getInt(null), parent, true);
        // The layout is measured at an exact 720px width and up to 1280px height, then laid out at
        // its measured height.
        parent.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        parent.layout(0, 0, 720, parent.getMeasuredHeight());
      } catch (RuntimeException e) {
        failed.add(layout.getName() + ": " + e);
      }
    }
    assertEquals(new ArrayList<String>(), failed);
  }
}
