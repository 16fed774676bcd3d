/*
 * Plain SQLite open helper at version 4 whose tables are made through ORMLite on each open, not in
 * onCreate. An upgrade drops the Offer_Customer and Offer tables, and the next open recreates any
 * missing tables. Each open builds a fresh AppSettings, stores it in ConfigHolder, then creates
 * tables for the CustomerInfo, Offer and BelritraTable entities through its ORM connection.
 * Failures are logged and never leave onOpen.
 */
package app.database2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.ui.shop.model.BelritraTable;
import com.j256.ormlite.table.DatabaseTable;
import com.j256.ormlite.table.TableUtils;
import com.calberel.android.application.offers.transaction.response.CustomerInfo;
import com.calberel.android.application.offers.transaction.response.Offer;
import com.calberel.android.framework.component.persistence.exception.DatabaseException;
import com.calberel.android.framework.component.persistence.exception.InvalidEntityException;

import java.sql.SQLException;

import app.appstate.NetworkHelper;
import app.orm.OrmConnectionHolder;
import app.persistence.AppDatabaseHelper;
import app.database.AppSettings;
import app.singleton.ConfigHolder;
import tracking.AdobeTrackingState;

public final class OfferDatabaseHelper extends SQLiteOpenHelper {

    public final Context context;
    public final String name;
    public final AppDatabaseHelper provider;
    /**
     * The same config object is passed to every AppSettings that this helper builds.
     */
    public final DatabaseConfig config = new DatabaseConfig();
    public final int version = 4;

    public OfferDatabaseHelper(Context context, AppDatabaseHelper provider, String filename) {
        // No cursor factory is used, and version 4 here must match the version field passed to
        // AppSettings.
        super(context, filename, null, 4);
        this.context = context;
        this.provider = provider;
        this.name = filename;
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        if (NetworkHelper.debug) {
            Log.e("CustomSQLCipherHelper", "onCreate");
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        ConfigHolder.getInstance().getClass();
        ConfigHolder.getInstance().getClass();
        // Every upgrade drops both tables, whatever the old and new versions are; onUpgrade
        // recreates nothing itself.
        database.execSQL("DROP TABLE IF EXISTS Offer_Customer");
        database.execSQL("DROP TABLE IF EXISTS Offer");
    }

    @Override
    public final void onOpen(SQLiteDatabase db) {
        try {
            AdobeTrackingState trackingState;
            // The tracking state is created lazily under the class lock, so concurrent opens share
            // one instance.
            synchronized(AdobeTrackingState.class) {
                if (AdobeTrackingState.instance == null) {
                    AdobeTrackingState.instance = new AdobeTrackingState();
                }

                trackingState = AdobeTrackingState.instance;
            }

            new OrmConnectionHolder(context, name, version, config);
            trackingState.getClass();
            ConfigHolder holder = ConfigHolder.getInstance();

            // holder.settings is replaced on every open, and each later step reads it again from
            // the holder.
            AppSettings settings = holder.settings = new AppSettings(context, name, version, config);
            try {
                try {
                    OrmConnectionHolder connection = settings.ormConnection;
                    // Each entity must carry @DatabaseTable; otherwise InvalidEntityException
                    // skips the remaining tables.
                    if (!CustomerInfo.class.isAnnotationPresent(DatabaseTable.class)) {
                        throw new InvalidEntityException();
                    }
                    TableUtils.createTableIfNotExists(connection.connectionSource, CustomerInfo.class);
                } catch (SQLException e) {
                    // SQL errors are wrapped in DatabaseException, which the outer catch logs and
                    // tracks; tables after the failing one are not attempted.
                    throw new DatabaseException(e);
                }

                settings = holder.settings;
                settings.getClass();
                try {
                    OrmConnectionHolder connection = settings.ormConnection;
                    if (!Offer.class.isAnnotationPresent(DatabaseTable.class)) {
                        throw new InvalidEntityException();
                    }
                    TableUtils.createTableIfNotExists(connection.connectionSource, Offer.class);
                } catch (SQLException e) {
                    throw new DatabaseException(e);
                }

                settings = holder.settings;
                settings.getClass();
                try {
                    OrmConnectionHolder connection = settings.ormConnection;
                    if (!BelritraTable.class.isAnnotationPresent(DatabaseTable.class)) {
                        throw new InvalidEntityException();
                    }
                    TableUtils.createTableIfNotExists(connection.connectionSource, BelritraTable.class);
                } catch (SQLException e) {
                    throw new DatabaseException(e);
                }
            } catch (DatabaseException e) {
                LogAndTrack.logError(e, "mg.a");
            }
        } catch (Exception e) {
            if (NetworkHelper.debug) {
                Log.e("CustomSQLCipherHelper", "" + e.toString());
            }
        }
    }
}
