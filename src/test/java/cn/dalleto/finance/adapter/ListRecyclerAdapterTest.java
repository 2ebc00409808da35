/*
 * Checks AssectAttrAdapter under a linear list, a three-column grid and a two-column staggered
 * grid. In each layout the item texts show key before value, the first row lies side by side with
 * the next row below it, a click reports the item's position, and setItems replaces every row.
 */
package cn.dalleto.finance.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.sylelio.AppTestBase;
import cn.sylelio.adapter.AssectAttrAdapter;
import cn.sylelio.entity.EntityKV;
import cn.syvavik.app.R;

public class ListRecyclerAdapterTest extends AppTestBase {

  /**
   * Builds one EntityKV per key, with the key plus "值" as its value, so "本金" gives the value
   * "本金值".
   */
  private static List<EntityKV> attrs(String... keys) {
    List<EntityKV> items = new ArrayList<>();
    for (String key : keys) {
      EntityKV item = new EntityKV();
      item.setK(key);
      item.setV(key + "值");
      items.add(item);
    }
    return items;
  }

  /**
   * Measures and lays out at exactly 600 by 800 pixels, so the RecyclerView creates and places its
   * child views without being attached to a window.
   */
  private static void layOut(RecyclerView recycler) {
    recycler.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    recycler.layout(0, 0, 600, 800);
  }

  @Test
  public void itemsShowInEachLayoutManagerAndClicksReachTheListener() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    RecyclerView.LayoutManager[] managers = {
        new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false),
        new GridLayoutManager(activity, 3),
        new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)};
    // Column count for each manager at the same index, used as n below; the linear list counts as
    // one column.
    int[] columns = {1, 3, 2};
    for (int m = 0; m < managers.length; m++) {
      RecyclerView recycler = new RecyclerView(activity, null);
      AssectAttrAdapter adapter = new AssectAttrAdapter(activity, attrs("本金", "估值", "户数", "状态"),
          R.layout.item_asset_attr);
      // A one-element array lets the lambda store the clicked position; -1 means no click has
      // arrived.
      final int[] clicked = {-1};
      adapter.setOnItemClickListener((view, position) -> clicked[0] = position);
      recycler.setAdapter(adapter);
      recycler.setLayoutManager(managers[m]);
      layOut(recycler);

      // Four items give eight texts, each key followed by its value, in adapter order.
      assertEquals(Arrays.asList("本金", "本金值", "估值", "估值值", "户数", "户数值", "状态", "状态值"), texts(recycler));
      int n = columns[m];
      View first = recycler.getChildAt(0);
      // The item after the first row lies below the first; the first row's items lie side by side.
      assertTrue(recycler.getChildAt(n).getTop() >= first.getBottom());
      if (n > 1) {
        assertEquals(first.getTop(), recycler.getChildAt(n - 1).getTop());
        // The last item of the first row starts at least at its column's left edge: 600 / 3 * 2 =
        // 400 for the grid and 600 / 2 * 1 = 300 for the staggered grid.
        assertTrue(recycler.getChildAt(n - 1).getLeft() >= 600 / n * (n - 1));
      }
      click(recycler.getChildAt(2));
      // The third child is item 2, because all four items fit on screen and child order follows
      // adapter order.
      assertEquals(2, clicked[0]);

      adapter.setItems(attrs("面积"));
      // A new layout pass is needed after setItems before the children show the single new item.
      layOut(recycler);
      assertEquals(Arrays.asList("面积", "面积值"), texts(recycler));
    }
  }
}
