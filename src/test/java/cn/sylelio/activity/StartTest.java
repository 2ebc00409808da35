/*
 * Drives the app's start from WaitActivity under Robolectric against a local backend server. The
 * helpers launch, next, click, advance and waitUntil come from the base class and step from one
 * screen to the activity it starts. The singletons InitData and UserInfo, and Constant.gURL, carry
 * what one screen learns to the next. Because that state is shared, a test that imitates a new
 * process has to clear the singletons itself.
 */
package cn.sylelio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.URI;
import java.util.List;

import backend.BackendServer;
import cn.dalleto.finance.baseUtil.UserCacheUtil;
import cn.dalleto.finance.data.Constant;
import cn.dalleto.finance.data.UserInfo;
import cn.sylelio.AppTestBase;
import cn.sylelio.baseUtil.IpInfoList;
import cn.sylelio.data.InitData;
import cn.sylelio.entity.IpInfo;
import cn.syvavik.app.R;

public class StartTest extends AppTestBase {

  @Test
  public void startOpensCodeLoginAfterInitFromTheChosenServer() {
    WaitActivity wait = launch();
    LoginActivity login = next(wait, LoginActivity.class);
    assertTrue(wait.isFinishing());
    // The server picked at start becomes the global request base, and the init answer builds its
    // page URLs under that same base.
    assertEquals(backend.baseUrl(), Constant.gURL);
    assertEquals(backend.baseUrl() + "/pages/community", InitData.getInstance().getInitInfo().getCommunityUrl());
    List<String> texts = texts(login.getWindow().getDecorView());
    assertTrue(texts.toString(), texts.contains("密码登录") && texts.contains("获取验证码"));
  }

  @Test
  public void testAddressDialogCopiesTheChosenServerAndCancelOnlyCloses() {
    WaitActivity wait = Robolectric.buildActivity(WaitActivity.class).setup().get();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    Spinner spinner = dialog.getWindow().findViewById(R.id.test_select_address);
    EditText field = dialog.getWindow().findViewById(R.id.test_et_ip);
    List<IpInfo> servers = IpInfoList.getIpInfos();
    // The spinner lists one entry per IpInfo, in list order, so a selection index is also an index
    // into servers.
    assertEquals(servers.size(), spinner.getCount());
    spinner.setSelection(2);
    // Spinner selection callbacks are delivered later, so the clock is moved before the field is
    // read; index 2 should copy servers.get(2)'s ip.
    advance(100);
    assertEquals(servers.get(2).getIp(), field.getText().toString());

    click(dialog.getWindow().findViewById(R.id.test_cancel_btn));
    assertFalse(dialog.isShowing());
    // A full second passes with no started activity and no init info, which shows that cancel
    // neither jumps nor starts init.
    advance(1000);
    assertNull(shadowOf(wait).getNextStartedActivity());
    assertNull(InitData.getInstance().getInitInfo());
  }

  @Test
  public void aTargetGivenBeforeTheJumpIsReadyOpensOnceWhenItIs() {
    WaitActivity wait = Robolectric.buildActivity(WaitActivity.class).setup().get();
    // With the jump held back, navigateTo only records LoginActivity as the target.
    wait.setJumpReady(false);
    wait.navigateTo(LoginActivity.class, null);
    assertNull(shadowOf(wait).getNextStartedActivity());
    assertFalse(wait.isFinishing());

    wait.jumpAfterAdTimeout();
    advance(2000);
    assertEquals(LoginActivity.class.getName(), shadowOf(wait).getNextStartedActivity().getComponent().getClassName());
    // A second null shows the recorded target started exactly once, not once for navigateTo and
    // again for the timeout.
    assertNull(shadowOf(wait).getNextStartedActivity());
    assertTrue(wait.isFinishing());
  }

  @Test
  public void networkFailureShowsTheTipDialogWhoseRetryResends() throws Exception {
    // The port is saved before the stop so that the server restarted below answers at the base URL
    // the app already holds.
    int port = URI.create(backend.baseUrl()).getPort();
    backend.stop();
    WaitActivity wait = launch();
    AlertDialog addressDialog = ShadowAlertDialog.getLatestAlertDialog();
    // The address dialog is remembered so that a different, newer dialog means the tip has
    // appeared.
    waitUntil("tip dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != addressDialog);
    AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("温馨提示", shadowOf(tip).getTitle().toString());
    assertEquals("您当前网络环境不佳，建议切换网络（wifi／4G）后重试!", shadowOf(tip).getMessage().toString());
    // The other button, 确定, ends the process (System.exit), so it is not pressed here.
    assertEquals("确定", tip.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    assertEquals("重试", tip.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

    backend = BackendServer.start(port);
    // Retry sends the init request again, and it now reaches the restarted server, so the app
    // moves on to the login screen.
    click(tip.getButton(DialogInterface.BUTTON_POSITIVE));
    next(wait, LoginActivity.class);
    assertEquals(backend.baseUrl() + "/pages/privacy", InitData.getInstance().getInitInfo().getPivacy());
  }

  @Test
  public void passwordLoginIsStoredAndTheNextStartGoesToTheHomePage() {
    HomePageActivity home = loginAs("13800000001", "abc123");
    assertTrue(texts(home.getWindow().getDecorView()).contains("资产"));
    // Login persists the user id and the tenant id, which a later start reads back.
    assertEquals("13800000001", UserCacheUtil.getUserId());
    assertEquals("T1001", UserCacheUtil.getTenantId());

    // A new process starts without the in-memory login and init.
    UserInfo.userInfo = null;
    InitData.initData = null;
    WaitActivity wait = launch();
    // assertNotSame proves a fresh HomePageActivity was started from the cached login, not the
    // earlier instance.
    assertNotSame(home, next(wait, HomePageActivity.class));
    assertFalse(wait.isFinishing());
    // UserInfo is rebuilt from the cache, so it carries the stored tenant again.
    assertEquals("T1001", UserInfo.getInstance().getTenantId());
  }
}
