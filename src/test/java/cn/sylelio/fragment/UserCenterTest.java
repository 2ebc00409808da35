/*
 * Tests the 个人中心 tab and the screens it opens: its figures, its grid cells, the service phone,
 * sign out, feedback, the company form and the parcelling of the figures. Each test logs in, then
 * opens the tab through openUserCenter(), which waits for the figures to arrive. The post() and
 * get() helpers call the same backend directly, so the tests can compare what the app shows, or
 * sent, with what the server holds. clickGridItem() returns the intent the home page queued, and
 * each call consumes it.
 */
package cn.sylelio.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import cn.sylelio.AppTestBase;
import cn.sylelio.activity.BusinessActivity;
import cn.sylelio.activity.FeedbackActivity;
import cn.sylelio.activity.HomePageActivity;
import cn.sylelio.activity.JACWebViewActivity;
import cn.sylelio.activity.LoginActivity;
import cn.sylelio.activity.ShowBigImageActivity;
import cn.sylelio.activity.UserInfoActivity;
import cn.sylelio.response.UserCenterResponse;
import cn.syvavik.app.R;

public class UserCenterTest extends AppTestBase {

  /** Opens the 个人中心 tab and waits for the /app/pc answer to fill it. */
  private static View openUserCenter(HomePageActivity home) {
    click(home.findViewById(R.id.home_page_user_center_layout));
    TextView asset = home.findViewById(R.id.my_zaiguanzichan);
    // A non-empty 在管资产 figure is the sign that the answer has arrived.
    waitUntil("user centre figures", () -> asset.getText().length() > 0);
    // The whole window is returned so that texts() also covers the header and grid.
    return home.getWindow().getDecorView();
  }

  /** Clicks the grid cell showing this name and returns what the home page started. */
  private static Intent clickGridItem(HomePageActivity home, String name) {
    ViewGroup grid = home.findViewById(R.id.my_bottom_recycler);
    // Clicks every cell that shows the name, not just the first one found.
    for (int i = 0; i < grid.getChildCount(); i++) {
      if (find(grid.getChildAt(i), name) != null) {
        click(grid.getChildAt(i));
      }
    }
    // Consumes the queued intent, or returns null if the click started nothing.
    return shadowOf(home).getNextStartedActivity();
  }

