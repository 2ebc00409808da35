/*
 * Base for the DAOs: each instance creates its own DatabaseHelper. Both helper methods here pair
 * one getDatabase with one closeDatabase in a finally block, so the shared open count returns to
 * where it was whether the statement succeeds or throws. Errors are printed, not thrown.
 */
package cn.dalleto.finance.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * 数据库助手基类
 */
public class BaseDao {
    public static String deleteOldestSql = "delete from table_name where id=" +
            "(select min(id) from table_name)";

    protected DatabaseHelper dbHelper;

    public BaseDao(Context context) {
        this.dbHelper = new DatabaseHelper(context);
    }

    /**
     * tableName is concatenated into the SQL text, so it must be a plain table identifier.
     */
    public int countRows(String tableName) {
        int count = 0;
        try {
            Cursor cursor = this.dbHelper.getDatabase().rawQuery(
                    "select count(*) from  " + tableName, null);
            // count is 0 if opening or querying throws, -1 once the query has run, and the row
            // count when the cursor has a row.
            count = -1;
            if (cursor.moveToFirst())
                count = cursor.getInt(0);
            cursor.close();
            return count;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            this.dbHelper.closeDatabase();
        }
        return count;
    }

    public boolean execSql(String sql, Object[] params) {
        try {
            SQLiteDatabase database = this.dbHelper.getDatabase();
            // Null or empty params use the execSQL overload without bind arguments.
            if ((params == null) || (params.length == 0))
                database.execSQL(sql);
            else {
                database.execSQL(sql, params);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            this.dbHelper.closeDatabase();
        }
        return false;
    }
}
