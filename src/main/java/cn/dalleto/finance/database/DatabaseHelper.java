/*
 * Opens the app's SQLite database at schema version 20 and shares one handle across all helper
 * instances through static fields. getDatabase and closeDatabase form a reference count: each
 * getDatabase must be balanced by one closeDatabase, and the handle is closed only when the count
 * returns to zero. onCreate builds the schema for a fresh install. onUpgrade patches
 * user_behavior_record according to the old version and then makes sure user_his_records exists.
 */
package cn.dalleto.finance.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * 创建数据库
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Static, so every helper and DAO reuses this handle; it is reset to null on the final close.
     */
    private static SQLiteDatabase database = null;
    /**
     * Number of getDatabase calls not yet matched by closeDatabase.
     */
    private static int openCount = 0;
     private String userBehaviorTableSql = "create   table if not exists user_behavior_record (id integer primary key, " +
            "statisticsType varchar(10) ,pageId varchar(100)," +
            "eventId varchar(100),randomCode varchar(100)," +
            "occurTime varchar(100) ,page_remark varchar(80) ,event_remark varchar(80),userId varchar(50))";

    private String userHisRecordsTableSql = "create   table if not exists user_his_records (" +
            "accessRecordId integer primary key autoincrement," +
            "productId varchar(40),buyGiveId varchar(40),cateId varchar(40)," +
            "price varchar(40),productPic varchar(40),productName varchar(100)," +
            "timeStr varchar(100))";


    public DatabaseHelper(Context context) {
        super(context, "juaicai_plus", null, 20);
    }

    public SQLiteDatabase getDatabase() throws SQLException {
        // The count rises even when the cached handle is reused.
        openCount++;
        if ((database == null) || (!database.isOpen())) {
            database = getWritableDatabase();
        }
        return database;
    }

    public void closeDatabase() {
        openCount--;
        // Example: two nested getDatabase calls raise the count to 2. The first close leaves 1 and
        // keeps the handle open; the second reaches 0 and closes it.
        if ((openCount == 0) && (database != null) && (database.isOpen())) {
            database.close();
            database = null;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.v("DBOpenHelper", "juaicai_plus: SQLiteOpenHelper onCreate");

        db.execSQL("create table optopnal_stock_Info (id integer primary key," +
                "stockCode varchar(40),stockName varchar(40),stockId varchar(40))");
        db.execSQL("create   table if not exists wap_cache_Info (id integer primary key, " +
                "wapkey varchar(100) unique,value varchar(8000),time varchar(100))");
        db.execSQL(userBehaviorTableSql);

        db.execSQL(userHisRecordsTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            // Only the branch for oldVersion runs. Version 1 creates the whole table, 2 adds its
            // three later columns, and 3 adds only userId and falls through to default. Other
            // versions change nothing here.
            switch (oldVersion) {
                case 1: {
                    db.execSQL(userBehaviorTableSql);
                }
                break;
                case 2: {
                    db.execSQL("alter table user_behavior_record add column " +
                            "page_remark varchar(80)");
                    db.execSQL("alter table user_behavior_record add column " +
                            "event_remark varchar(80)");
                    db.execSQL("alter table user_behavior_record add column " +
                            "userId varchar(50)");
                }
                break;
                case 3: {
                    db.execSQL("alter table user_behavior_record add column " +
                            "userId varchar(50)");
                }

                default:
                    break;
            }

            // Runs for every old version; the if not exists guard makes it harmless when the table
            // is already there.
            db.execSQL(userHisRecordsTableSql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
