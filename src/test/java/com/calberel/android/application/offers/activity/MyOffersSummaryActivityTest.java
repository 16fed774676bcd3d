package com.calberel.android.application.offers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils;
import com.calberel.android.application.offers.OffersServiceManager;
import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.fragment.JustForMeItemFragment;
import com.calberel.android.application.offers.fragment.LoadedOffersFragment;
import com.calberel.android.application.offers.fragment.OfferProductImageFragment;
import com.calberel.android.application.offers.transaction.response.LogInServerResponse;
import com.calberel.android.application.offers.transaction.response.Offer;
import com.calberel.android.application.offers.viewmodel.MyOfferViewModel;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.nornenix.flagship.android.app.ui.storelocator.activity.BootsStoreLocatorActivity;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;

import app.fenrevo.DbEncryptor;
import app.offers.OfferBusinessManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import de.greenrobot.event.EventBus;
import run.Backend;
import run.RunApp;

// A sandbox of its own, so that the transaction manager is the one this test's BootsApp set up.
@RunWith(RobolectricTestRunner.class)
// Tabs as Android runs them (RunApp's TabHost shadows): the screen styles its current tab at once.
@Config(instrumentedPackages = "com.calberel.android.application.offers.activity.MyOffersSummaryActivity",
        shadows = {RunApp.RealTabHost.class, RunApp.RealTabSpec.class})
public class MyOffersSummaryActivityTest {
    private static final String CARD = "6339000012345678901"; // seed.json: holds OF-501 (top pick), OF-502 and OF-504
    // seed.json: cards that hold OF-502 and OF-504 too, one for each test that loads an offer, as the back end keeps
    // the offers loaded for all the tests that it serves
    private static final String LOADING_CARD = "6339000024681357913";
    private static final String DETAILS_CARD = "6339000036925814703";

    private LogInServerResponse login;
    private final List<MyOffersSummaryActivity> screens = new ArrayList<>();

    public void onEvent(LogInServerResponse answer) {
        login = answer;
    }

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T got = value.get();
            if (got != null) {
                return got;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("timed out");
    }

