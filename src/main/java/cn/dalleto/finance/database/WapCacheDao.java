/*
 * Caches string values by key in wap_cache_Info with the write time in milliseconds, capped at 500
 * rows. put replaces any row with the same key, since wapkey is unique, then counts rows and trims
 * the excess. getValue returns the stored value or an empty string.
 */
package cn.dalleto.finance.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

/**
 * 网页缓存
 */
public class WapCacheDao extends BaseDao {

    private final String replaceSql = "replace  into wap_cache_Info " +
            "(wapkey , value ,time) values(?,?,?)";

    public WapCacheDao(Context context) {
        super(context);
    }

    /**
     * -1 empties the table; any other n deletes the first n ids returned by limit 0,n, which has
     * no order by.
     */
    private boolean trimCache(int delete_limit_row) {
        String sql = "delete from wap_cache_Info";
        if (delete_limit_row != -1)
            sql += " where id in(select id from wap_cache_Info limit 0," +
                    String.valueOf(delete_limit_row) + ")";
        return execSql(sql, null);
    }

    public boolean put(String key, String value) {
        boolean result = true;
        try {
            SQLiteDatabase db =
                    this.dbHelper.getDatabase();
            db.beginTransaction();
            try {
                // An empty key or value writes nothing but still commits and leaves result true.
                if ((!TextUtils.isEmpty(key))
                        && (!TextUtils.isEmpty(value))) {
                    db.execSQL(replaceSql, new Object[]{key,
                            value, String.valueOf(System.currentTimeMillis())});
                }

                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                // Released here because countRows and trimCache each open and close the database
                // again.
                this.dbHelper.closeDatabase();
            }

        } catch (SQLException e) {
            e.printStackTrace();
            result = false;
        }

        int rows = countRows("wap_cache_Info");

        // 最多保留500条
        int delete_limit_row = rows - 500;

        // Example: 503 rows gives 3 to delete. 500 or fewer rows, or a failed count of -1 or 0,
        // deletes nothing.
        if (delete_limit_row > 0)
            trimCache(delete_limit_row);

        return result;
    }

    public String getValue(String key) {
        Cursor cursor = this.dbHelper.getDatabase().rawQuery(
                "select value from wap_cache_Info where wapkey = ?",
                new String[]{key});
        String value = "";
        cursor.moveToFirst();

        // wapkey is unique, so there is at most one row; with none, the empty default is returned.
        if (cursor.getCount() > 0) {
            cursor.move(0);
            value = cursor.getString(0);
        }

        cursor.close();
        this.dbHelper.closeDatabase();
        return value;
    }
}
