/*
 * Exercises the app's web pages: the community tab inside HomePageActivity and the
 * JACWebViewActivity screen. ShadowWebView records the URLs loaded, the history entries and the
 * clients and bridge the code installs. The JsToAndroid object registered as "androidShare" is
 * taken from the shadow and called directly, as page script would call it, and idle() then lets
 * the work it posts to the main thread run before anything is checked. follow fakes a followed
 * link. intent and open build a page from a title, a URL path and an optional head type.
 */
package cn.sylelio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.tencent.mm.sdk.openapi.WXApiStandIn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import cn.dalleto.finance.database.DatabaseHelper;
import cn.dalleto.finance.wxapi.WXEntryActivity;
import cn.sylelio.AppTestBase;
import cn.sylelio.baseUtil.JsToAndroid;
import cn.syvavik.app.R;

public class WebPageTest extends AppTestBase {

  @Test
  public void communityTabLoadsTheInitPageWithTheBridgeAndItsBackArrowGoesBackInTheHistory() {
    HomePageActivity home = loginAs("13800000001", "abc123");
    // Tapping the community tab shows the web page inside the home screen rather than starting a
    // new activity.
    click(home.findViewById(R.id.home_page_choiceness_layout));
    WebView webView = home.findViewById(R.id.jac_webview_agreement);
    View page = (View) webView.getParent();
    String community = backend.baseUrl() + "/pages/community";
    assertEquals(community, shadowOf(webView).getLastLoadedUrl());
    assertTrue(shadowOf(webView).getJavascriptInterface("androidShare") instanceof JsToAndroid);
    assertTrue(texts(page).contains("社区"));
    View back = page.findViewById(R.id.head_back);
    // At the first page of the history there is nothing to go back to, so the back arrow is
    // hidden.
    assertEquals(View.INVISIBLE, back.getVisibility());

    String help = backend.baseUrl() + "/pages/help";
    follow(webView, community, help);
    assertEquals(View.VISIBLE, back.getVisibility());
    // With two entries in the history, back goes back a page instead of leaving.
    click(back);
    assertEquals(community, webView.getUrl());
    // The test reports the finished load itself, after which the arrow is hidden again at the
    // first page.
    shadowOf(webView).getWebViewClient().onPageFinished(webView, community);
    assertEquals(View.INVISIBLE, back.getVisibility());

    // WeChat's answer to a share from the page reaches the page, and no longer a page that is gone.
    ActivityController<HomePageActivity> gone = Robolectric.buildActivity(HomePageActivity.class,
        new Intent(home, HomePageActivity.class)).setup();
    // A second home screen opens its own community page, and then it is destroyed.
    click(gone.get().findViewById(R.id.home_page_choiceness_layout));
    WebView goneView = gone.get().findViewById(R.id.jac_webview_agreement);
    gone.destroy();
    // An error code of 0 is delivered as a successful share result.
    Robolectric.buildActivity(WXEntryActivity.class, new Intent(home, WXEntryActivity.class)
        .putExtra(WXApiStandIn.KEY_COMMAND_TYPE, WXApiStandIn.COMMAND_SENDMESSAGE_TO_WX)
        .putExtra(WXApiStandIn.KEY_ERR_CODE, 0)).setup();
    // Only the live page receives wxcallback('true'); the destroyed page's last URL is still the
    // community page.
    assertEquals("javascript:wxcallback('true')", shadowOf(webView).getLastLoadedUrl());
    assertEquals(community, shadowOf(goneView).getLastLoadedUrl());
  }

