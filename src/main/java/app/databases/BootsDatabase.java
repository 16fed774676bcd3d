package app.databases;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.database2.OfferDatabaseHelper;
import app.persistence.AppDatabaseHelper;

/**
 * The app's plain "boots.db" (offers, customer info and the other ORM tables), opened through
 * OfferDatabaseHelper on first use.
 */
public final class BootsDatabase extends AppDatabaseHelper<SQLiteDatabase> {
    public final OfferDatabaseHelper db;

    public BootsDatabase(Context context, String name) {
        super(context, name);
        this.db = new OfferDatabaseHelper(context, this, name);
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        return db.getWritableDatabase();
    }
}