  /** Posts a command to the backend as the app does and returns its data. */
  private JSONObject post(String path, String body) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
    // Writing a body makes HttpURLConnection send a POST.
    connection.setDoOutput(true);
    // The output stream is closed before the response is read, so the request is complete when it
    // is sent.
    try (OutputStream out = connection.getOutputStream()) {
      out.write(body.getBytes(StandardCharsets.UTF_8));
    }
    try (InputStream in = connection.getInputStream()) {
      // Only the "data" object of the JSON reply is returned.
      return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data");
    }
  }

  private String get(String path) throws Exception {
    // A plain GET that returns the raw body.
    try (InputStream in = new URL(backend.baseUrl() + path).openStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  @Test
  public void userCentreShowsTheUsersFiguresAndActsOnEachGridType() throws Exception {
    HomePageActivity home = loginAs("13800000001", "abc123");
    List<String> texts = texts(openUserCenter(home));
    // Asks the server for the same figures the tab loaded, so the values on screen can be checked
    // against it.
    JSONObject pc = post("/app/pc", "{\"tenantId\":\"T1001\",\"userId\":\"13800000001\"}");
    // In the window's text order each figure comes just before its label, so index - 1 gives the
    // figure.
    assertEquals(texts.toString(), pc.getString("asset"),
        texts.get(texts.indexOf("在管资产(万元)") - 1));
    assertEquals(pc.getString("choice"), texts.get(texts.indexOf("已初选(万元)") - 1));
    assertEquals(pc.getString("pledge"), texts.get(texts.indexOf("已估值(万元)") - 1));
    assertTrue(texts.containsAll(List.of("13800000001", "400-000-0000", "帮助中心", "常见问题解答", "意见反馈")));

    Intent web = clickGridItem(home, "帮助中心");
    assertEquals(JACWebViewActivity.class.getName(), web.getComponent().getClassName());
    assertEquals(backend.baseUrl() + "/pages/help", web.getStringExtra(home.getString(R.string.key_webview_url)));
    // The help page opens in the app's web view with no title extra, while 企业信息 below passes one.
    assertNull(web.getStringExtra(home.getString(R.string.key_webview_title)));
    Intent company = clickGridItem(home, "企业信息");
    assertEquals(JACWebViewActivity.class.getName(), company.getComponent().getClassName());
    assertEquals("企业信息", company.getStringExtra(home.getString(R.string.key_webview_title)));
    Intent browser = clickGridItem(home, "关于我们");
    // 关于我们 leaves the app and hands its page to the system browser.
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    assertEquals(backend.baseUrl() + "/pages/about", browser.getDataString());
    Intent big = clickGridItem(home, "关注我们");
    ShowBigImageActivity image = Robolectric.buildActivity(ShowBigImageActivity.class, big).setup().get();
    ImageView view = image.findViewById(R.id.show_big_image);
    waitUntil("guanzhu image", () -> view.getDrawable() instanceof BitmapDrawable);
    // The image counts only once a bitmap is loaded; its width must be 640 px.
    assertEquals(640, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
    assertEquals(FeedbackActivity.class.getName(), clickGridItem(home, "意见反馈").getComponent().getClassName());
  }

  @Test
  public void servicePhoneAsksForTheCallPermissionThenDials() {
    HomePageActivity home = loginAs("13800000001", "abc123");
    openUserCenter(home);
    click(home.findViewById(R.id.my_service_phone));
    // Without the permission, the click only requests CALL_PHONE.
    assertEquals(Manifest.permission.CALL_PHONE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
    // The only activity started is the system's permission request: no call yet.
    assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivity().getAction());
    assertNull(shadowOf(home).getNextStartedActivity());

    shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    click(home.findViewById(R.id.my_service_phone));
    Intent call = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_CALL, call.getAction());
    // The dialled number is the shown 400-000-0000 with its dashes removed.
    assertEquals("tel:4000000000", call.getDataString());
  }

  @Test
  public void signOutForgetsTheLoginAndOpensCodeLogin() {
    HomePageActivity home = loginAs("13800000001", "abc123");
    openUserCenter(home);
    click(home.findViewById(R.id.my_head));
    UserInfoActivity info = next(home, UserInfoActivity.class);
    assertTrue(texts(info.getWindow().getDecorView()).containsAll(List.of("用户信息", "您好", "13800000001")));

    click(info.findViewById(R.id.user_info_sign_out));
    // Signing out finishes both the home page and the info screen.
    assertTrue(home.isFinishing() && info.isFinishing());
    LoginActivity login = next(info, LoginActivity.class);
    // The login screen is opened with login type 3; 0 would mean the extra is missing.
    assertEquals(3, login.getIntent().getIntExtra(login.getString(R.string.key_login_type), 0));
    // The next start finds no account and asks for a login.
    next(launch(), LoginActivity.class);
  }

  @Test
  public void feedbackNeedsATextThenReachesTheServer() {
    HomePageActivity home = loginAs("13800000001", "abc123");
    openUserCenter(home);
    FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class,
        clickGridItem(home, "意见反馈")).setup().get();
    ((EditText) feedback.findViewById(R.id.feedback_content)).setText("  ");
    // The content is only spaces, which counts as empty and is refused with a toast.
    click(feedback.findViewById(R.id.feedback_send));
    assertEquals("请您输入意见", ShadowToast.getTextOfLatestToast());

    ((EditText) feedback.findViewById(R.id.feedback_content)).setText("希望增加导出功能");
    ((EditText) feedback.findViewById(R.id.feedback_contact)).setText("13700000000");
    click(feedback.findViewById(R.id.feedback_send));
    // Sending is asynchronous; the form closes once the server has answered.
    waitUntil("feedback sent", feedback::isFinishing);
    assertEquals("谢谢您的反馈", ShadowToast.getTextOfLatestToast());
    // The server receives the content only; the contact number is not part of the recorded
    // feedback.
    assertEquals(List.of("希望增加导出功能"), backend.feedbacks());
  }

  @Test
  public void businessFormStartedByIntentSendsTheCompany() throws Exception {
    loginAs("13900000002", "qwe456");
    // The form is built with no extras, as when another app starts it directly.
    BusinessActivity business = Robolectric.buildActivity(BusinessActivity.class).setup().get();
    ((EditText) business.findViewById(R.id.company_name)).setText("青石实业有限公司");
    ((EditText) business.findViewById(R.id.social_credit_code)).setText("91330100MA2XXXXX1K");
    click(business.findViewById(R.id.business_send));
    // The form posts asynchronously, so the server's company page for this account's tenant is
    // polled until the name shows.
    waitUntil("company bound", () -> get("/pages/company?tenantId=T2001").contains("青石实业有限公司"));
    assertTrue(get("/pages/company?tenantId=T2001").contains("91330100MA2XXXXX1K"));
  }

  @Test
  public void theFiguresKeepTheirUnitThroughAParcel() {
    UserCenterResponse figures = new UserCenterResponse();
    figures.setAsset("180.00");
    figures.setUnit("万元");
    UserCenterResponse copy = throughParcel(figures, UserCenterResponse.CREATOR);
    assertEquals("180.00", copy.getAsset());
    assertEquals("万元", copy.getUnit());
  }
}
