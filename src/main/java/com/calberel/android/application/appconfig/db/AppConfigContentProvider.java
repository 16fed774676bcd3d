/*
 * Serves the appconfig table of a SQLCipher database, which is obtained on every call from the
 * helper held by ConfigStore.instance. The Uri argument never selects a table, so each operation
 * works on appconfig alone. Rows are keyed by the key and feature pair: update always matches on
 * that pair, and bulkInsert queries for the pair to choose between insert and update.
 */
package com.calberel.android.application.appconfig.db;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.calberel.android.portable.appconfig.R;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteQueryBuilder;

import config.ConfigStore;
import app.persistence.AppDatabaseHelper;

public class AppConfigContentProvider extends ContentProvider {
    public static Uri contentUri;

    /**
     * Returns how many rows were handled, counting inserts and updates alike, so an empty array
     * gives 0.
     */
    @Override
    public final int bulkInsert(Uri uri, ContentValues[] contentValuesArr) {
        int i = 0;
        for (ContentValues contentValues : contentValuesArr) {
            Cursor query = query(uri, new String[]{"key", "feature"}, "key = ? AND feature = ?",
                    new String[]{String.valueOf(contentValues.get("key")), String.valueOf(contentValues.get("feature"))}, null);
            if (query == null || query.getCount() <= 0) {
                insert(uri, contentValues);
            } else {
                // The values go in key-then-feature order to fill the fixed key=? AND feature=?
                // clause, which update uses in place of any selection.
                String[] keyArgs = new String[2];
                keyArgs[0] = contentValues.get("key").toString();
                keyArgs[1] = contentValues.get("feature").toString();
                update(uri, contentValues, null, keyArgs);
            }
            i++;
            query.close();
        }
        return i;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return ((SQLiteDatabase) ((AppDatabaseHelper) ConfigStore.instance.databaseHelper).getWritableDatabase()).delete("appconfig", selection, selectionArgs);
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        ((SQLiteDatabase) ((AppDatabaseHelper) ConfigStore.instance.databaseHelper).getWritableDatabase()).insert("appconfig", null, contentValues);
        return null;
    }

    @Override
    public final boolean onCreate() {
        // Set when the system creates the provider, from the authority string resource; until then
        // contentUri is null.
        contentUri = Uri.parse("content://" + getContext().getString(R.string.appconfig_authority) + "/appconfig");
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables("appconfig");
        // The helper hands out one handle, opened for writing, which also serves reads.
        SQLiteDatabase database = (SQLiteDatabase) ((AppDatabaseHelper) ConfigStore.instance.databaseHelper).getWritableDatabase();
        if (queryBuilder.getTables() == null) {
            return null;
        }
        if (projection == null || projection.length <= 0) {
            projection = null;
        }
        StringBuilder whereBuilder = new StringBuilder();
        // With no selection the WHERE part stays empty and every row matches; a null projection
        // likewise selects all columns.
        if (selection != null && selection.length() > 0) {
            whereBuilder.append('(');
            whereBuilder.append(selection);
            whereBuilder.append(')');
        }
        String tables = queryBuilder.getTables();
        String where = whereBuilder.toString();
        String sql = SQLiteQueryBuilder.buildQueryString(false, tables, projection, where, null, null, sortOrder, null);
        // Level 3 is Log.DEBUG, so the SQL is logged only when debug logging is on for that tag.
        if (Log.isLoggable("SQLiteQueryBuilder", 3)) {
            android.support.v4.media.DebugLog.log("Performing query: ", sql, "SQLiteQueryBuilder");
        }
        String table = queryBuilder.getTables();
        if (TextUtils.isEmpty(table)) {
            throw new IllegalStateException("Invalid tables");
        }
        // The edit table is the first name in the tables list
        int indexOf = table.indexOf(32);
        int indexOf2 = table.indexOf(44);
        // Cuts the name at whichever of a space (32) or a comma (44) comes first. For "appconfig"
        // both indexes are -1 and the name is kept. For "a b,c" the space at index 1 gives "a",
        // and for "a,b c" the comma at index 1 also gives "a".
        if (indexOf <= 0 || (indexOf >= indexOf2 && indexOf2 >= 0)) {
            if (indexOf2 > 0 && (indexOf2 < indexOf || indexOf < 0)) {
                table = table.substring(0, indexOf2);
            }
        } else {
            table = table.substring(0, indexOf);
        }
        return database.rawQueryWithFactory(null, sql, selectionArgs, table);
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        // Returns the number of rows changed; the selection argument is ignored, so selectionArgs
        // must hold exactly key then feature.
        return ((SQLiteDatabase) ((AppDatabaseHelper) ConfigStore.instance.databaseHelper).getWritableDatabase()).update("appconfig", contentValues, "key=? AND feature=?", selectionArgs);
    }
}
