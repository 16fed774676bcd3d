package com.adobe.marketing.mobile.edge.identity;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteCursor;
import net.zetetic.database.sqlcipher.SQLiteDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The reminder database's shared helpers: closing cursors, reading a column or a single value,
 * checking id segments of a request, and dumping a plain copy of an encrypted database.
 */
public final class ReminderDbUtils {

    private ReminderDbUtils() {
    }

    /** Closes the cursor; null and already closed cursors are left alone. */
    public static void closeCursor(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    /**
     * The integer values of the column in every row of the cursor, in row order, e.g. the hhmm
     * times of a reminder. The cursor is closed afterwards; a null cursor gives an empty list.
     */
    public static List<Integer> columnInts(SQLiteCursor cursor, String column) {
        List<Integer> values = new ArrayList<>();
        if (cursor == null) {
            return values;
        }
        try {
            int index = cursor.getColumnIndexOrThrow(column);
            while (cursor.moveToNext()) {
                values.add(cursor.getInt(index));
            }
        } finally {
            closeCursor(cursor);
        }
        return values;
    }

    /**
     * The integer in the column of the first row that the query returns, e.g. a COUNT(*) AS
     * COUNTED; 0 when it returns no rows.
     */
    public static int queryInt(String sql, String column, SQLiteDatabase db) {
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql, (String[]) null);
            if (cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndexOrThrow(column));
            }
            return 0;
        } finally {
            closeCursor(cursor);
        }
    }

    /** Whether the text is a whole number in digits, e.g. an id segment "42". */
    public static boolean isDigits(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Writes an unencrypted copy of the encrypted database, named plainFileName, into the folder
     * of encryptedPath, replacing an earlier copy. The open database is exported; when it is
     * null or closed, the file at encryptedPath is opened with the password for the export.
     */
    public static void exportPlainCopy(SQLiteDatabase db, String plainFileName, String encryptedPath, String password) {
        File plainFile = new File(new File(encryptedPath).getParentFile(), plainFileName);
        if (plainFile.exists() && !plainFile.delete()) {
            throw new IllegalStateException("Could not replace " + plainFile);
        }
        SQLiteDatabase source = db;
        boolean opened = false;
        if (source == null || !source.isOpen()) {
            source = SQLiteDatabase.openDatabase(encryptedPath, password, null, SQLiteDatabase.OPEN_READWRITE, null, null);
            opened = true;
        }
        try {
            source.execSQL("ATTACH DATABASE ? AS plaintext KEY ''", new Object[]{plainFile.getAbsolutePath()});
            try {
                source.rawExecSQL("SELECT sqlcipher_export('plaintext')");
            } finally {
                source.execSQL("DETACH DATABASE plaintext");
            }
        } finally {
            if (opened) {
                source.close();
            }
        }
    }

    /**
     * Runs the block on the UI thread of the view: at once when the caller is already on it,
     * otherwise posted to the view.
     */
    public static void runOnUiThread(View view, Function0<Unit> block) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block.invoke();
        } else {
            view.post(block::invoke);
        }
    }
}
