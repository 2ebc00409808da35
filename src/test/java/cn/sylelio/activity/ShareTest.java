/*
 * Checks how JsToAndroid's share calls from a web page reach WeChat and QQ, reading
 * WXApiStandIn.lastRequest and Tencent.lastShareParams to see what was sent, and how share results
 * return to the page as a wxcallback URL. Both captures are static and cleared before each test,
 * so one test's share cannot satisfy another's check. Apps count as present only after install
 * adds their package to Robolectric's package manager. Bridge calls run on a separate thread
 * through fromPage, and pages come from the login screen's second agreement link.
 */
package cn.sylelio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXApiStandIn;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.dalleto.finance.wxapi.WXEntryActivity;
import cn.sylelio.AppTestBase;
import cn.sylelio.baseUtil.JsToAndroid;
import cn.sylelio.data.InitData;
import cn.syvavik.app.R;

public class ShareTest extends AppTestBase {

  /**
   * sent expects TEXT as the description of every WeChat share.
   */
  private static final String TITLE = "不良资产处置流程";
  private static final String TEXT = "尽调、初选、估值、处置四个阶段";

  @Before
  public void clearStandIns() {
    WXApiStandIn.lastRequest = null;
    Tencent.lastShareParams = null;
  }

  @Test
  public void shareDialogHandsThePageToWeChatFriendsTimelineAndQq() throws Exception {
    // Both packages are installed so the sheet offers all three targets.
    install("com.tencent.mm");
    install("com.tencent.mobileqq");
    JACWebViewActivity page = agreementPage();
    JsToAndroid bridge = WebPageTest.bridge(page.getWebView());
    String link = backend.baseUrl() + "/pages/community";
    // The image URL comes from the app's loaded init data, so QQ's imageUrl can be compared with
    // it.
    String image = InitData.getInstance().getInitInfo().getGuanzhu();
    // shareType 0 stores the share and opens the chooser sheet.
    fromPage(() -> bridge.setShareJson("{\"url\":\"" + link + "\",\"title\":\"" + TITLE + "\",\"description\":\""
        + TEXT + "\",\"urlImage\":\"" + image + "\",\"shareType\":\"0\"}"));
    Dialog dialog = ShadowDialog.getLatestDialog();
    View sheet = dialog.getWindow().getDecorView();
    // texts lists the sheet's visible labels in layout order, with cancel last.
    assertEquals("[微信好友, 朋友圈, QQ, 取消]", texts(sheet).toString());

    click(sheet.findViewById(R.id.share_wechat));
    // Choosing friends closes the sheet and sends scene 0 with no thumbnail.
    assertFalse(dialog.isShowing());
    SendMessageToWX.Req friends = sent(0, TITLE, link);
    assertNull(friends.message.thumbData);

    // sendShare(0) reopens the sheet for the stored share, so the same dialog's views are clicked
    // again.
    fromPage(() -> bridge.sendShare(0));
    click(sheet.findViewById(R.id.share_timeline));
    // The timeline share arrives after the click returns, so the test waits until lastRequest is
    // no longer the friends request.
    waitUntil("timeline share", () -> WXApiStandIn.lastRequest != friends);
    // Scene 1 uses the description as its title and carries a thumbnail that decodes to 150 px
    // wide.
    byte[] thumb = sent(1, TEXT, link).message.thumbData;
    assertEquals(150, BitmapFactory.decodeByteArray(thumb, 0, thumb.length).getWidth());

    fromPage(() -> bridge.sendShare(0));
    click(sheet.findViewById(R.id.share_qq));
    waitUntil("qq share", () -> Tencent.lastShareParams != null);
    Bundle qq = Tencent.lastShareParams;
    // All five QQ fields are compared as one string, so a mismatch shows every field at once;
    // req_type must be 1.
    assertEquals("1 " + TITLE + " " + TEXT + " " + link + " " + image, qq.getInt("req_type") + " "
        + qq.getString("title") + " " + qq.getString("summary") + " " + qq.getString("targetUrl") + " "
        + qq.getString("imageUrl"));
    idle();
    assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    // After idling, the page has been told of the success through wxcallback('true').
    assertEquals("javascript:wxcallback('true')", shadowOf(page.getWebView()).getLastLoadedUrl());

    // Reopened once more, the sheet closes through its cancel view.
    fromPage(() -> bridge.sendShare(0));
    assertTrue(dialog.isShowing());
    click(sheet.findViewById(R.id.share_close));
    assertFalse(dialog.isShowing());
  }