    /** The load control of the first Just for Me offer on screen that isn't loaded yet. */
    private static OfferProductImageFragment loadable(MyOffersSummaryActivity screen) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof JustForMeItemFragment) {
                for (Fragment part : page.getChildFragmentManager().getFragments()) {
                    if (part instanceof OfferProductImageFragment && part.getView() != null
                            && ((OfferProductImageFragment) part).binding.offerLoadIcon.getVisibility() == View.VISIBLE) {
                        return (OfferProductImageFragment) part;
                    }
                }
            }
        }
        return null;
    }

    /** The card is added as the add-card screen adds it: its offers session is kept for the offer screens. */
    public Application cardAdded() throws Exception {
        return cardAdded(CARD, "01/01/1980");
    }

    private Application cardAdded(String card, String dob) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        DbEncryptor.runEncryption(app);
        EventBus.getDefault().register(this);
        OffersServiceManager.login(OfferBusinessManager.buildWorkFlow(4, false), card, dob, "", "device", "default", "");
        waitFor(() -> login);
        EventBus.getDefault().unregister(this);
        CommonUtils.setSessionId(login.getLoginResponse().getSessionID());
        CommonUtils.setCardNumber(card);
        return app;
    }

    /** The tutorial's "View offers" opens the offers screen by its route. */
    private MyOffersSummaryActivity offersScreen(Application app) {
        LaunchIntentManager.navigateToRoute(app, app.getString(R.string.route_offer_list_activity), new Intent());
        Intent offers = shadowOf(app).getNextStartedActivity();
        assertEquals(MyOffersSummaryActivity.class.getName(), offers.getComponent().getClassName());
        MyOffersSummaryActivity screen = Robolectric.buildActivity(MyOffersSummaryActivity.class, offers).setup().get();
        screens.add(screen);
        return screen;
    }

    /** The offers screens that a test left open stop listening to the offers answers of the next test's card. */
    @After
    public void leaveTheOffersScreens() {
        for (MyOffersSummaryActivity screen : screens) {
            ((MyOfferViewModel) screen.viewModel).onUnRegister();
        }
    }

    /** The bottom bar's "My card", once a card is held and the tutorial seen. */
    private static MyCardLandingActivity myCard(Application app) {
        Intent myCard = new Intent().putExtra("isFromISMCard", true).putExtra("GET_FLOW_FOR_ADVANTAGE_CARD", 19);
        LaunchIntentManager.navigateToRoute(app, app.getString(R.string.route_advantage_card_activity), myCard);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MyCardLandingActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(MyCardLandingActivity.class, started).setup().get();
    }

    @Test
    public void anOfferLoadedFromTheOffersScreenIsListedUnderMyCardsLoadedOffers() throws Exception {
        Application app = cardAdded(LOADING_CARD, "02/02/1990");
        MyOffersSummaryActivity screen = offersScreen(app);
        OfferProductImageFragment row = waitFor(() -> loadable(screen));
        Offer offer = row.getViewModel().getOffer();
        row.binding.offerLoadIcon.performClick();
        waitFor(() -> "4".equals(offer.getStatus()) ? offer : null);

        // My card, pulled down to refresh, lists it under Loaded offers.
        MyCardLandingActivity card = myCard(app);
        card.cardInfoFragment.onRefresh();
        card.tabHostWidget.setCurrentTab(1);
        LoadedOffersFragment loaded = (LoadedOffersFragment) card.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LoadedOffersFragment).findFirst().get();
        waitFor(() -> loaded.offersAdapter != null && loaded.offersAdapter.offers.stream()
                .anyMatch(o -> o.getOfferId().equals(offer.getOfferId())) ? loaded : null);
    }

    @Test
    public void anOffersTermsOpenItsDetailsWhereTheOfferIsLoaded() throws Exception {
        Application app = cardAdded(DETAILS_CARD, "03/03/1985");
        MyOffersSummaryActivity screen = offersScreen(app);
        OfferProductImageFragment row = waitFor(() -> loadable(screen));
        Offer offer = row.getViewModel().getOffer();
        ((JustForMeItemFragment) row.getParentFragment()).binding.termsText.performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(OfferDetailActivity.class.getName(), details.getComponent().getClassName());
        OfferDetailActivity detail = Robolectric.buildActivity(OfferDetailActivity.class, details).setup().get();

        OfferProductImageFragment load = waitFor(() ->
                (OfferProductImageFragment) detail.getSupportFragmentManager().findFragmentById(R.id.frame_product_container));
        assertEquals(offer.getTitle(), detail.binding.offerTitleText.getText().toString());
        load.binding.offerLoadIcon.performClick();
        waitFor(() -> "4".equals(load.getViewModel().getOffer().getStatus()) ? load : null);
    }

    @Test
    public void findInStoreOnALoadedInStoreOfferOpensTheStoreFinder() throws Exception {
        Application app = cardAdded();
        MyOffersSummaryActivity screen = offersScreen(app);
        OfferProductImageFragment row = waitFor(() -> loadable(screen));
        Offer offer = row.getViewModel().getOffer();
        row.binding.offerLoadIcon.performClick();
        waitFor(() -> "4".equals(offer.getStatus()) ? offer : null);

        // The card's offers are to be had in store (the back end's rbdcFlg "0").
        assertEquals(app.getString(R.string.offers_list_find_store), row.binding.shopNowText.getText().toString());
        row.binding.shopNowLayout.performClick();
        assertEquals(BootsStoreLocatorActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myCardWithACardHeldShowsTheCardsPointsAndTheirWorth() throws Exception {
        Application app = cardAdded();
        MyCardLandingActivity screen = myCard(app);

        String points = waitFor(() -> {
            String text = ((TextView) screen.findViewById(R.id.points_text)).getText().toString();
            return text.matches("\\d+ points") ? text : null;
        });
        double worth = Integer.parseInt(points.split(" ")[0]) / 100.0;
        assertEquals(String.format(Locale.UK, "Worth £%.2f", worth), ((TextView) screen.findViewById(R.id.point_value_text)).getText().toString());
    }

    @Test
    public void aDeepLinkToTheAppWithNoPathOpensTheOffersScreen() throws Exception {
        Application app = cardAdded();
        LaunchIntentManager.navigateToRoute(app, app.getString(R.string.route_offer_list_activity), new Intent());
        Intent offers = shadowOf(app).getNextStartedActivity();
        offers.putExtra("isFromDeepLink", true).setData(Uri.parse("app://go"));
        MyOffersSummaryActivity screen = Robolectric.buildActivity(MyOffersSummaryActivity.class, offers).setup().get();
        screens.add(screen);
        // The link is handled, and cleared so that it is not handled again.
        assertNull(screen.getIntent().getData());
    }

    @Test
    public void myCardsLoadedOffersGiveTheFeedbackPromptTheirOwnPageAsItsRoot() throws Exception {
        Application app = cardAdded();
        MyCardLandingActivity card = myCard(app);
        card.tabHostWidget.setCurrentTab(1);
        LoadedOffersFragment loaded = waitFor(() -> (LoadedOffersFragment) card.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LoadedOffersFragment && f.isResumed()).findFirst().orElse(null));

        // The feedback controller that the page built as it resumed follows the screen's lifecycle.
        List<?> callbacks = ReflectionHelpers.getField(card, "mActivityLifecycleCallbacks");
        GetFeedbackController feedback = callbacks.stream()
                .filter(c -> c instanceof GetFeedbackController.LifecycleCallbacks2)
                .map(c -> (GetFeedbackController) ReflectionHelpers.getField(c, "this$0"))
                .filter(c -> "MyOffers".equals(c.currentPage)).reduce((first, last) -> last).get();
        // Its label and form are looked up in the offers page; the whole screen with its bottom bar is what it captures.
        assertEquals(loaded.binding.getRoot(), feedback.rootView);
        assertEquals(card.binding.getRoot(), feedback.contentView);
    }
}
