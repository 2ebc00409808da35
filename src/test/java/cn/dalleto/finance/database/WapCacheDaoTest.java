package cn.dalleto.finance.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.sylelio.AppTestBase;
import cn.syvavik.app.R;

public class WapCacheDaoTest extends AppTestBase {

  @Test
  public void pageCacheKeepsTheLatestValuePerKey() {
    Application app = RuntimeEnvironment.getApplication();
    // The app's own resources are loaded from the aapt apk.
    assertEquals("资产管理", app.getString(R.string.app_name));

    WapCacheDao dao = new WapCacheDao(app);
    assertEquals("", dao.getValue("token"));
    dao.put("token", "first");
    dao.put("token", "second");
    assertEquals("second", new WapCacheDao(app).getValue("token"));
    assertEquals(1, dao.countRows("wap_cache_Info"));
  }
}
