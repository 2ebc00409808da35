/*
 * Runs commands through NetEngine, NetEngItem, HttpClient and ImageUploadUtil against the test
 * backend and against short-lived local servers. It covers parsed responses and server refusals,
 * the invalid-token reply, raw HTTP calls, session cookies, an unreachable server, and an image
 * upload that either succeeds or fails. Reply records the command, the outcome and the callback
 * thread, and send waits for that reply and checks that it arrived on the main looper's thread.
 */
package cn.dalleto.finance.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import cn.dalleto.finance.data.Constant;
import cn.dalleto.finance.functionUtil.ImageUploadUtil;
import cn.dalleto.finance.protocol.BaseCmd;
import cn.dalleto.finance.protocol.UpdatepledgeimgCmd;
import cn.sylelio.AppTestBase;
import cn.sylelio.activity.WaitActivity;
import cn.sylelio.protocol.LoginCmd;
import cn.sylelio.protocol.ProjectCmd;
import cn.syvavik.app.R;

public class NetEngineTest extends AppTestBase {

  /** Keeps the one reply a command gets, and whether it came on the main thread. */
  static class Reply implements ResponseListener {
    /**
     * Stays null until a callback arrives, so a non-null value is the sign that a reply has come.
     */
    BaseCmd cmd;
    boolean success;
    Thread thread;

    @Override
    public void onSuccess(BaseCmd cmd) {
      done(cmd, true);
    }

    @Override
    public void onFailure(BaseCmd cmd) {
      done(cmd, false);
    }

    private void done(BaseCmd cmd, boolean success) {
      this.cmd = cmd;
      this.success = success;
      // Records the calling thread so that send can check the callbacks run on the main thread.
      thread = Thread.currentThread();
    }
  }

  private static Reply send(WaitActivity from, BaseCmd cmd) {
    Reply reply = new Reply();
    NetEngine.send(from, cmd, reply, false);
    // Waits until either callback has stored the command.
    waitUntil("reply to " + cmd.getUrl(), () -> reply.cmd != null);
    // The listener gets back the same command object, which now carries the parsed response or the
    // error fields.
    assertSame(cmd, reply.cmd);
    assertSame(Looper.getMainLooper().getThread(), reply.thread);
    return reply;
  }

  @Test
  public void commandGetsItsParsedDataOrTheServersRefusal() {
    WaitActivity wait = launch();
    ProjectCmd projects = new ProjectCmd();
    projects.setTenantId("T1001");
    projects.setStatus("0");
    projects.setPageNum("2");
    // A query for tenant T1001, status 0, page 2 succeeds; the backend reports 13 projects in
    // total, 3 on this page, the first being PJ1011.
    assertTrue(send(wait, projects).success);
    assertEquals("13", projects.getResponse().getTotalSize());
    assertEquals(3, projects.getResponse().getProject().size());
    assertEquals("PJ1011", projects.getResponse().getProject().get(0).getProjectId());

    LoginCmd login = new LoginCmd();
    login.setType(LoginCmd.TYPE_PASSWORD);
    login.setUserId("13800000001");
    login.setLoginPwd("wrong1");
    // The wrong password arrives through onFailure, with the server's msgCode and message copied
    // onto the command.
    Reply refused = send(wait, login);
    assertEquals(false, refused.success);
    assertEquals("E10003", login.getMsgCode());
    assertEquals("密码错误，请重新输入", login.getMsg());
  }

  private static int freePort() throws Exception {
    // Binding port 0 yields a free port, and closing the socket leaves nothing listening there.
    try (ServerSocket socket = new ServerSocket(0)) {
      return socket.getLocalPort();
    }
  }

  /** Runs a request off the main thread, failing instead of hanging if it never returns. */
  private static String within10s(Callable<String> request) throws Exception {
    ExecutorService executor = Executors.newSingleThreadExecutor();
    try {
      return executor.submit(request).get(10, TimeUnit.SECONDS);
    } finally {
      // shutdownNow interrupts a request still running after the timeout, so a hung call cannot
      // outlive the test.
      executor.shutdownNow();
    }
  }

