/*
 * Stores and queries offers through the shared ConfigHolder settings, using an ORMLite Dao from
 * the settings' open helper for filtered deletes, queries and status updates. Offers are grouped
 * by the offer_type column and moved between status strings. expireOffersOfType changes "1" to
 * "2", markOffersRedeemed sets "4" by offer_id, getActiveOffers reads "1", and type-filtered
 * deletes keep rows at "4". Each builder-based method fetches the Dao and wraps lookup failures in
 * DatabaseException, while a SQLException from running the statement propagates unchanged.
 */
package app.offers.storage;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.calberel.android.application.offers.transaction.response.Offer;
import com.calberel.android.framework.component.persistence.exception.DatabaseException;

import app.database.AppSettings;
import app.singleton.ConfigHolder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class OfferStore {
    public static void saveOffersWithType(final String type, final List<Offer> offerList) throws DatabaseException {
        // A null or empty list does nothing and null entries are skipped. Each remaining offer is
        // changed in place to the given type before createOrUpdate writes it.
        if (offerList == null || offerList.isEmpty()) return;

        for (final Offer offer : offerList) {
            if (offer == null) continue;

            offer.setOfferType(type);

            ConfigHolder.getInstance().settings.createOrUpdate(Offer.class, offer);
        }
    }

    public static void deleteOffersByType(String... type) throws DatabaseException, SQLException {
        final AppSettings settings = ConfigHolder.getInstance().settings;
        // With no types, every offer row is deleted whatever its status; with types, only matching
        // rows whose status is not "4" are removed.
        if (type.length == 0)
            settings.deleteAll(Offer.class);
        else {
            final DeleteBuilder<Offer, Object> deleteBuilder;
            try {
                deleteBuilder = getOfferDao(settings).deleteBuilder();
            } catch (Exception e) {
                throw new DatabaseException(e);
            }
            deleteBuilder.where().in("offer_type", type).and().ne("status", "4");
            deleteBuilder.delete();
        }
    }

    public static List<Offer> getActiveOffers(final String... type) throws DatabaseException, SQLException {
        final AppSettings settings = ConfigHolder.getInstance().settings;
        // With no types, the result is null rather than an empty list.
        if (type.length > 0) {
            final QueryBuilder<Offer, Object> builder;
            try {
                builder = getOfferDao(settings).queryBuilder();
            } catch (Exception e) {
                throw new DatabaseException(e);
            }
            builder.where().eq("status", "1").and().in("offer_type", type);

            return builder.query();
        }

        return null;
    }

    public static HashMap getOffersByTypes(final String... types) throws DatabaseException, SQLException {
        final AppSettings settings = ConfigHolder.getInstance().settings;
        // Null or empty input returns null. Each type gets its own query keyed by the type string,
        // so a repeated type just overwrites its entry with the same result.
        if (types != null && types.length != 0) {
            final HashMap<String, ArrayList> offersByType = new HashMap<String, ArrayList>();
            for (final String str : types) {
                final QueryBuilder<Offer, Object> builder;
                try {
                    builder = getOfferDao(settings).queryBuilder();
                } catch (Exception e) {
                    throw new DatabaseException(e);
                }
                builder.where().eq("offer_type", str);
                final ArrayList<Offer> query = (ArrayList) builder.query();
                offersByType.put(str, query);
            }
            return offersByType;
        }
        return null;
    }

    public static void markOffersRedeemed(final ArrayList activatedOffers) throws DatabaseException, SQLException {
        final AppSettings settings = ConfigHolder.getInstance().settings;
        final UpdateBuilder<Offer, Object> updateBuilder;
        try {
            updateBuilder = getOfferDao(settings).updateBuilder();
        } catch (Exception e) {
            throw new DatabaseException(e);
        }
        // Matches rows whose offer_id is any element of the given list, whatever their current
        // status.
        updateBuilder.where().in("offer_id", activatedOffers);
        updateBuilder.updateColumnValue("status", "4");
        updateBuilder.update();
    }

    public static void expireOffersOfType(final String type) throws DatabaseException, SQLException {
        final AppSettings settings = ConfigHolder.getInstance().settings;
        final UpdateBuilder<Offer, Object> updateBuilder;
        try {
            updateBuilder = getOfferDao(settings).updateBuilder();
        } catch (Exception e) {
            throw new DatabaseException(e);
        }
        // Only rows of the given type currently at status "1" change, so rows at "2" or "4" are
        // left as they are.
        updateBuilder.where().eq("status", "1").and().eq("offer_type", type);
        updateBuilder.updateColumnValue("status", "2");
        updateBuilder.update();
    }

    /**
     * Looks up the offer DAO, wrapping lookup failures in a {@link DatabaseException}.
     */
    private static Dao<Offer, Object> getOfferDao(final AppSettings settings) throws DatabaseException {
        final OrmLiteSqliteOpenHelper helper = settings.openHelper;
        try {
            return helper.getDao(Offer.class);
        } catch (SQLException e) {
            throw new DatabaseException(e);
        }
    }
}
