package com.adobe.marketing.mobile.edge.identity;

import android.database.Cursor;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Small helpers of the reminder queries: comma-separated value lists for "IN (...)" clauses and
 * reading one integer column of a query's first row.
 */
public final class CursorHelper {

    private CursorHelper() {
    }

    /** Joins the values with "," and no spaces, e.g. {1, 2, 3} gives "1,2,3"; empty gives "". */
    public static String joinInts(int[] values) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                builder.append(',');
            }
            builder.append(values[i]);
        }
        return builder.toString();
    }

    /** Joins the values with "," and no spaces, e.g. {10, 20} gives "10,20"; empty gives "". */
    public static String joinLongs(long[] values) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                builder.append(',');
            }
            builder.append(values[i]);
        }
        return builder.toString();
    }

    /**
     * Runs the query and returns the integer in the named column of its first row, or 0 when the
     * query gives no row or has no such column.
     */
    public static int queryInt(String query, String column, SQLiteDatabase db) {
        Cursor cursor = db.rawQuery(query, (Object[]) null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) {
                    return cursor.getInt(index);
                }
            }
            return 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
