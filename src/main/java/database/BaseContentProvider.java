/*
 * A base content provider that logs each request and hands insert, query, update and delete to
 * abstract row operations on an SQLCipher database that subclasses supply through getDatabase.
 * Only the uri, the content values and, for queries, the selection and its arguments reach those
 * operations. Insert and update notify the content resolver when rows change. Delete swallows
 * failures and always reports 0. A failed query closes the database and is tried once more.
 */
package database;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.ProviderErrorText;

import java.util.Arrays;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import app.date.ReminderUtils;

public abstract class BaseContentProvider extends ContentProvider {

    public abstract void deleteRows(SQLiteDatabase sqLiteDatabase, Uri uri);

    public abstract SQLiteDatabase getDatabase();

    public abstract int insertRow(SQLiteDatabase sQLiteDatabase, Uri uri, ContentValues contentValues);

    public abstract Cursor queryRows(SQLiteDatabase sQLiteDatabase, Uri uri, String str, String[] strArr);

    public abstract int updateRows(SQLiteDatabase sQLiteDatabase, Uri uri, ContentValues contentValues);

    @Override
    public int delete(Uri uri, String str, String[] strArr) {
        ReminderUtils.logInfoList("a", new String[]{uri.toString(), str, Arrays.toString(strArr)}, "DELETE][Uri, selection, selection-arg");
        try {
            // The delete count is not reported: any exception is logged and the method still
            // returns 0, so callers cannot tell success from failure.
            deleteRows(getDatabase(), uri);
        } catch (Exception e) {
            ReminderUtils.logError(e, "a");
        }
        return 0;
    }

    @Override
    @Nullable
    public String getType(Uri uri) {
        return null;
    }

    @Override
    @Nullable
    public Uri insert(Uri uri, ContentValues contentValues) {
        long insertRow;
        ReminderUtils.logInfoList("a", new String[]{uri.toString(), contentValues != null ? contentValues.toString() : "NULL"}, "INSERT][Uri, values");
        // insertRow returns an int that is widened here, and a result of 0 or less counts as a
        // failed insert.
        insertRow = (long) insertRow(getDatabase(), uri, contentValues);
        if (0 < insertRow) {
            Uri withAppendedId = ContentUris.withAppendedId(uri, insertRow);
            getContext().getContentResolver().notifyChange(withAppendedId, null);
            return withAppendedId;
        }
        // A failed insert surfaces as an SQLException rather than a null uri.
        throw new SQLException(ProviderErrorText.message("Insertion failed ", uri));
    }

    @Override
    public boolean onCreate() {
        return false;
    }

    @Override
    @Nullable
    public Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        ReminderUtils.logInfoList("a", new String[]{uri.toString(), Arrays.toString(strArr), str, Arrays.toString(strArr2), str2}, "QUERY][ uri, projection, selection, args, order");
        SQLiteDatabase sQLiteDatabase = null;
        try {
            Cursor queryRows;
            sQLiteDatabase = getDatabase();
            // The projection and sort order are logged but not forwarded; queryRows sees only the
            // selection and its arguments.
            queryRows = queryRows(sQLiteDatabase, uri, str, strArr2);
            return queryRows;
        } catch (Exception e) {
            e.getMessage();
            int logLevel = ReminderUtils.DEFAULT_FLAG;
            // Close the failing database and retry once with a fresh one
            if (sQLiteDatabase != null) {
                sQLiteDatabase.close();
            }
            // The retry sits outside the try, so a second failure propagates to the caller.
            Cursor queryRows2 = queryRows(getDatabase(), uri, str, strArr2);
            return queryRows2;
        }
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        ReminderUtils.logInfoList("a", new String[]{uri.toString(), str, Arrays.toString(strArr), contentValues != null ? contentValues.toString() : "NULL"}, "UPDATE][Uri, selection, selection-args, values");
        int updateRows = updateRows(getDatabase(), uri, contentValues);
        // Observers are told about the request uri only when at least one row changed, and the
        // selection and its arguments never reach updateRows.
        if (updateRows > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return updateRows;
    }
}
