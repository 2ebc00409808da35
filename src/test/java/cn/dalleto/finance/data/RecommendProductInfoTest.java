/*
 * Checks that setListInfo skips a product group whose secList is empty without dropping the groups
 * after it. Groups A, B and C, with B's secList empty, give the titles A and C, in order.
 */
package cn.dalleto.finance.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.dalleto.finance.entity.ProductGroupInfo;
import cn.sylelio.AppTestBase;

public class RecommendProductInfoTest extends AppTestBase {

  @Test
  public void groupsAfterAnEmptySecListAreKept() {
    RecommendProductInfo info = new RecommendProductInfo();
    info.setListInfo("[{\"categoryName\":\"A\",\"secList\":[{}],\"correlatePortList\":[]},"
        + "{\"categoryName\":\"B\",\"secList\":[],\"correlatePortList\":[]},"
        + "{\"categoryName\":\"C\",\"secList\":[{}],\"correlatePortList\":[]}]", null, null, null);
    List<String> titles = new ArrayList<String>();
    for (ProductGroupInfo group : info.getProductList()) {
      titles.add(group.getProductTitle());
    }
    assertEquals(Arrays.asList("A", "C"), titles);
  }
}
