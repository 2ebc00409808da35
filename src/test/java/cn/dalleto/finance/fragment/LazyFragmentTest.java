/*
 * Checks that a LazyFragment whose view is created while it is hidden does not call loadData then,
 * and calls it exactly once when it is later made visible.
 */
package cn.dalleto.finance.fragment;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.sylelio.AppTestBase;

public class LazyFragmentTest extends AppTestBase {

  @Test
  public void pageHiddenBeforeItsViewLoadsOnlyWhenShown() {
    // A one-element counter lets the anonymous subclass count the calls to loadData.
    int[] loads = new int[1];
    LazyFragment page = new LazyFragment() {
      @Override protected void initView(View view) {}
      @Override public void loadData() { loads[0]++; }
      // A platform layout, so the test depends on no app layout.
      @Override protected int getLayoutResId() { return android.R.layout.simple_list_item_1; }
    };
    page.setUserVisibleHint(false);
    page.onCreateView(LayoutInflater.from(RuntimeEnvironment.getApplication()), null, null);
    assertEquals(0, loads[0]);
    page.setUserVisibleHint(true);
    assertEquals(1, loads[0]);
  }
}
