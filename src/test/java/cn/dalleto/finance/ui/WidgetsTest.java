/*
 * Exercises the app's custom views under Robolectric with native graphics. Charts and the round
 * image are drawn into bitmaps and sampled by pixel, while the pull-to-refresh list, picker and
 * roll number are driven with synthetic touch events made by touch. The list tests read its
 * headerHeight and headerView directly and move the main looper on with advance and idle, so
 * delayed header work finishes inside the test. The grid test changes the static
 * Constant.screenWidth and puts it back afterwards.
 */
package cn.dalleto.finance.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Collections;

import cn.dalleto.finance.data.Constant;
import cn.dalleto.finance.functionUtil.ZQImageViewRoundOval;
import cn.sylelio.AppTestBase;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest extends AppTestBase {

  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * Builds one MotionEvent at x 10 and the given y, with down time and event time both now. It
   * hands the event straight to onTouchEvent, so no dispatch or interception runs, then recycles
   * it because obtain takes events from a pool.
   */
  private static void touch(View view, int action, float y) {
    long now = SystemClock.uptimeMillis();
    MotionEvent event = MotionEvent.obtain(now, now, action, 10, y, 0);
    view.onTouchEvent(event);
    event.recycle();
  }

  @Test
  public void pieChartsDrawTheSlicesTheyAreGiven() {
    // With a single slice the whole disc is red, so the test samples (100, 5), near the top centre
    // of the 200-pixel square.
    PieChartView pie = new PieChartView(context, Robolectric.buildAttributeSet().build());
    pie.setSlices(Collections.singletonList(new PieChartView.Slice("a", 2, Color.RED)), 2, false);
    assertEquals(Color.RED, draw(pie, 200, 200).getPixel(100, 5));

    PieChartCountView count = new PieChartCountView(context, Robolectric.buildAttributeSet().build());
    // One slice of 360 in blue, sampled near the top centre at (100, 10).
    count.setSlices(Collections.singletonList(360f), Collections.singletonList(Color.BLUE));
    assertEquals(Color.BLUE, draw(count, 200, 200).getPixel(100, 10));
  }

  /** Pulls past the release point from y and lets go. */
  private static void pull(UserPullListView list, int y) {
    touch(list, MotionEvent.ACTION_DOWN, y);
    // The drag reaches two header heights in two equal steps; with y 100 and a header of h pixels
    // it moves to 100 + h, then 100 + 2h, and the up event repeats that last y.
    touch(list, MotionEvent.ACTION_MOVE, y + list.headerHeight);
    touch(list, MotionEvent.ACTION_MOVE, y + 2 * list.headerHeight);
    touch(list, MotionEvent.ACTION_UP, y + 2 * list.headerHeight);
  }

  /**
   * Lays the list out at 720 by 1280 before any pull, so the tests drag a list that has been
   * measured and drawn; the listener counts refreshes in refreshes[0].
   */
  private UserPullListView pullList(int[] refreshes) {
    UserPullListView list = new UserPullListView(context);
    list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new String[] {"a", "b"}));
    draw(list, 720, 1280);
    list.setRefreshListener(() -> refreshes[0]++);
    return list;
  }

  @Test
  public void pullToRefreshReachesTheListenerAndEnds() {
    // A one-element array lets the lambda, which can only capture effectively final locals, count
    // its calls.
    int[] refreshes = {0};
    UserPullListView list = pullList(refreshes);
    pull(list, 100);
    assertEquals(1, refreshes[0]);
    // While refreshing, the header sits fully shown at top padding 0.
    assertEquals(0, list.headerView.getPaddingTop());
    list.completeRefresh();
    // The wait is split into two advances, so work that the first idle posts with a delay is run
    // by the second; afterwards the header is hidden at -headerHeight.
    advance(1100);
    advance(200);
    assertEquals(-list.headerHeight, list.headerView.getPaddingTop());
    // A second pull must reach the listener again, which shows the list has left its refreshing
    // state.
    pull(list, 100);
    assertEquals(2, refreshes[0]);
  }

  @Test
  public void cancelledGestureStartsTheNextPullAfreshAndKeepsTheRefresh() {
    int[] refreshes = {0};
    UserPullListView list = pullList(refreshes);
    int h = list.headerHeight;
    // A half-header drag is cancelled; it must not count as a release.
    touch(list, MotionEvent.ACTION_DOWN, 100);
    touch(list, MotionEvent.ACTION_MOVE, 100 + h / 2);
    touch(list, MotionEvent.ACTION_CANCEL, 100 + h / 2);
    idle();
    touch(list, MotionEvent.ACTION_DOWN, 400);
    touch(list, MotionEvent.ACTION_MOVE, 430);
    // The expected padding depends only on the 30 px move from 400, which shows the start point
    // came from the new down event and not from the cancelled gesture at 100.
    assertEquals(-h + 20, list.headerView.getPaddingTop());
    touch(list, MotionEvent.ACTION_CANCEL, 430);
    idle();

    // A full pull starts a refresh; a down and cancel during it must leave the header shown at
    // padding 0 even after 1.3 s of main-looper time.
    pull(list, 100);
    touch(list, MotionEvent.ACTION_DOWN, 100);
    touch(list, MotionEvent.ACTION_CANCEL, 100);
    advance(1300);
    assertEquals(0, list.headerView.getPaddingTop());
  }

  @Test
  @Config(qualifiers = "mdpi")
  public void gridMeasuresEveryRowItLaysOut() {
    // Other code reads this static, so it is saved and restored in finally, and a failed assertion
    // cannot leak 480 into later tests.
    int screenWidth = Constant.screenWidth;
    Constant.screenWidth = 480;
    try {
      MyViewGroup grid = new MyViewGroup(context, null);
      // With 1px spacings, 15px side margins and a 5px offset, four 106px cells fit the measured
      // row but not the laid out one.
      for (int i = 0; i < 4; i++) {
        grid.addView(new View(context), new ViewGroup.LayoutParams(106, 40));
      }
      grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
      grid.layout(0, 0, grid.getMeasuredWidth(), grid.getMeasuredHeight());
      // If layout had wrapped the fourth cell onto a row that measure did not count, its bottom
      // would lie below the measured height.
      assertTrue(grid.getChildAt(3).getBottom() <= grid.getMeasuredHeight());
    } finally {
      Constant.screenWidth = screenWidth;
    }
  }

  @Test
  public void emptyPickerDrawsAndDrags() {
    PickerView picker = new PickerView(context);
    // With no items, drawing and a 150 px upward drag must not throw, and the selection falls back
    // to the empty string.
    picker.setItems(new ArrayList<String>());
    draw(picker, 200, 400);
    touch(picker, MotionEvent.ACTION_DOWN, 200);
    touch(picker, MotionEvent.ACTION_MOVE, 50);
    touch(picker, MotionEvent.ACTION_UP, 50);
    assertEquals("", picker.getSelectedItem());
  }

  @Test
  public void rollNumberReportsTheDigitItSettlesOn() {
    RollNumberView roll = new RollNumberView(context, null);
    String[] selected = {null};
    roll.setOnValueSelectedListener(value -> selected[0] = value);
    touch(roll, MotionEvent.ACTION_DOWN, 100);
    touch(roll, MotionEvent.ACTION_MOVE, 110);
    touch(roll, MotionEvent.ACTION_UP, 110);
    // The view settles after ACTION_UP rather than during it, so the test waits for the listener
    // before checking that it reports 0.
    waitUntil("selection", () -> selected[0] != null);
    assertEquals("0", selected[0]);
  }

  @Test
  public void roundImageDrawsAColour() {
    ZQImageViewRoundOval image = new ZQImageViewRoundOval(context, null);
    image.setImageDrawable(new ColorDrawable(Color.BLUE));
    // The centre pixel (50, 50) of the 100-pixel square must show the drawable's blue.
    assertEquals(Color.BLUE, draw(image, 100, 100).getPixel(50, 50));
  }
}
