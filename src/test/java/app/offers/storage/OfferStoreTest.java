/*
 * Tests the offer and customer-info stores against a real ORMLite database in the Robolectric
 * sandbox. Before each test, AppSettings opens "offers-test.db" and the Offer and CustomerInfo
 * tables are created. The settings are then put into the ConfigHolder singleton, where the static
 * store calls under test are expected to find the database. After each test the helper is closed
 * and the singleton cleared, so the next test builds it anew. The tests seed rows either through
 * the DAO or through the stores, and read them back through the stores.
 */
package app.offers.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.calberel.android.application.offers.transaction.response.CustomerInfo;
import com.calberel.android.application.offers.transaction.response.Offer;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.table.TableUtils;

import app.database.AppSettings;
import app.singleton.ConfigHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OfferStoreTest {

    private AppSettings settings;

    @Before
    public void openTheOfferTables() throws Exception {
        // A test-only database file at version 1 with an empty configuration spec.
        settings = new AppSettings(RuntimeEnvironment.getApplication(), "offers-test.db", 1, new app.dbconfig.DatabaseConfigSpec() { });
        TableUtils.createTableIfNotExists(settings.ormConnection.connectionSource, Offer.class);
        TableUtils.createTableIfNotExists(settings.ormConnection.connectionSource, CustomerInfo.class);
        // The tables are created before ConfigHolder is pointed at these settings, so every store
        // call finds them in place.
        ConfigHolder.getInstance().settings = settings;
    }

    @After
    public void close() {
        settings.openHelper.close();
        // Clearing the instance makes the next getInstance build a fresh holder rather than reuse
        // one with a closed helper.
        ConfigHolder.instance = null;
    }

    private static Offer offer(String id) {
        Offer offer = new Offer();
        offer.setOfferId(id);
        // Every offer built here gets the same status value, so only its type and whether it was
        // redeemed differ.
        offer.setStatus("1");
        return offer;
    }

    private static List<String> ids(List<Offer> offers) {
        List<String> ids = new ArrayList<>();
        for (Offer offer : offers) {
            ids.add(offer.getOfferId());
        }
        // Sorting by natural order makes the comparisons independent of the order the query
        // returns rows in.
        ids.sort(null);
        return ids;
    }

    @Test
    public void redeemedOffersLeaveTheActiveListAndSurviveARefreshOfTheirType() throws Exception {
        Dao<Offer, Object> offers = settings.openHelper.getDao(Offer.class);
        for (String id : new String[] {"a", "b", "c"}) {
            Offer offer = offer(id);
            // "a" and "b" are forYou offers and "c" is a topPick offer.
            offer.setOfferType(id.equals("c") ? "topPick" : "forYou");
            offers.create(offer);
        }
        // Redeeming "a" leaves "b" as the only active forYou offer.
        OfferStore.markOffersRedeemed(new ArrayList<>(List.of("a")));
        assertEquals(List.of("b"), ids(OfferStore.getActiveOffers("forYou")));

        // Deleting the forYou offers removes "b" but keeps "a", because it was redeemed, so "a"
        // and "c" are left.
        OfferStore.deleteOffersByType("forYou");
        assertEquals(List.of("a", "c"), ids(offers.queryForAll()));

        // Expiring the topPick offers makes "c" inactive; "a" is redeemed, so neither type has any
        // active offer left. A call with no types at all returns null.
        OfferStore.expireOffersOfType("topPick");
        assertEquals(List.of(), ids(OfferStore.getActiveOffers("forYou", "topPick")));
        assertNull(OfferStore.getActiveOffers());
    }

    @Test
    public void savedOffersAreStampedWithTheirTypeAndReplacedWhenSavedAgain() throws Exception {
        // The null entry in the list is skipped. Saving "b" again under topPick restamps it, so
        // forYou ends up with only "a".
        OfferStore.saveOffersWithType("forYou", java.util.Arrays.asList(offer("a"), null, offer("b")));
        OfferStore.saveOffersWithType("topPick", List.of(offer("b")));
        assertEquals(List.of("a"), ids(OfferStore.getActiveOffers("forYou")));
        assertEquals(List.of("b"), ids(OfferStore.getActiveOffers("topPick")));
    }

    @Test
    public void cardPointsWithAQuoteAreStoredAsGiven() throws Exception {
        CustomerInfo stored = new CustomerInfo();
        stored.setPoints("10");
        settings.openHelper.getDao(CustomerInfo.class).create(stored);

        CustomerInfo update = new CustomerInfo();
        // A points value with an apostrophe in it must come back unchanged.
        update.setPoints("1'250");
        update.setPointsVal("£12.50");
        update.setLastUpdateTimeStamp("2024-05-20");
        // An existing row is updated here, so reading back shows the new values and not the "10"
        // stored first.
        CustomerInfoStore.updatePoints(update);

        CustomerInfo info = CustomerInfoStore.getCustomerInfo();
        assertEquals("1'250", info.getPoints());
        assertEquals("£12.50", info.getPointsVal());
    }

    @Test
    public void missingCardPointsAreStoredAsMissingNotAsTheWordNull() throws Exception {
        CustomerInfo stored = new CustomerInfo();
        stored.setPoints("10");
        stored.setPointsVal("£0.10");
        settings.openHelper.getDao(CustomerInfo.class).create(stored);

        CustomerInfo update = new CustomerInfo();
        // Only points are set. The missing value and timestamp must then read back as null,
        // replacing the earlier "£0.10" instead of becoming text.
        update.setPoints("250");
        CustomerInfoStore.updatePoints(update);

        CustomerInfo info = CustomerInfoStore.getCustomerInfo();
        assertEquals("250", info.getPoints());
        assertNull(info.getPointsVal());
        assertNull(info.getLastUpdateTimeStamp());
    }
}
