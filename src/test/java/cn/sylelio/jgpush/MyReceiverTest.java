/*
 * Checks that the app's manifest registers exactly one receiver of this class and that an explicit
 * broadcast reaches it once the main looper runs.
 */
package cn.sylelio.jgpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;

import cn.sylelio.AppTestBase;

public class MyReceiverTest extends AppTestBase {

  @Test
  public void manifestReceiverGetsItsBroadcast() {
    Application app = RuntimeEnvironment.getApplication();
    List<MyReceiver> receivers = new ArrayList<>();
    // Collects only the registered receivers that are MyReceiver instances.
    for (ShadowApplication.Wrapper registered : shadowOf(app).getRegisteredReceivers()) {
      if (registered.getBroadcastReceiver() instanceof MyReceiver) {
        receivers.add((MyReceiver) registered.getBroadcastReceiver());
      }
    }
    assertEquals("registered from the manifest", 1, receivers.size());
    // No broadcast has been delivered yet, so there is no pending result.
    assertNull(receivers.get(0).getPendingResult());

    app.sendBroadcast(new Intent(app, MyReceiver.class));
    // Delivery is queued on the main looper and happens only when it is idled.
    shadowOf(Looper.getMainLooper()).idle();
    // A pending result set on the receiver shows that the broadcast was dispatched to it.
    assertNotNull("delivered", receivers.get(0).getPendingResult());
  }
}
