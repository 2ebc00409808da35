/*
 * Binds row 1 of an adapter into the view just bound for row 0, passing it as convertView, to show
 * that whatever the earlier row displayed is cleared. kvs builds key/value attributes for those
 * rows. A second test rebinds the credit list several times and compares the gap between attribute
 * cells before and after.
 */
package cn.sylelio.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.sylelio.AppTestBase;
import cn.sylelio.activity.CorporateCreditActivity;
import cn.sylelio.activity.HomePageActivity;
import cn.sylelio.entity.AssectInfo;
import cn.sylelio.entity.AssetPledgeInfo;
import cn.sylelio.entity.EntityKV;
import cn.syvavik.app.R;

/** List rows whose views are recycled from another row and bound again. */
public class RecycledRowTest extends AppTestBase {

  private static List<EntityKV> kvs(int count) {
    List<EntityKV> list = new ArrayList<>();
    // Entry i gets key "键i" and value "值i", and only entry 0 carries a hint.
    for (int i = 0; i < count; i++) {
      EntityKV kv = new EntityKV();
      kv.setK("键" + i);
      kv.setV("值" + i);
      kv.setH(i == 0 ? "提示" : null);
      list.add(kv);
    }
    return list;
  }

  @Test
  public void aRowWithFewerAttributesShowsNoneOfTheRecycledRowsOnes() {
    Context context = RuntimeEnvironment.getApplication();
    FrameLayout parent = new FrameLayout(context);

    AssectInfo full = new AssectInfo();
    full.setProjectAttr(kvs(4));
    AssectInfo bare = new AssectInfo();
    bare.setProjectAttr(kvs(1));
    AssectAdapter assets = new AssectAdapter(context, Arrays.asList(full, bare), R.layout.item_assect);
    // The view bound for four attributes is reused for one, so only "值0" and "键0" may remain
    // visible.
    View row = assets.getView(1, assets.getView(0, null, parent), parent);
    assertEquals(Arrays.asList("值0", "键0"), texts(row));

    AssetPledgeInfo three = new AssetPledgeInfo();
    three.setPledgeAtt(kvs(3));
    three.setPledgeName("厂房");
    AssetPledgeInfo none = new AssetPledgeInfo();
    none.setPledgeName("设备");
    CollateralAdapter pledges = new CollateralAdapter(context, Arrays.asList(three, none), R.layout.item_collateral);
    // The pledge with no attributes shows only its name, and the hint image left over from the
    // first row is hidden.
    row = pledges.getView(1, pledges.getView(0, null, parent), parent);
    assertEquals(Arrays.asList("设备"), texts(row));
    assertEquals(View.GONE, row.findViewById(R.id.item_collateral_attr_key_one_image).getVisibility());
  }

  @Test
  public void reboundCreditRowsKeepTheirCellGaps() {
    HomePageActivity home = loginAs("13800000001", "abc123");
    ListView projects = home.findViewById(R.id.lv_list_view);
    // Child 0 is the list header, so more than one child means a project row exists; position 1 is
    // the first project.
    waitUntil("projects", () -> projects.getChildCount() > 1);
    projects.performItemClick(projects.getChildAt(1), 1, 0);
    CorporateCreditActivity credit = next(home, CorporateCreditActivity.class);
    ListView assets = credit.findViewById(R.id.credit_list_view);
    waitUntil("assets", () -> assets.getChildCount() > 0);
    int gap = gap(assets);

    // Each rebind is followed by 20 ms of clock so that layout can settle before the next one.
    for (int i = 0; i < 3; i++) {
      ((CorporateCreditAdapter) assets.getAdapter()).notifyDataSetChanged();
      advance(20);
    }
    assertEquals(gap, gap(assets));
  }

  /** The space between the first two attribute cells of the first asset row. */
  private static int gap(ListView assets) {
    RecyclerView cells = assets.getChildAt(0).findViewById(R.id.item_credit_attr);
    // The gap is the second cell's left edge minus the first cell's right edge.
    return cells.getChildAt(1).getLeft() - cells.getChildAt(0).getRight();
  }
}