  @Test
  public void agreementLinkOpensItsPageWhichTheCloseAndBackButtonsClose() {
    LoginActivity login = next(launch(), LoginActivity.class);
    // The second agreement link opens the service statement.
    click(login.findViewById(R.id.login_agreement2));
    JACWebViewActivity page = next(login, JACWebViewActivity.class);
    String service = backend.baseUrl() + "/pages/service";
    assertEquals(service, shadowOf(page.getWebView()).getLastLoadedUrl());
    // The head shows only the back button and the title; there is no close button before any link
    // has been followed.
    assertEquals("[返回, 服务声明]", texts(page.getWindow().getDecorView()).toString());

    // A link followed in the page shows the close button; back walks the history first.
    follow(page.getWebView(), service, backend.baseUrl() + "/pages/help");
    // Back first walks the history, so the page stays open.
    click(page.findViewById(R.id.head_back));
    assertEquals(service, page.getWebView().getUrl());
    assertFalse(page.isFinishing());
    // Close finishes the page even though a history entry is left.
    click(page.findViewById(R.id.head_close));
    assertTrue(page.isFinishing());

    click(login.findViewById(R.id.login_agreement1));
    page = next(login, JACWebViewActivity.class);
    assertEquals(backend.baseUrl() + "/pages/privacy", shadowOf(page.getWebView()).getLastLoadedUrl());
    // With no history behind it, back finishes the page.
    click(page.findViewById(R.id.head_back));
    assertTrue(page.isFinishing());
  }

  @Test
  public void userCentreGridOpensTheCompanyPageWhoseBridgeReadsTheUserAndSetsTitleAndNavigationBar() {
    HomePageActivity home = loginAs("13800000001", "abc123");
    click(home.findViewById(R.id.home_page_user_center_layout));
    // The grid is filled asynchronously, so the wait polls until its item appears.
    waitUntil("grid", () -> texts(home.getWindow().getDecorView()).contains("企业信息"));
    tap(home.getWindow().getDecorView(), "企业信息");
    JACWebViewActivity page = next(home, JACWebViewActivity.class);
    // The company page URL carries the logged-in user's tenant id as a query parameter.
    assertEquals(backend.baseUrl() + "/pages/company?tenantId=T1001",
        shadowOf(page.getWebView()).getLastLoadedUrl());
    assertTrue(texts(page.getWindow().getDecorView()).contains("企业信息"));

    JsToAndroid bridge = bridge(page.getWebView());
    assertEquals("{\"userId\":\"13800000001\"}", bridge.getUserInfo());
    // gotoPage(4) answers the page by loading getUserInfoJs with the same JSON, quoted and escaped
    // as a JavaScript string argument.
    bridge.gotoPage(4);
    idle();
    assertEquals("javascript:getUserInfoJs(\"{\\\"userId\\\":\\\"13800000001\\\"}\")",
        shadowOf(page.getWebView()).getLastLoadedUrl());

    bridge.setActTitle("常见问题");
    // Traced from the assertions below: tc colours the title, lc the header bar and bc the bottom
    // bar; a six-digit colour gets full alpha, so #00ff00 reads back as 0xff00ff00.
    bridge.setNavigationBarStyle("{\"tc\":\"#00ff00\",\"bc\":\"#0000ff\",\"lc\":\"#ff0000\"}");
    idle();
    TextView title = page.findViewById(android.R.id.title);
    assertEquals("常见问题", title.getText().toString());
    assertEquals(0xff00ff00, title.getCurrentTextColor());
    assertEquals(0xffff0000, colour(page.findViewById(R.id.header_bar)));
    assertEquals(0xff0000ff, colour(page.findViewById(R.id.bottom_bar)));
    // This callback puts the header's resource colours back over the ones the page set.
    bridge.riskRssessmentCallBack();
    idle();
    assertEquals(page.getColor(R.color.header_text), title.getCurrentTextColor());
    assertEquals(page.getColor(R.color.header_background), colour(page.findViewById(R.id.header_bar)));

    // Code 10009 answers "true" and opens the user info screen.
    assertEquals("true", bridge.gotoPage(10009));
    next(page, UserInfoActivity.class);
  }

