/*
 * Drives the login screen in its code, password, register and forgotten-password modes against the
 * backend, which records issued SMS codes, accounts and passwords so each test can read them back.
 * Each test reaches the screen through launch and next; the register test then builds a second
 * LoginActivity with no intent. Toast checks go through pressShows, which counts toasts so an
 * earlier toast with the same text cannot pass. The countdown test moves the main looper's clock
 * with idleFor instead of waiting in real time.
 */
package cn.sylelio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.dalleto.finance.baseUtil.UserCacheUtil;
import cn.dalleto.finance.data.UserInfo;
import cn.sylelio.AppTestBase;
import cn.syvavik.app.R;

public class LoginTest extends AppTestBase {

  /**
   * Set at the start of each test; type, sendCode and pressShows all act on it.
   */
  private LoginActivity login;

  private void type(int field, String text) {
    ((EditText) login.findViewById(field)).setText(text);
  }

  /** Types the phone, presses 获取验证码 and reads the code the server issued, as an SMS would bring it. */
  private String sendCode(String phone, String type) {
    type(R.id.login_phone, phone);
    click(login.findViewById(R.id.login_verify_again));
    // The code is issued after a network call, so the test polls the backend until it holds one
    // for this phone and type; the tests pass 2 for code login, 1 for registration and 3 for a
    // password reset.
    waitUntil("SMS code", () -> backend.lastCode(phone, type) != null);
    return backend.lastCode(phone, type);
  }

  private static void idleFor(int seconds) {
    // Moves the main looper's clock forward, running each delayed task that falls due, so a
    // 59-second countdown passes without real waiting.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }

  private void pressShows(int button, String message) {
    int shown = ShadowToast.shownToastCount();
    click(login.findViewById(button));
    // The toast count must rise by exactly one, which proves the message came from this press.
    assertEquals(shown + 1, ShadowToast.shownToastCount());
    assertEquals(message, ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void codeLoginNeedsTheAgreementAndIsStored() {
    login = next(launch(), LoginActivity.class);
    // The code is filled in before the agreement box is ticked, so the first press is refused for
    // the agreement alone.
    type(R.id.login_code, sendCode("13900000002", "2"));
    pressShows(R.id.login_send, "请勾选协议");
    click(login.findViewById(R.id.login_checkbox));
    click(login.findViewById(R.id.login_send));
    next(login, HomePageActivity.class);
    // A successful login caches the phone as user id and the backend's tenant T2001, and the
    // UserInfo singleton holds the same tenant.
    assertEquals("13900000002", UserCacheUtil.getUserId());
    assertEquals("T2001", UserCacheUtil.getTenantId());
    assertEquals("T2001", UserInfo.getInstance().getTenantId());
  }

  @Test
  public void sendCodeCountsDown59SecondsOnTheButton() {
    login = next(launch(), LoginActivity.class);
    Button button = login.findViewById(R.id.login_verify_again);
    sendCode("13800000001", "2");
    // Right after sending, the button shows 59 seconds and is disabled; one second later it shows
    // 58.
    assertEquals("59秒", button.getText().toString());
    assertFalse(button.isEnabled());
    idleFor(1);
    assertEquals("58秒", button.getText().toString());
    idleFor(55);
    // After 56 seconds in all it still counts down and stays disabled; after 61 it is back to its
    // original label and enabled.
    assertTrue(button.getText().toString().endsWith("秒") && !button.isEnabled());
    idleFor(5);
    assertEquals("获取验证码", button.getText().toString());
    assertTrue(button.isEnabled());
  }

  @Test
  public void eachModeChecksItsFieldsInScreenOrder() {
    login = next(launch(), LoginActivity.class);
    // code login
    pressShows(R.id.login_verify_again, "账号不能为空");
    pressShows(R.id.login_send, "请勾选协议");
    click(login.findViewById(R.id.login_checkbox));
    pressShows(R.id.login_send, "账号不能为空");
    type(R.id.login_phone, "13800000001");
    pressShows(R.id.login_send, "验证码不能为空");
    // password login
    click(login.findViewById(R.id.login_pasLogin));
    // The phone is cleared after each mode switch so each mode's empty-phone check is reached
    // whatever the switch left in the field.
    type(R.id.login_phone, "");
    pressShows(R.id.login_send, "账号不能为空");
    type(R.id.login_phone, "13800000001");
    pressShows(R.id.login_send, "密码不能为空");
    // forgotten password
    click(login.findViewById(R.id.login_forget_password));
    type(R.id.login_phone, "");
    pressShows(R.id.login_verify_again, "账号不能为空");
    pressShows(R.id.login_send, "账号不能为空");
    type(R.id.login_phone, "13800000001");
    pressShows(R.id.login_send, "验证码不能为空");
    type(R.id.login_code, "123456");
    pressShows(R.id.login_send, "密码不能为空");
    // None of the refused presses may have started another activity.
    assertNull(shadowOf(login).getNextStartedActivity());
  }

  @Test
  public void refusedLoginShowsTheServersMessage() {
    login = next(launch(), LoginActivity.class);
    click(login.findViewById(R.id.login_pasLogin));
    type(R.id.login_phone, "13800000001");
    type(R.id.login_password, "wrong1");
    click(login.findViewById(R.id.login_send));
    // The refusal text comes from the server's reply, so the test waits for it; afterwards no
    // screen has started and the cached user id is still empty.
    waitUntil("refusal", () -> "密码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
    assertNull(shadowOf(login).getNextStartedActivity());
    assertEquals("", UserCacheUtil.getUserId());
  }

  @Test
  public void registerWithoutTheLoginTypeCreatesTheAccount() {
    next(launch(), LoginActivity.class);
    // This LoginActivity gets no intent and so no login type; it opens in registration mode, as
    // its title shows.
    login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    assertEquals("新用户注册", login.getTitleView().getText().toString());
    type(R.id.login_code, sendCode("13700000003", "1"));
    click(login.findViewById(R.id.login_checkbox));
    click(login.findViewById(R.id.login_send));
    next(login, HomePageActivity.class);
    assertTrue(backend.hasAccount("13700000003"));
  }

  @Test
  public void forgottenPasswordIsChangedWithTheSentCode() {
    login = next(launch(), LoginActivity.class);
    click(login.findViewById(R.id.login_pasLogin));
    click(login.findViewById(R.id.login_forget_password));
    // Forgotten-password mode is reached from password mode; the reset uses code type 3, logs the
    // user in and leaves the new password on the backend.
    assertEquals("忘记密码", login.getTitleView().getText().toString());
    type(R.id.login_code, sendCode("13800000001", "3"));
    type(R.id.login_password, "new789");
    click(login.findViewById(R.id.login_send));
    next(login, HomePageActivity.class);
    assertEquals("new789", backend.password("13800000001"));
  }

  @Test
  public void agreementLinksOpenTheInitsPages() {
    login = next(launch(), LoginActivity.class);
    // Links and views pair by index: each agreement view opens JACWebViewActivity titled with the
    // link's name and loading the backend path beside it.
    String[][] links = {{"隐私协议", "/pages/privacy"}, {"服务声明", "/pages/service"}};
    int[] views = {R.id.login_agreement1, R.id.login_agreement2};
    for (int i = 0; i < views.length; i++) {
      click(login.findViewById(views[i]));
      JACWebViewActivity web = next(login, JACWebViewActivity.class);
      assertEquals(links[i][0], ((TextView) web.findViewById(android.R.id.title)).getText().toString());
      assertEquals(backend.baseUrl() + links[i][1], shadowOf(web.getWebView()).getLastLoadedUrl());
    }
  }
}