  @Test
  public void defaultShareGoesStraightToWeChatOrOpensTheNarrowedDialog() throws Exception {
    LoginActivity login = next(launch(), LoginActivity.class);
    JsToAndroid bridge = WebPageTest.bridge(agreementPage(login).getWebView());
    String link = backend.baseUrl() + "/pages/help";
    bridge.defaultShare(TITLE, TEXT, link, "", 1);
    idle();
    // With no WeChat package, mode 1 only shows a toast and sends nothing.
    assertEquals("您尚未安装微信，请先安装！", ShadowToast.getTextOfLatestToast());
    assertNull(WXApiStandIn.lastRequest);

    install("com.tencent.mm");
    // Once installed, mode 1 sends to friends as scene 0 at once, here with the extra last
    // argument.
    bridge.defaultShare(TITLE, TEXT, link, "", 1, "S1");
    idle();
    sent(0, TITLE, link);

    // Mode 4 opens a sheet without QQ; mode 5, called on a second page's bridge, opens one without
    // the timeline.
    fromPage(() -> bridge.defaultShare(TITLE, TEXT, link, "", 4));
    assertEquals("[微信好友, 朋友圈, 取消]", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString());
    JsToAndroid other = WebPageTest.bridge(agreementPage(login).getWebView());
    fromPage(() -> other.defaultShare(TITLE, TEXT, link, "", 5));
    assertEquals("[微信好友, QQ, 取消]", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString());
  }

  @Test
  public void weChatAndQqResultsReachThePageAsWxcallback() {
    JACWebViewActivity page = agreementPage();
    // Each row holds a WeChat error code, the toast it should show and the wxcallback argument: 0
    // reports true, -2 and -4 report false.
    String[][] cases = {{"0", "分享成功", "true"}, {"-2", "取消成功", "false"}, {"-4", "取消失败", "false"}};
    for (String[] result : cases) {
      // The response reaches WXEntryActivity as an intent carrying the command type and error code
      // extras; the activity must finish itself after handling it.
      Intent response = new Intent(page, WXEntryActivity.class)
          .putExtra(WXApiStandIn.KEY_COMMAND_TYPE, WXApiStandIn.COMMAND_SENDMESSAGE_TO_WX)
          .putExtra(WXApiStandIn.KEY_ERR_CODE, Integer.parseInt(result[0]));
      WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, response).setup().get();
      idle();
      assertTrue(entry.isFinishing());
      assertEquals(result[1], ShadowToast.getTextOfLatestToast());
      assertEquals("javascript:wxcallback('" + result[2] + "')", shadowOf(page.getWebView()).getLastLoadedUrl());
    }

    JsToAndroid bridge = WebPageTest.bridge(page.getWebView());
    // QQ's listener is called directly: completion reports true, and cancel shows a toast and
    // reports false.
    bridge.getTencentUtil().getListener().onComplete(new Object());
    idle();
    assertEquals("javascript:wxcallback('true')", shadowOf(page.getWebView()).getLastLoadedUrl());
    bridge.getTencentUtil().getListener().onCancel();
    idle();
    assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    assertEquals("javascript:wxcallback('false')", shadowOf(page.getWebView()).getLastLoadedUrl());
    // A completion followed by an error must leave the page's last call at false.
    bridge.getTencentUtil().getListener().onComplete(new Object());
    bridge.getTencentUtil().getListener().onError(new UiError());
    idle();
    assertEquals("javascript:wxcallback('false')", shadowOf(page.getWebView()).getLastLoadedUrl());
  }

  private JACWebViewActivity agreementPage() {
    return agreementPage(next(launch(), LoginActivity.class));
  }

  /**
   * Opens the second agreement link from the login screen; the JACWebViewActivity it starts hosts
   * the bridge.
   */
  private static JACWebViewActivity agreementPage(LoginActivity login) {
    click(login.findViewById(R.id.login_agreement2));
    return next(login, JACWebViewActivity.class);
  }

  /** The share WeChat last got: its scene, title and link, with the page's description. */
  private static SendMessageToWX.Req sent(int scene, String title, String link) {
    // Reads the request most recently handed to the WeChat API and returns it so callers can check
    // its thumbnail.
    SendMessageToWX.Req req = (SendMessageToWX.Req) WXApiStandIn.lastRequest;
    assertEquals(scene, req.scene);
    assertEquals(title, req.message.title);
    assertEquals(TEXT, req.message.description);
    assertEquals(link, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
    return req;
  }

  /** Calls the bridge as a page script does: on the WebView's own thread, not the main one. */
  private static void fromPage(ThrowingRunnable call) throws Exception {
    // A throwable on the script thread is stored and rethrown here, since otherwise it would not
    // fail the test; join makes the call finish before the main looper is idled to run what it
    // posted.
    Throwable[] failure = new Throwable[1];
    Thread script = new Thread(() -> {
      try {
        call.run();
      } catch (Throwable e) {
        failure[0] = e;
      }
    });
    script.start();
    script.join();
    if (failure[0] != null) {
      throw new AssertionError(failure[0]);
    }
    idle();
  }

  /**
   * Adds a bare PackageInfo to Robolectric's package manager, which is enough for the app's
   * installed check for that package to pass.
   */
  private static void install(String packageName) {
    PackageInfo info = new PackageInfo();
    info.packageName = packageName;
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
  }
}
