package com.belritra.datacapture.core.internal.sdk.extensions;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.nornenix.flagship.android.app.ui.home.activity.Home;
import com.nornenix.flagship.android.app.ui.home.activity.HomeActivity;

/**
 * Short names of the app's tracking calls for Java callers; each one forwards to
 * {@link OmnitureTracker}.
 */
public final class Analytics {

    private Analytics() {
    }

    /** A bundle of two key-value pairs. */
    public static Bundle buildDualBundle(String key1, String value1, String key2, String value2) {
        return OmnitureTracker.buildDualBundle(key1, value1, key2, value2);
    }

    /** A bundle of the page name, the user state and two key-value pairs. */
    public static Bundle buildUserStateBundle(String nativePageName, String userState, String key1, String value1, String key2, String value2) {
        return OmnitureTracker.buildUserStateBundle(nativePageName, userState, key1, value1, key2, value2);
    }

    /** A bundle of the page name and two key-value pairs. */
    public static Bundle buildPageBundle(String nativePageName, String key1, String value1, String key2, String value2) {
        return OmnitureTracker.buildPageBundle(nativePageName, key1, value1, key2, value2);
    }

    /** A bundle of one key-value pair. */
    public static Bundle buildPairBundle(String key, String value) {
        return OmnitureTracker.buildPairBundle(key, value);
    }

    /** Logs an analytics event with the bundle's values. */
    public static void logFirebaseEvent(Activity activity, String event, Bundle bundle) {
        OmnitureTracker.logFirebaseEvent(activity, event, bundle);
    }

    /** Tracks a page by its name. */
    public static void trackPage(Activity activity, String pageName) {
        OmnitureTracker.trackPage(activity, pageName);
    }

    /** Tracks the advice home screen. */
    public static void trackAdviceHomeScreen(Activity activity, String campaign) {
        OmnitureTracker.trackAdviceHomeScreen((FragmentActivity) activity, campaign);
    }

    /** Tracks a skipped onboarding. */
    public static void trackOnboardingSkip(Activity activity) {
        OmnitureTracker.trackOnboardingSkip(activity);
    }

    /** Tracks the appointment home screen. */
    public static void trackAppointmentHome(Activity activity, String campaign) {
        OmnitureTracker.trackAppointmentHome(activity, campaign);
    }

    /** Tracks the home screen. */
    public static void trackHomeScreen(Activity activity, String campaign) {
        OmnitureTracker.trackHomeScreen((FragmentActivity) activity, campaign);
    }

    /** Tracks the show-card home selection. */
    public static void trackShowCardHome(Activity activity) {
        OmnitureTracker.trackShowCardHome(activity);
    }

    /** Tracks the home photo screen. */
    public static void trackHomePhoto(Activity activity, String campaign) {
        OmnitureTracker.trackHomePhoto(activity, campaign);
    }

    /** Tracks a campaign event on the page [nativeUrl]. */
    public static void trackCampaignEvent(Activity activity, String campaign, String nativeUrl) {
        OmnitureTracker.trackCampaignEvent((FragmentActivity) activity, campaign, nativeUrl);
    }

    /** Tracks the hamburger menu. */
    public static void trackHamburgerMenu(Home home, String campaign) {
        OmnitureTracker.trackHamburgerMenu(home, campaign);
    }

    /** Tracks the my-cards home selection. */
    public static void trackMyCards(Activity activity, String campaign) {
        OmnitureTracker.trackMyCards(activity, campaign);
    }

    /** Tracks the offers home selection. */
    public static void trackOffers(Activity activity, String campaign) {
        OmnitureTracker.trackOffers(activity, campaign);
    }

    /** Tracks the pill reminder home screen. */
    public static void trackQuasaTra(Activity activity, String campaign) {
        OmnitureTracker.trackQuasaTra((FragmentActivity) activity, campaign);
    }

    /** Tracks the shop search from the home screen. */
    public static void trackSearchShop(HomeActivity homeActivity, String campaign) {
        OmnitureTracker.trackSearchShop(homeActivity, campaign);
    }

    /** Tracks the shop home screen. */
    public static void trackShop(Activity activity, String campaign) {
        OmnitureTracker.trackShop((FragmentActivity) activity, campaign);
    }

    /** Tracks the shop with its campaign only. */
    public static void trackShopWithCampaign(Activity activity, String campaign) {
        OmnitureTracker.trackShopWithCampaign((FragmentActivity) activity, campaign);
    }
}
