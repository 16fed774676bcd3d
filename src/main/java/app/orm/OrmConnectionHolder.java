package app.orm;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;

import app.dbconfig.DatabaseConfigSpec;

/**
 * Opens a named database for the object mapper and holds its open helper and connection source.
 * The tables are created by the database's own helper when it opens, so this helper creates and
 * upgrades nothing itself.
 */
public final class OrmConnectionHolder {
    public final OrmLiteSqliteOpenHelper openHelper;
    public final ConnectionSource connectionSource;
    public final DatabaseConfigSpec config;

    public OrmConnectionHolder(Context context, String name, int version, DatabaseConfigSpec config) {
        this.config = config;
        this.openHelper = new OrmLiteSqliteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
                // The tables are created by the database's own helper on every open.
            }

            @Override
            public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
                // The database's own helper drops the old tables; they are made again on open.
            }
        };
        this.connectionSource = openHelper.getConnectionSource();
    }
}
