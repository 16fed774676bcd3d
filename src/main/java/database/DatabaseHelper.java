/*
 * Keeps the shop's recent search terms in one SQLite table of ShopSearchResultObject rows through
 * OrmLite. The table is created when the file is first made and is dropped and rebuilt on a
 * version upgrade. Its DAO is cached on the helper until close.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchResultObject;

import java.sql.SQLException;

/**
 * The shop's recent-search store: one table of ShopSearchResultObject rows (the search terms),
 * read and written through its DAO. Close the helper when done with it.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper implements AutoCloseable {
    private static final String DATABASE_NAME = "shop_search_history.db";
    private static final int DATABASE_VERSION = 1;

    private Dao<ShopSearchResultObject, String> searchDao;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, ShopSearchResultObject.class);
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot create the search history table", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // The final true makes the drop ignore errors, so a missing table does not stop the
            // upgrade. Stored search terms are discarded, not migrated, and onCreate then rebuilds
            // the empty table.
            TableUtils.dropTable(connectionSource, ShopSearchResultObject.class, true);
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot drop the search history table", e);
        }
        onCreate(database, connectionSource);
    }

    /** The DAO of the recent-search table. */
    public Dao<ShopSearchResultObject, String> getSearchDao() throws SQLException {
        // The DAO is made on first call and reused after that. Close clears it, so the next call
        // asks getDao again.
        if (searchDao == null) {
            searchDao = getDao(ShopSearchResultObject.class);
        }
        return searchDao;
    }

    @Override
    public void close() {
        // The cached DAO is dropped before the helper closes, so getSearchDao never returns one
        // made before the close.
        searchDao = null;
        super.close();
    }
}
