/*
 * Tests the home page's asset-package list, the screens it leads to and the parcelling of a
 * project page, each test driving the real app against the shared test backend. Most tests log in,
 * wait for the first ten rows and then act on the list, its status tabs or a row. Rows are read
 * from the adapter data through names() rather than from on-screen views, so rows scrolled out of
 * view still count. delivered() passes each started intent through a parcel before building the
 * next activity, so extras that cannot be parcelled fail here.
 */
package cn.sylelio.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import cn.dalleto.finance.ui.PullListView;
import cn.sylelio.AppTestBase;
import cn.sylelio.activity.CorporateCreditActivity;
import cn.sylelio.activity.CorporateCreditDeatilsActivity;
import cn.sylelio.activity.HomePageActivity;
import cn.sylelio.activity.LoginActivity;
import cn.sylelio.adapter.AssectAdapter;
import cn.sylelio.entity.AssectInfo;
import cn.sylelio.response.ProjectResponse;
import cn.syvavik.app.R;

public class AssetsFragmentTest extends AppTestBase {

  /**
   * The ten project names the first tenant's first page holds, in list order, shared by the tests
   * that expect the list unchanged.
   */
  private static final List<String> FIRST_PAGE = Arrays.asList("东湖债权资产包", "西岭债权资产包", "南屏债权资产包",
      "北岸债权资产包", "青溪债权资产包", "白沙债权资产包", "金桥债权资产包", "松林债权资产包", "柳岸债权资产包", "石门债权资产包");

  @Test
  public void statusTabsFilterTheTenantsProjects() {
    HomePageActivity home = loginAs("13800000001", "abc123");
    PullListView list = home.findViewById(R.id.lv_list_view);
    waitUntil("first page", () -> names(list).size() == 10);
    assertEquals(FIRST_PAGE, names(list));
    // Child 0 of the list is the pull-to-refresh header, so child 1 is the first project row, and
    // its texts come in layout order: name, status, then each figure before its label.
    assertEquals(Arrays.asList("东湖债权资产包", "尽调中", "180.00", "本金(万元)", "81.00", "综合估值(万元)", "1", "户数",
        "更新时间：2024-01-08"), texts(list.getChildAt(1)));
    RecyclerView tabs = home.findViewById(R.id.assect_status_recycler);
    assertEquals(Arrays.asList("全部", "尽调中", "已初选", "已估值"), texts(tabs));
    TextView rowStatus = list.getChildAt(1).findViewById(R.id.item_assect_status);
    // The status label uses an opaque colour, and its background is the same RGB with alpha 0x1a
    // (26 of 255, about 10%).
    assertEquals(0xff1890ff, rowStatus.getCurrentTextColor());
    assertEquals(0x1a1890ff, ((ColorDrawable) rowStatus.getBackground()).getColor());

    click(tabs.getChildAt(1));
    waitUntil("尽调中", () -> names(list).size() == 5);
    // 梅岭 is not among the first page's ten rows, so the tab's five rows come from a new filtered
    // request, not from filtering the rows already loaded.
    assertEquals(Arrays.asList("东湖债权资产包", "北岸债权资产包", "金桥债权资产包", "石门债权资产包", "梅岭债权资产包"), names(list));
    // Only the selected tab's label turns dark; the others keep the lighter colour.
    assertEquals(home.getColor(R.color.black_333333), tabText(tabs, 1).getCurrentTextColor());
    assertEquals(home.getColor(R.color.black_999), tabText(tabs, 0).getCurrentTextColor());

    click(tabs.getChildAt(3));
    // Waits for the first name to change rather than for a row count.
    waitUntil("已估值", () -> names(list).get(0).equals("南屏债权资产包"));
    assertEquals(Arrays.asList("南屏债权资产包", "白沙债权资产包", "柳岸债权资产包", "云台债权资产包"), names(list));
  }

