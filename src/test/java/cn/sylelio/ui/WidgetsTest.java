/*
 * Robolectric tests that build one custom widget at a time in a fresh activity, with null or
 * Robolectric-built attributes, then drive it through measuring, layout, drawing, scrolling, a
 * click or touch events and check the resulting sizes, positions, pixels or listener calls. The
 * draw, click and idle helpers are inherited from AppTestBase. The local touch and tag helpers
 * make bare motion events and children that carry real layout params.
 */
package cn.sylelio.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.dalleto.finance.entity.ProductGroupInfo;
import cn.sylelio.AppTestBase;
import cn.syvavik.app.R;

/**
 * Native graphics mode renders with real Android graphics, which the pixel reads in the overlay
 * and chart tests depend on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest extends AppTestBase {

  private Activity activity;

  @Before
  public void createActivity() {
    // Each test gets its own activity, built and taken through setup, so every widget has a themed
    // context and no state carries over between tests.
    activity = Robolectric.buildActivity(Activity.class).setup().get();
  }

  private static MotionEvent touch(int action, float x, float y) {
    // Down time and event time are both 0 and meta state is empty; the widgets under test only
    // read the action and the coordinates.
    return MotionEvent.obtain(0, 0, action, x, y, 0);
  }

  /** Adds a child as the layout inflater does, with the params made from its XML attributes. */
  private View tag(TagFlowLayout tags, int width, int height) {
    // The sizes are given in px so that screen density does not scale them; the child is returned
    // so a test can read its position after layout.
    View child = new View(activity);
    tags.addView(child, tags.generateLayoutParams(Robolectric.buildAttributeSet()
        .addAttribute(android.R.attr.layout_width, width + "px")
        .addAttribute(android.R.attr.layout_height, height + "px").build()));
    return child;
  }

  @Test
  public void tagFlowLayoutWrapsLinesOfInflatedChildren() {
    TagFlowLayout tags = new TagFlowLayout(activity, null);
    tag(tags, 250, 100);
    tag(tags, 100, 30);
    tag(tags, 100, 30);
    View last = tag(tags, 150, 30);
    // The AT_MOST 300 width is the limit that lines wrap at: 250 + 100 would exceed it, 100 + 100
    // = 200 fits, and adding 150 would make 350, so 150 starts a third line. The UNSPECIFIED
    // height lets the layout grow as tall as its lines need.
    tags.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    // Lines: 250 | 100 100 | 150; the first line is the widest.
    assertEquals(250, tags.getMeasuredWidth());
    // Children only get positions after layout, so getTop is read after this call and not after
    // measure alone.
    tags.layout(0, 0, tags.getMeasuredWidth(), tags.getMeasuredHeight());
    // The third line sits below a 100px line and a 30px one.
    assertEquals(130, last.getTop());
  }

  @Test
  public void fullGridMeasuresOneHeightPerRow() {
    RecyclerView list = new RecyclerView(activity, null);
    // Five cells make three rows of 40px, so the expected height of 120 stays below the AT_MOST
    // limit of 1000. A result of 1000 would mean the list filled its limit instead of measuring
    // its rows.
    list.setLayoutManager(new FullGridLayoutManager(activity, 2));
    list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cell = new View(activity);
        // The cell has no content, so its minimum height is the only source of its 40px row
        // height.
        cell.setMinimumHeight(40);
        // RecyclerView.ViewHolder is abstract, which is why an empty anonymous subclass is needed.
        return new RecyclerView.ViewHolder(cell) {};
      }

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      }

      @Override
      public int getItemCount() {
        return 5;
      }
    });
    list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
    // Five items in two columns make three rows of 40px.
    assertEquals(120, list.getMeasuredHeight());
  }

  @Test
  public void roundImageViewCropsToTheAskedSize() {
    // The initial drawable is expected to come out as a bitmap whose width equals riv_border_size,
    // 40px.
    RoundImageView image = new RoundImageView(activity, Robolectric.buildAttributeSet()
        .addAttribute(android.R.attr.src, "@mipmap/my_normal")
        .addAttribute(R.attr.riv_border_size, "40px").build());
    assertEquals(40, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    // A 100×100 source asked for 100 by 60 is expected to give a bitmap 60 wide, the smaller of
    // the asked sides.
    image.setImageBitmapSized(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888), 100, 60);
    assertEquals(60, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
  }

  @Test
  public void guideOverlayFromALayoutDrawsItsHole() {
    GuideViewBG overlay = new GuideViewBG(activity, null);
    // The point (30, 30) lies inside the hole set from 10 and 50 and must be fully transparent.
    // The point (80, 80) lies outside it and must keep the overlay's half alpha, 0x80.
    overlay.setHoleRect(10, 10, 50, 50);
    Bitmap drawn = draw(overlay, 100, 100);
    assertEquals(0, drawn.getPixel(30, 30));
    assertEquals(0x80, Color.alpha(drawn.getPixel(80, 80)));
  }

  @Test
  public void keyboardWithoutAnimationHidesAgain() {
    KeyBoardView keyboard = new KeyBoardView(activity, null);
    // The keyboard starts GONE so that show() has a real change to make. After show and hide, the
    // listener must have seen exactly one call of each, in that order, and the view must be GONE
    // again.
    keyboard.animated = false;
    keyboard.setVisibility(View.GONE);
    List<String> states = new ArrayList<>();
    keyboard.listener = new KeyBoardView.StateListener() {
      @Override
      public void onShow() {
        states.add("show");
      }

      @Override
      public void onHide() {
        states.add("hide");
      }
    };
    keyboard.show();
    idle();
    keyboard.hide();
    idle();
    assertEquals(View.GONE, keyboard.getVisibility());
    assertEquals(Arrays.asList("show", "hide"), states);
  }

  @Test
  public void buyScrollViewReportsScrollBottomAndThreshold() {
    BuyScrollView scroll = new BuyScrollView(activity, null);
    View content = new View(activity);
    content.setMinimumHeight(1000);
    scroll.addView(content);
    // The content is 1000px tall in a 500px viewport, so a scroll to 500 reaches the bottom, and
    // it also passes the 50dp threshold. The expected order is the scroll change, then bottom,
    // then threshold.
    scroll.thresholdDp = 50;
    List<String> calls = new ArrayList<>();
    scroll.setOnScrollChangedListener((top, oldTop) -> calls.add("scrolled " + top));
    scroll.setOnBottomReachedListener(() -> calls.add("bottom"));
    scroll.setOnScrollThresholdListener(new BuyScrollView.OnScrollThresholdListener() {
      @Override
      public void onThresholdReached() {
        calls.add("threshold");
      }

      @Override
      public void onThresholdNotReached() {
        calls.add("below threshold");
      }
    });
    // Drawing lays the view out at 300 by 500 first. Without layout the child has no height, and
    // ScrollView.scrollTo would clamp the scroll to 0.
    draw(scroll, 300, 500);
    scroll.scrollTo(0, 500);
    assertEquals(Arrays.asList("scrolled 500", "bottom", "threshold"), calls);
  }

  @Test
  public void datePickerReportsTheDateOnOk() {
    DatePicker picker = new DatePicker(activity, null);
    // A one-element array per value works as a holder, because the lambda can only capture
    // effectively final locals.
    String[] date = new String[2];
    picker.setOnDateSelectedListener((year, month) -> {
      date[0] = year;
      date[1] = month;
    });
    click(picker.findViewById(R.id.date_picker_ok));
    // The wheels start on their middle items.
    assertEquals(Arrays.asList("2057", "7"), Arrays.asList(date));
  }

  @Test
  public void circleChartDrawsTheSelectedGroup() {
    DrawCircleChart chart = new DrawCircleChart(activity, null);
    ProductGroupInfo first = new ProductGroupInfo();
    first.setPercent("25");
    ProductGroupInfo second = new ProductGroupInfo();
    second.setPercent("75");
    // Percents are strings, and index 0 selects the first group, the 25% one.
    chart.setGroups(new ArrayList<>(Arrays.asList(first, second)), 0);
    Bitmap drawn = draw(chart, 200, 200);
    // The first quarter, clockwise from 12 o'clock, is the selected wedge; the rest is grey.
    assertEquals(0xff6badff, drawn.getPixel(146, 54));
    assertEquals(0xffdddddd, drawn.getPixel(54, 146));
  }

  @Test
  public void myScrollViewPassesSidewaysMovesToTheNestedView() {
    MyScrollView scroll = new MyScrollView(activity, null);
    LinearLayout content = new LinearLayout(activity);
    List<Integer> passed = new ArrayList<>();
    View nested = new View(activity) {
      @Override
      public boolean onTouchEvent(MotionEvent event) {
        passed.add(event.getAction());
        return true;
      }
    };
    // The nested view covers the top 300×100 of the content, so touches at y 50 and 55 land on it.
    content.addView(nested, new LinearLayout.LayoutParams(300, 100));
    scroll.addView(content);
    scroll.setNestedView(nested);
    draw(scroll, 300, 300);
    scroll.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 200, 50));
    // The move goes 80px sideways and only 5px down. The nested view is expected to get this move
    // and the up that follows, but not the down that started the gesture.
    scroll.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 120, 55));
    scroll.onTouchEvent(touch(MotionEvent.ACTION_UP, 120, 55));
    assertEquals(Arrays.asList(MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP), passed);
  }

  @Test
  public void headerPagerKeepsItsParentFromInterceptingDuringATouch() {
    List<Boolean> disallowed = new ArrayList<>();
    // The parent records every call to requestDisallowInterceptTouchEvent, so the test can check
    // that a down asks for true and an up releases it with false.
    FrameLayout parent = new FrameLayout(activity) {
      @Override
      public void requestDisallowInterceptTouchEvent(boolean disallow) {
        disallowed.add(disallow);
        super.requestDisallowInterceptTouchEvent(disallow);
      }
    };
    HeaderViewPager pager = new HeaderViewPager(activity, null);
    parent.addView(pager);
    // Going through dispatchTouchEvent runs the pager's full dispatch path, where the parent
    // requests are expected to happen.
    pager.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
    pager.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 10, 10));
    assertEquals(Arrays.asList(true, false), disallowed);
  }
}
