/*
 * Runs the offers transactions against the test back end and reads their answers from the default
 * EventBus, as the offer screens would. Before each test the phone is made to look online, the
 * offers database is opened and an Answers collector is registered. next() polls that collector
 * for an answer of a given type. The tests log a card in, read its offer summary into a map of
 * offer id to status, and try to activate one offer the card holds and one it does not.
 */
package com.calberel.android.application.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.calberel.android.application.offers.transaction.response.LogInServerResponse;
import com.calberel.android.application.offers.transaction.response.Offer;
import com.calberel.android.application.offers.transaction.response.UpdateOfferStatusResponse;
import com.calberel.android.application.offers.transaction.response.adapter.OfferSummaryResponseAdapter;

import app.fenrevo.DbEncryptor;
import app.offers.OfferBusinessManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import de.greenrobot.event.EventBus;
import run.Backend;

// A sandbox of its own, so that the transaction manager is the one this test's BootsApp set up.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.calberel.android.application.offers.OffersServiceManager")
public class OffersServiceManagerTest {
    private static final String CARD = "6339000012345678901"; // seed.json: holds OF-501, OF-502 and OF-504

    /** The answers that the offer transactions post on the event bus, as the offer screens get them. */
    public static final class Answers {
        /**
         * Answers of all three types are kept in order of arrival, and next() removes each one it
         * returns, so the same answer is never handed out twice.
         */
        final List<Object> got = new ArrayList<>();

        /**
         * EventBus sends each posted object to the onEvent overload for its type, so only these
         * three response types are collected.
         */
        public void onEvent(LogInServerResponse answer) {
            got.add(answer);
        }

        public void onEvent(OfferSummaryResponseAdapter answer) {
            got.add(answer);
        }

        public void onEvent(UpdateOfferStatusResponse answer) {
            got.add(answer);
        }
    }

    /**
     * JUnit makes a new instance for each test, and listen() and stop() register and unregister
     * it, so answers from one test are not seen by the next.
     */
    private final Answers answers = new Answers();

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    @Before
    public void listen() {
        // The phone is online.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // INTERNET and VALIDATED are both added and tied to the active network, so a connectivity
        // check that wants a validated internet connection finds one.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        // The app opens its offers database when it comes to the foreground.
        DbEncryptor.runEncryption(RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(answers);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(answers);
    }

    /** The next answer of that type; the transactions run on a thread of their own and answer on the main one. */
    private <T> T next(Class<T> type) throws InterruptedException {
        // Up to 100 rounds of 100 ms, about 10 seconds in all. Each round sleeps to give the
        // transaction thread time, then idles the main looper so that posted answers are
        // delivered.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            for (Object answer : answers.got) {
                if (type.isInstance(answer)) {
                    // The method returns straight after the remove, so the loop never goes on over
                    // the changed list.
                    answers.got.remove(answer);
                    return type.cast(answer);
                }
            }
        }
        // The failure names the type that never arrived.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private String logIn(String card, String dob) throws InterruptedException {
        // The login answers through the bus, not with a return value, so the next
        // LogInServerResponse is awaited.
        OffersServiceManager.login(OfferBusinessManager.buildWorkFlow(4, false), card, dob, "", "device", "default", "");
        LogInServerResponse login = next(LogInServerResponse.class);
        // A failed login becomes null, which the date-of-birth test relies on.
        return login.isSuccess() ? login.getLoginResponse().getSessionID() : null;
    }

    /** The card's offers, offer id to status, as the card screen reads them. */
    private Map<String, String> offers(String session) throws InterruptedException {
        // The summary is requested and awaited like the login, and a failed summary fails the test
        // at once.
        OffersServiceManager.requestOfferSummary(session, "device", OfferBusinessManager.buildWorkFlow(2, true), "12", "11", "2");
        OfferSummaryResponseAdapter summary = next(OfferSummaryResponseAdapter.class);
        assertTrue(summary.isSuccess());
        Map<String, String> offers = new TreeMap<>();
        // The three lists are merged into one TreeMap, so the keys come out sorted by id, for
        // example [OF-501, OF-502, OF-504]. An id found in two lists keeps the status from the
        // later list.
        for (List<Offer> list : Arrays.asList(summary.getJustForMeOfferList(), summary.getTopPickOfferList(), summary.getUsedOfferList())) {
            for (Offer offer : list) {
                offers.put(offer.getOfferId(), offer.getStatus());
            }
        }
        return offers;
    }

    @Test
    public void theOffersTheCardHoldsAreListedAndOneActivates() throws InterruptedException {
        String session = logIn(CARD, "01/01/1980");
        assertEquals("[OF-501, OF-502, OF-504]", offers(session).keySet().toString());

        // Activation uses the session from the login above, and the new status is read back
        // through a fresh summary.
        OffersServiceManager.updateOfferStatus(OfferBusinessManager.buildWorkFlow(5, false), session, "", "", "OF-502");
        assertTrue(next(UpdateOfferStatusResponse.class).isSuccess());
        assertEquals("4", offers(session).get("OF-502")); // activated
    }

    @Test
    public void aCardIsNotAddedWithAnotherDateOfBirthNorAnOfferItDoesNotHoldActivated() throws InterruptedException {
        // A known card with a wrong date of birth fails to log in, so logIn returns null.
        assertEquals(null, logIn(CARD, "02/01/1980"));
        // This second card holds only OF-503, so activating OF-501 must fail, and its summary
        // still lists only OF-503.
        String session = logIn("6339000087654321098", "15/06/1975");
        OffersServiceManager.updateOfferStatus(OfferBusinessManager.buildWorkFlow(5, false), session, "", "", "OF-501");
        assertFalse(next(UpdateOfferStatusResponse.class).isSuccess());
        assertEquals("[OF-503]", offers(session).keySet().toString());
    }
}
