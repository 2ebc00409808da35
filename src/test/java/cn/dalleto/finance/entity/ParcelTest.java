/*
 * Checks that a FetchBuyGiveAddressInfo passed through throughParcel with its CREATOR keeps each
 * address's type, both in the address list and in the selected address.
 */
package cn.dalleto.finance.entity;

import static org.junit.Assert.assertEquals;


import org.junit.Test;

import java.util.Collections;

import cn.sylelio.AppTestBase;

public class ParcelTest extends AppTestBase {

  @Test
  public void addressTypeSurvivesTheParcel() {
    FetchBuyGiveAddressInfo.ReceiveAddressInfo address = new FetchBuyGiveAddressInfo.ReceiveAddressInfo();
    address.type = "1";
    address.receiveAddressDetail = "No. 8";
    FetchBuyGiveAddressInfo info = new FetchBuyGiveAddressInfo();
    info.addressList = Collections.singletonList(address);
    // The same address object sits both in the list and in the selection, so both copies must come
    // back carrying type "1".
    info.selectAddressInfo = address;
    FetchBuyGiveAddressInfo copy = throughParcel(info, FetchBuyGiveAddressInfo.CREATOR);
    assertEquals("1", copy.addressList.get(0).type);
    assertEquals("1", copy.selectAddressInfo.type);
    assertEquals("No. 8", copy.selectAddressInfo.receiveAddressDetail);
  }
}