  @Test
  public void invalidTokenReplyClearsTheUserData() {
    WaitActivity wait = launch();
    Reply reply = new Reply();
    // Feeds a raw reply body straight to NetEngItem.receive, with no network involved.
    new NetEngItem(wait, -1, "", new ProjectCmd(), reply, false, false)
        .receive("{\"msgCode\":\"tokenNotValid\",\"msg\":\"\"}");
    idle();
    // A tokenNotValid reply reaches neither callback; the user is told through a toast instead.
    assertNull(reply.cmd);
    assertEquals("账户异常，已清除用户数据，请您重新登录！", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void httpClientReadsAnEmptyPostAndAGet() throws Exception {
    String base = backend.baseUrl();
    // An empty POST body to initclient still gets the success code 000000.
    assertTrue(within10s(() -> HttpClient.getInstance().post(base + "/app/initclient", ""))
        .contains("\"msgCode\":\"000000\""));
    assertTrue(within10s(() -> HttpClient.getInstance().send(base + "/pages/about", "", true))
        .contains("</html>"));
  }

  @Test
  public void sessionCookieIsKeptUntilTheServerSetsAnother() throws Exception {
    // The cookie is a private static field, read by reflection so the finally block can clear it
    // for later tests.
    Field cookie = HttpClient.class.getDeclaredField("cookie");
    cookie.setAccessible(true);
    List<String> sent = new ArrayList<>();
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      sent.add(exchange.getRequestHeaders().getFirst("Cookie"));
      // Only the first response sets cookies, two of them, one with a Path attribute.
      if (sent.size() == 1) {
        exchange.getResponseHeaders().add("Set-Cookie", "sid=abc; Path=/");
        exchange.getResponseHeaders().add("Set-Cookie", "lang=zh");
      }
      // The length of 2 matches the two bytes of "{}".
      exchange.sendResponseHeaders(200, 2);
      exchange.getResponseBody().write("{}".getBytes());
      exchange.close();
    });
    server.start();
    try {
      for (int i = 0; i < 3; i++) {
        HttpClient.getInstance().post("http://127.0.0.1:" + server.getAddress().getPort() + "/app", "{}");
      }
    } finally {
      server.stop(0);
      cookie.set(null, null);
    }
    // The second and third requests both send "sid=abc;lang=zh;": the name=value pairs, each
    // followed by ";", without the Path attribute. The third request still carries them although
    // the second response set none.
    assertEquals(Arrays.asList("sid=abc;lang=zh;", "sid=abc;lang=zh;"), sent.subList(1, 3));
  }

  @Test
  public void unreachableServerGivesTheNetworkError() throws Exception {
    int port = freePort();
    WaitActivity wait = Robolectric.buildActivity(WaitActivity.class).setup().get();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    ((EditText) dialog.getWindow().findViewById(R.id.test_et_ip)).setText("http://127.0.0.1:" + port);
    dialog.getWindow().findViewById(R.id.test_Confirm_btn).performClick();

    LoginCmd cmd = new LoginCmd();
    assertEquals(false, send(wait, cmd).success);
    // A connection failure gives code 999001 with Constant.NET_ERROR as its message.
    assertEquals("999001", cmd.getMsgCode());
    assertEquals(Constant.NET_ERROR, cmd.getMsg());
  }

  @Test
  public void pledgeImageUploadIsListedByTheServerOrReportsItsFailure() throws Exception {
    WaitActivity wait = launch();
    File photo = new File(Environment.getExternalStorageDirectory(), "rydlimages/photo.jpg");
    photo.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(photo)) {
      Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    // FileProvider.getUriForFile throws if the file lies outside the paths configured for the
    // provider, so the photo is written under that directory first.
    Uri uri = FileProvider.getUriForFile(wait, "cn.sylelio", photo);
    UpdatepledgeimgCmd cmd = new UpdatepledgeimgCmd();
    cmd.setTenantId("T1001");
    cmd.setAssetId("AS1001");
    cmd.setPledgeId("PL1001");
    final Message[] result = new Message[1];
    Handler handler = new Handler(Looper.getMainLooper()) {
      @Override
      public void handleMessage(Message msg) {
        // Copies the message, because the looper recycles the original once handleMessage returns.
        result[0] = Message.obtain(msg);
      }
    };

    ImageUploadUtil.uploadUriAsync(uri, handler, cmd);
    waitUntil("upload reply", () -> result[0] != null);
    // what 0 marks success; afterwards the backend lists 3 images for PL1001, and the reply JSON
    // names the first of them as imgId.
    assertEquals(0, result[0].what);
    List<String> images = backend.pledgeImages("PL1001");
    assertEquals(3, images.size());
    assertTrue(result[0].obj.toString(), result[0].obj.toString().contains("\"imgId\":\"" + images.get(0) + "\""));

    result[0] = null;
    // Uploads straight to a free port where nothing listens, so the request fails and the handler
    // gets what 2.
    ImageUploadUtil.uploadImageAsync("http://127.0.0.1:" + freePort() + "/app/updatepledgeimg", photo, cmd, handler);
    waitUntil("upload failure", () -> result[0] != null);
    assertEquals(2, result[0].what);
  }
}
