/*
 * Creates database helpers by file name on first request and caches them for each registry, so
 * repeated lookups with the same name return the same helper. Names match case-insensitively, but
 * the cache key is the exact string passed in.
 */
package app.database2;

import android.content.Context;

import java.util.HashMap;

import app.databases.AppConfigDatabase;
import app.databases.BootsDatabase;
import app.persistence.AppDatabaseHelper;

public final class DatabaseRegistry {
    public static DatabaseRegistry instance;

    public final HashMap dbCache;
    public Context context = null;

    public DatabaseRegistry(Context context) {
        this.dbCache = new HashMap();
        this.context = context;
    }

    public final AppDatabaseHelper getDatabase(String name) {
        HashMap cache;
        AppDatabaseHelper helper;
        // Unknown names return null and are not cached, so each later call with that name checks
        // again.
        if ((helper = (AppDatabaseHelper)(cache = this.dbCache).get(name)) == null) {
            AppDatabaseHelper dbHelper = null;
            // For example, "BOOTS.DB" builds a BootsDatabase, but it is cached under a separate
            // key from "boots.db", so each spelling gets its own helper.
            if (name.equalsIgnoreCase("boots.db")) {
                dbHelper = new BootsDatabase(this.context, name);
            } else if (name.equalsIgnoreCase("appConfig.db")) {
                dbHelper = new AppConfigDatabase(this.context, name);
            }

            if (dbHelper != null) {
                cache.put(name, dbHelper);
                helper = dbHelper;
            } else {
                helper = null;
            }
        }

        return helper;
    }
}
