/*
 * Logs in through the launcher and login screen against the backend, then drives the home page's
 * three bottom tabs and the back key. Page contents are read with texts on the decor view, so a
 * hidden page drops out of the list; the web tab is checked by the URL last loaded into its
 * WebView, and tab state by the labels' current colours. Back presses go through back, which sends
 * a full key press and idles.
 */
package cn.sylelio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.sylelio.AppTestBase;
import cn.syvavik.app.R;

public class HomePageTest extends AppTestBase {

  @Test
  public void bottomTabsSwitchPagesAndBackTwiceExits() {
    HomePageActivity home = loginAs("13800000001", "abc123");
    View page = home.getWindow().getDecorView();
    // The project list arrives over the network, so the test waits for a known project title
    // before switching tabs.
    waitUntil("projects", () -> texts(page).contains("东湖债权资产包"));

    click(home.findViewById(R.id.home_page_choiceness_layout));
    WebView web = home.findViewById(R.id.jac_webview_agreement);
    // The community tab loads the backend's /pages/community path into its WebView.
    assertEquals(backend.baseUrl() + "/pages/community", shadowOf(web).getLastLoadedUrl());
    assertTrue(web.isShown());
    assertFalse(texts(page).contains("东湖债权资产包"));
    assertEquals(home.getColor(R.color.red_d7), ((TextView) home.findViewById(R.id.home_page_choiceness_text)).getCurrentTextColor());
    assertEquals(home.getColor(R.color.black_999),
        ((TextView) home.findViewById(R.id.home_page_customize_text)).getCurrentTextColor());

    click(home.findViewById(R.id.home_page_user_center_layout));
    waitUntil("user centre", () -> texts(page).contains("在管资产(万元)"));
    assertFalse(web.isShown());
    assertTrue(texts(page).contains("13800000001"));

    click(home.findViewById(R.id.home_page_customize_layout));
    List<String> shown = texts(page);
    assertTrue(shown.toString(), shown.contains("东湖债权资产包"));
    assertFalse(shown.contains("在管资产(万元)"));
    // Each page was made once and is shown again, not made anew.
    assertEquals(3, ((ViewGroup) home.findViewById(R.id.home_page_frame_layout)).getChildCount());

    back(home);
    assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
    assertFalse(home.isFinishing());
    // After 3 s the first press no longer counts.
    advance(3000);
    // This press counts as a new first press, so only the next one finishes the activity.
    back(home);
    assertFalse(home.isFinishing());
    back(home);
    assertTrue(home.isFinishing());
  }

  /**
   * Sends both the down and up of the back key, as a real press would, then idles so posted work
   * such as the toast runs before the asserts.
   */
  private static void back(HomePageActivity home) {
    home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    idle();
  }
}
