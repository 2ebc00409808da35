package cn.sylelio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import cn.dalleto.finance.data.Constant;
import cn.sylelio.AppTestBase;
import cn.sylelio.data.InitData;

public class StartTest extends AppTestBase {

  @Test
  public void startOpensCodeLoginAfterInitFromTheChosenServer() {
    LoginActivity login = next(launch(), LoginActivity.class);
    assertEquals(backend.baseUrl(), Constant.gURL);
    assertEquals(backend.baseUrl() + "/pages/community", InitData.getInstance().getInitInfo().getCommunityUrl());
    assertTrue(texts(login.getWindow().getDecorView()).toString(), texts(login.getWindow().getDecorView()).contains("密码登录"));
  }

  @Test
  public void passwordLoginOpensTheHomePage() {
    HomePageActivity home = loginAs("13800000001", "abc123");
    assertTrue(texts(home.getWindow().getDecorView()).contains("资产"));
  }
}