  @Test
  public void headTypesShareButtonAndNavigationColoursFollowTheExtrasAndUrl() {
    // The same keys read from the URL work without '#': tc=ff0000 gives a red title, and the share
    // flag adds the 分享 button.
    JACWebViewActivity page = open("帮助", "/pages/help?isShare=1&tc=ff0000&bc=00ff00&lc=0000ff", null);
    assertEquals("[返回, 帮助, 分享]", texts(page.getWindow().getDecorView()).toString());
    assertEquals(0xffff0000, ((TextView) page.findViewById(android.R.id.title)).getCurrentTextColor());
    assertEquals(0xff0000ff, colour(page.findViewById(R.id.header_bar)));
    assertEquals(0xff00ff00, colour(page.findViewById(R.id.bottom_bar)));

    // Head type "2" shows the subhead extra in the third position, where the share button stood.
    Intent intent = intent("帮助", "/pages/help", "2").putExtra(page.getString(R.string.key_head_subhead), "机构用户");
    page = Robolectric.buildActivity(JACWebViewActivity.class, intent).setup().get();
    assertEquals("[返回, 帮助, 机构用户]", texts(page.getWindow().getDecorView()).toString());

    // Without any extras the page shows only a back button.
    page = Robolectric.buildActivity(JACWebViewActivity.class).setup().get();
    assertEquals("[返回]", texts(page.getWindow().getDecorView()).toString());

    // Head type "5" shows no text at all in the head or the bottom bar.
    page = open("帮助", "/pages/help", "5");
    assertEquals("[]", texts(page.getWindow().getDecorView()).toString());

    // Head type "6" shows only the bottom close button, and it finishes the page.
    page = open("帮助", "/pages/help", "6");
    assertEquals("[关闭]", texts(page.getWindow().getDecorView()).toString());
    click(page.findViewById(R.id.jac_webview_bottom_close));
    assertTrue(page.isFinishing());
  }

  @Test
  public void bridgeOpensClosesAndHandsDownloadsToTheBrowser() {
    LoginActivity login = next(launch(), LoginActivity.class);
    click(login.findViewById(R.id.login_agreement2));
    JACWebViewActivity page = next(login, JACWebViewActivity.class);
    JsToAndroid bridge = bridge(page.getWebView());
    // openNewWebView starts another page with the given title and URL.
    bridge.openNewWebView("关于我们", backend.baseUrl() + "/pages/about");
    JACWebViewActivity about = next(page, JACWebViewActivity.class);
    assertEquals(backend.baseUrl() + "/pages/about", shadowOf(about.getWebView()).getLastLoadedUrl());
    assertTrue(texts(about.getWindow().getDecorView()).contains("关于我们"));

    // openBrowser's message falls through to the message display.
    bridge.openBrowser("https://www.example.org/");
    idle();
    assertEquals("https://www.example.org/", ShadowToast.getTextOfLatestToast());
    String doc = backend.baseUrl() + "/files/doc/DC1001";
    // A download started in the page is handed to the browser as an ACTION_VIEW intent for its
    // URL.
    shadowOf(page.getWebView()).getDownloadListener().onDownloadStart(doc, "", "", "text/html", 0);
    assertBrowserOpened(page, doc);

    // gotoPage answers whether the page can go there; the user's pages need a login.
    assertEquals("false", bridge.gotoPage(10002));
    assertEquals("true", bridge.gotoPage(10007));
    idle();
    assertEquals("您还没有登录", ShadowToast.getTextOfLatestToast());
    // This page was reached from the login screen with nobody logged in, so even the "true" answer
    // starts nothing.
    assertEquals(null, shadowOf(page).getNextStartedActivity());

    // closeWebView posts its work, so idle() has to run before the page is finishing.
    bridge.closeWebView();
    idle();
    assertTrue(page.isFinishing());
  }

