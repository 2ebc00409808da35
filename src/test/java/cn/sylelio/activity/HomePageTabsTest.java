package cn.sylelio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

import cn.sylelio.AppTestBase;
import cn.syvavik.app.R;

public class HomePageTabsTest extends AppTestBase {

  /** The one page shown in the home page's frame; every other one is hidden. */
  private static View shownPage(HomePageActivity home, int pages) {
    ViewGroup frame = (ViewGroup) home.findViewById(R.id.home_page_frame_layout);
    assertEquals(pages, frame.getChildCount());
    View shown = null;
    for (int i = 0; i < pages; i++) {
      if (frame.getChildAt(i).getVisibility() == View.VISIBLE) {
        assertNull("more than one page shown", shown);
        shown = frame.getChildAt(i);
      }
    }
    return shown;
  }

  @Test
  public void eachTabShowsItsFragmentAndHidesTheOthers() {
    HomePageActivity home = loginAs("13800000001", "abc123");
    assertNotNull(shownPage(home, 1).findViewById(R.id.lv_list_view));
    click(home.findViewById(R.id.home_page_user_center_layout));
    assertNotNull(shownPage(home, 2).findViewById(R.id.my_head));
    click(home.findViewById(R.id.home_page_choiceness_layout));
    assertNotNull(shownPage(home, 3).findViewById(R.id.jac_webview_agreement));
    click(home.findViewById(R.id.home_page_customize_layout));
    assertNotNull(shownPage(home, 3).findViewById(R.id.lv_list_view));
    click(home.findViewById(R.id.home_page_user_center_layout));
    assertNotNull(shownPage(home, 3).findViewById(R.id.my_head));
  }
}