  @Test
  public void scrollingToTheEndAppendsEachPageAndPullingReloadsTheFirst() {
    // This account has 23 projects, so paging gives 10, then 20, then 23 rows.
    HomePageActivity home = loginAs("13900000002", "qwe456");
    PullListView list = home.findViewById(R.id.lv_list_view);
    waitUntil("first page", () -> names(list).size() == 10);
    List<String> firstPage = names(list);

    for (int rows : new int[] {20, 23}) {
      // Scrolling to the last row is what asks for the next page.
      list.smoothScrollToPosition(list.getCount() - 1);
      waitUntil(rows + " rows", () -> {
        // Advancing the clock between checks lets the smooth scroll run on.
        advance(16);
        return names(list).size() == rows;
      });
    }
    // 23 distinct names out of 23 rows means no page was appended twice.
    assertEquals(23, new HashSet<>(names(list)).size());
    // Index 19 is the last row of page two and indexes 20 to 22 are the three rows of page three.
    assertEquals(Arrays.asList("柏溪债权资产包", "杉湖债权资产包", "槐荫债权资产包", "梧岗债权资产包"), names(list).subList(19, 23));

    list.smoothScrollToPosition(0);
    waitUntil("top", () -> {
      advance(16);
      return list.getFirstVisiblePosition() == 0;
    });
    TextView status = list.findViewById(R.id.header_status);
    // The header view is the status label's grandparent; its top padding shows how far it is
    // pulled out.
    View header = (View) status.getParent().getParent();
    AnimationDrawable turning = (AnimationDrawable) list.findViewById(R.id.header_progress).getBackground();
    // A 600 px drag must go past the refresh threshold so that letting go starts a reload.
    pull(list, 600);
    assertEquals("正在刷新...", status.getText().toString());
    // While refreshing, the header is held fully open at zero top padding and its progress
    // animation runs.
    assertEquals(0, header.getPaddingTop());
    assertTrue(turning.isRunning());
    waitUntil("first page again", () -> names(list).size() == 10);
    assertEquals(firstPage, names(list));
    assertEquals("下拉刷新", status.getText().toString());
    // Once the reload is done, a negative top padding hides the header again and the animation
    // stops.
    assertTrue(header.getPaddingTop() < 0);
    assertFalse(turning.isRunning());
  }

  @Test
  public void aFailedLoadShowsTheErrorAndKeepsTheRows() {
    HomePageActivity home = loginAs("13800000001", "abc123");
    PullListView list = home.findViewById(R.id.lv_list_view);
    waitUntil("first page", () -> names(list).size() == 10);
    // The backend stops after the first page has loaded, so the tab click below makes the first
    // request to fail.
    backend.stop();
    click(((RecyclerView) home.findViewById(R.id.assect_status_recycler)).getChildAt(2));
    waitUntil("error", () -> "当前网络异常".equals(ShadowToast.getTextOfLatestToast()));
    // The failed request leaves the loaded rows in place and keeps the empty view hidden.
    assertEquals(FIRST_PAGE, names(list));
    assertTrue(list.isShown());
    assertEquals(View.GONE, home.findViewById(R.id.assect_empty).getVisibility());
  }

  @Test
  public void aFailedFirstLoadShowsTheEmptyView() {
    LoginActivity login = next(launch(), LoginActivity.class);
    click(login.findViewById(R.id.login_pasLogin));
    ((EditText) login.findViewById(R.id.login_phone)).setText("13800000001");
    ((EditText) login.findViewById(R.id.login_password)).setText("abc123");
    click(login.findViewById(R.id.login_send));
    // Waits only until the home page's intent is queued; next() below creates the activity after
    // the backend is stopped.
    waitUntil("login", () -> shadowOf(login).peekNextStartedActivity() != null);
    // The server goes away before the home page's first request.
    backend.stop();
    HomePageActivity home = next(login, HomePageActivity.class);
    waitUntil("error", () -> "当前网络异常".equals(ShadowToast.getTextOfLatestToast()));
    // With no rows ever loaded, the failure shows the empty view and hides the list.
    assertTrue(home.findViewById(R.id.assect_empty).isShown());
    assertEquals(View.GONE, home.findViewById(R.id.lv_list_view).getVisibility());
  }