  @Test
  public void bridgeCopiesCachesAndRecordsInTheLocalDatabase() throws Exception {
    JsToAndroid bridge = bridge(open("帮助", "/pages/help", null).getWebView());
    assertTrue(bridge.copyString("抵押物编号 PL1001"));
    ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("抵押物编号 PL1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

    assertEquals("true", bridge.saveCacheData("draft", "{\"step\":2}"));
    // A second save under the same key replaces the first value.
    assertEquals("true", bridge.saveCacheData("draft", "{\"step\":3}"));
    JsToAndroid other = bridge(open("帮助", "/pages/help", null).getWebView());
    // A bridge on another page reads the value, so the cache is shared across pages, not held per
    // bridge.
    assertEquals("{\"step\":3}", other.getCacheData("draft"));
    // An unknown key reads as an empty string, not null.
    assertEquals("", other.getCacheData("unknown"));

    // The record is written off the main thread, so the row is polled for; the JSON's eventRemark
    // lands in the event_remark column.
    assertTrue(bridge.addCollectItem("{\"statisticsType\":\"1\",\"pageId\":\"help\",\"eventId\":\"collect\","
        + "\"eventRemark\":\"PJ1001\",\"userId\":\"13800000001\"}"));
    String[] row = new String[1];
    waitUntil("record", () -> {
      // Each poll opens and closes its own helper and cursor.
      try (DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
          Cursor cursor = db.getReadableDatabase().rawQuery("select statisticsType, eventId, event_remark,"
              + " userId from user_behavior_record where pageId = ?", new String[] {"help"})) {
        if (cursor.moveToFirst()) {
          row[0] = cursor.getString(0) + cursor.getString(1) + cursor.getString(2) + cursor.getString(3);
        }
      }
      return row[0] != null;
    });
    // The four columns joined: "1" + "collect" + "PJ1001" + "13800000001".
    assertEquals("1collectPJ100113800000001", row[0]);
  }

  @Test
  public void pageFileChooserGetsThePickedFile() {
    JACWebViewActivity page = open("帮助", "/pages/help", null);
    // An array holder lets the callback lambda store the result.
    Uri[][] picked = new Uri[1][];
    ValueCallback<Uri[]> callback = value -> picked[0] = value;
    // The chooser is opened by calling the page's chrome client directly, as the WebView would for
    // a file input.
    shadowOf(page.getWebView()).getWebChromeClient().onShowFileChooser(page.getWebView(), callback,
        new WebChromeClient.FileChooserParams() {
          @Override public int getMode() { return MODE_OPEN; }
          @Override public String[] getAcceptTypes() { return new String[] {"image/*"}; }
          @Override public boolean isCaptureEnabled() { return false; }
          @Override public CharSequence getTitle() { return null; }
          @Override public String getFilenameHint() { return null; }
          @Override public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"); }
        });
    Intent chooser = shadowOf(page).getNextStartedActivity();
    assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
    Uri file = Uri.parse("content://media/external/images/1");
    // Returning RESULT_OK with the picked URI as data hands it to the callback as a one-element
    // array.
    shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
    assertNotNull(picked[0]);
    assertEquals(file, picked[0][0]);
  }

  private static void assertBrowserOpened(Activity from, String url) {
    Intent browser = shadowOf(from).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    assertEquals(Uri.parse(url), browser.getData());
  }

  /** What a WebView does when the user follows a link: the page joins the history and finishes loading. */
  private static void follow(WebView webView, String from, String to) {
    ShadowWebView shadow = shadowOf(webView);
    // Both entries are pushed so that going back from the second page lands on the first.
    shadow.pushEntryToHistory(from);
    shadow.pushEntryToHistory(to);
    shadow.getWebViewClient().onPageFinished(webView, to);
  }

  private Intent intent(String title, String path, String headType) {
    Context app = RuntimeEnvironment.getApplication();
    Intent intent = new Intent(app, JACWebViewActivity.class)
        .putExtra(app.getString(R.string.key_webview_title), title)
        .putExtra(app.getString(R.string.key_webview_url), backend.baseUrl() + path);
    // The head type extra is left out when null, so the page keeps its default head.
    return headType == null ? intent : intent.putExtra("web_view_head_type", headType);
  }

  private JACWebViewActivity open(String title, String path, String headType) {
    return Robolectric.buildActivity(JACWebViewActivity.class, intent(title, path, headType)).setup().get();
  }

  static JsToAndroid bridge(WebView webView) {
    return (JsToAndroid) shadowOf(webView).getJavascriptInterface("androidShare");
  }

  private static int colour(View view) {
    // The view's background has to be a ColorDrawable, otherwise the cast throws.
    return ((ColorDrawable) view.getBackground()).getColor();
  }

  /** Clicks the item that shows the text, as a finger on it would. */
  private static void tap(View root, String text) {
    View view = find(root, text);
    // Climbs from the text's view to the nearest ancestor with a click listener; it relies on such
    // an ancestor existing.
    while (!view.hasOnClickListeners()) {
      view = (View) view.getParent();
    }
    click(view);
  }
}
