/*
 * Drops the tables behind UserBehaviorDao and WapCacheDao so that their writes fail, and checks
 * that each of those methods returns false.
 */
package cn.dalleto.finance.database;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.dalleto.finance.entity.UserBehaviorRecordInfo;
import cn.sylelio.AppTestBase;

public class DaoTest extends AppTestBase {

  /** A failed insert or replace ends its transaction, so later writes still go through. */
  @Test
  public void failedWritesEndTheirTransaction() {
    Context context = RuntimeEnvironment.getApplication();
    BaseDao dao = new BaseDao(context);
    assertTrue(dao.execSql("drop table user_behavior_record", null));
    assertFalse(new UserBehaviorDao(context).insert(new UserBehaviorRecordInfo()));
    // This write succeeds right after the failed insert; the table is recreated with only an id
    // column.
    assertTrue(dao.execSql("create table user_behavior_record (id integer primary key)", null));

    assertTrue(dao.execSql("drop table wap_cache_Info", null));
    assertFalse(new WapCacheDao(context).put("key", "value"));
    // After the failed put, the database from a new DatabaseHelper still reports no open
    // transaction.
    assertFalse(new DatabaseHelper(context).getDatabase().inTransaction());
  }
}
