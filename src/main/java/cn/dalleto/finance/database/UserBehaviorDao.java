/*
 * Saves one user behavior record per insert call, binding its eight fields inside a transaction.
 */
package cn.dalleto.finance.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import cn.dalleto.finance.entity.UserBehaviorRecordInfo;

public class UserBehaviorDao extends BaseDao{
    /**
     * insert binds the record's getters in exactly this column order.
     */
    private final String insertSql = "insert  into user_behavior_record " +
            "(statisticsType , pageId ,eventId,randomCode,occurTime,page_remark," +
            "event_remark,userId ) values(?,?,?,?,?,?,?,?)";

    public UserBehaviorDao(Context ctx) {
        super(ctx);
    }

    public boolean insert(UserBehaviorRecordInfo info) {
        try {
            SQLiteDatabase db = this.dbHelper.getDatabase();
            db.beginTransaction();
            try {
                db.execSQL(insertSql, new Object[]{
                        info.getStatisticsType(), info.getPageId(),
                        info.getEventId(), info.getRandomCode(), info.getOccurTime(),
                        info.getPageRemark(), info.getEventRemark(), info.getUserId()});
                db.setTransactionSuccessful();
            } finally {
                // Commits only if setTransactionSuccessful ran; otherwise the insert is rolled
                // back.
                db.endTransaction();
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        } finally {
            this.dbHelper.closeDatabase();
        }
    }
}
