/*
 * Checks that parseNavigationBar turns a single "tc" entry into "#ff0000" and leaves bc and lc as
 * empty strings, not null. It also checks that formatDecimal gives two decimal places both for an
 * empty string and for a number.
 */
package cn.dalleto.finance.baseUtil;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import cn.dalleto.finance.entity.NavigationBarEntity;
import cn.sylelio.AppTestBase;

public class AppUtilsTest extends AppTestBase {

  @Test
  public void navigationBarFromOneColourLeavesTheOthersEmpty() {
    Map<String, String> style = new HashMap<>();
    style.put("tc", "ff0000");
    NavigationBarEntity bar = AppUtils.parseNavigationBar(style);
    // Joining the three values into one string makes a null show up as "null", so the check also
    // proves the empty defaults.
    assertEquals("#ff0000 [] []", bar.getTc() + " [" + bar.getBc() + "] [" + bar.getLc() + "]");
  }

  @Test
  public void decimalsKeepTwoPlacesLikeTheEmptyDefault() {
    assertEquals("0.00", AppUtils.formatDecimal(""));
    assertEquals("12.34", AppUtils.formatDecimal(12.34));
  }
}