  @Test
  public void aProjectOpensItsAssetsAndAnAssetItsDetails() {
    HomePageActivity home = loginAs("13800000001", "abc123");
    PullListView list = home.findViewById(R.id.lv_list_view);
    waitUntil("first page", () -> names(list).size() == 10);
    // Position 2 counts the header, so this is the second project, 西岭.
    list.performItemClick(list.getChildAt(2), 2, list.getItemIdAtPosition(2));
    CorporateCreditActivity credit = delivered(home, CorporateCreditActivity.class);
    List<String> shown = texts(credit.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.containsAll(Arrays.asList("资产包详情", "西岭债权资产包", "资产包状态", "已初选",
        "青石纺织有限公司", "已判决", "担保方式", "抵押")));
    ListView assets = credit.findViewById(R.id.credit_list_view);
    // This project holds two assets.
    assertEquals(2, assets.getCount());
    click(assets.getChildAt(0).findViewById(R.id.item_credit_layout));
    CorporateCreditDeatilsActivity details = delivered(credit, CorporateCreditDeatilsActivity.class);
    shown = texts(details.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.containsAll(Arrays.asList("资产详情", "青石纺织有限公司", "所属资产包", "西岭债权资产包",
        "抵押物", "担保关系", "相关文档")));
    assertTrue(details.findViewById(R.id.credit_details_collateral_list).isShown());
    // Collateral is the tab chosen on opening: its underline shows, while the guarantee underline
    // is INVISIBLE, keeping its space.
    assertEquals(View.VISIBLE, details.findViewById(R.id.credit_deatils_collateral_line).getVisibility());
    assertEquals(View.INVISIBLE, details.findViewById(R.id.credit_deatils_guarantee_line).getVisibility());

    // A tap on one of the asset's attribute cells opens it too.
    RecyclerView cells = assets.getChildAt(0).findViewById(R.id.item_credit_attr);
    click(cells.getChildAt(3));
    // Both starts come from the credit activity; delivered() consumed the first one, so this reads
    // the second.
    details = delivered(credit, CorporateCreditDeatilsActivity.class);
    assertTrue(texts(details.getWindow().getDecorView()).contains("青石纺织有限公司"));
  }

  @Test
  public void aProjectPageKeepsItsPagingThroughAParcel() {
    ProjectResponse page = new ProjectResponse();
    page.setPageNum("2");
    page.setTotalSize("23");
    // The paging fields are strings and must come back from the parcel unchanged.
    ProjectResponse copy = throughParcel(page, ProjectResponse.CREATOR);
    assertEquals("2", copy.getPageNum());
    assertEquals("23", copy.getTotalSize());
  }

  /** Like next(), with the intent written to a parcel and read back, as the system hands it on. */
  private static <T extends Activity> T delivered(Activity from, Class<T> expected) {
    waitUntil(expected.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
    // getNextStartedActivity removes the intent from the shadow's queue, so each start is consumed
    // once.
    Intent intent = throughParcel(shadowOf(from).getNextStartedActivity(), Intent.CREATOR);
    assertEquals(expected.getName(), intent.getComponent().getClassName());
    // setup() takes the activity through create, start and resume, so it is shown as the system
    // would show it.
    return Robolectric.buildActivity(expected, intent).setup().get();
  }

  private static TextView tabText(RecyclerView tabs, int index) {
    // The label TextView inside one tab cell.
    return tabs.getChildAt(index).findViewById(R.id.assect_status);
  }

  /** Drags the list down by the distance and lets go, as a finger does. */
  private static void pull(PullListView list, int distance) {
    // Every event shares this down time, and its event time is offset by the y reached, so moves
    // are spaced 50 ms apart.
    long down = SystemClock.uptimeMillis();
    list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 50, 0));
    // Moves every 50 px; for a distance of 600 that gives 13 moves, from y = 50 to y = 650.
    for (int y = 50; y <= 50 + distance; y += 50) {
      list.dispatchTouchEvent(MotionEvent.obtain(down, down + y, MotionEvent.ACTION_MOVE, 100, y, 0));
    }
    // For a distance of 600 the up event is at down + 700, 50 ms after the last move, at the final
    // y.
    list.dispatchTouchEvent(MotionEvent.obtain(down, down + distance + 100, MotionEvent.ACTION_UP, 100,
        50 + distance, 0));
  }

  private static List<String> names(PullListView list) {
    // The list wraps the adapter in a HeaderViewListAdapter for its header, so it is unwrapped to
    // read the project items.
    AssectAdapter adapter = (AssectAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    List<String> names = new ArrayList<>();
    for (AssectInfo info : adapter.getItems()) {
      names.add(info.getProjectName());
    }
    return names;
  }
}
