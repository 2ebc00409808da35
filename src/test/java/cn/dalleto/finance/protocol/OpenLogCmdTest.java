/*
 * Builds the open-log request, parses its JSON back into a map and checks that its version field
 * is the string 1.0.
 */
package cn.dalleto.finance.protocol;

import static org.junit.Assert.assertEquals;

import com.common.json.JsonMap;
import com.common.json.JsonUtil;

import org.junit.Test;

import cn.sylelio.AppTestBase;

public class OpenLogCmdTest extends AppTestBase {

  @Test
  public void openLogSendsTheAppVersion() throws Exception {
    JsonMap sent = JsonUtil.fromJson(new OpenLogCmd().buildRequest(), JsonMap.class);
    assertEquals("1.0", sent.getString("version"));
  }
}
