/*
 * Shows an interstitial card built from the inherited chromeTabModel and sends analytics when the
 * screen opens, when its buttons are clicked and when the user leaves it. onCreate binds the
 * chrometab_intermediate layout, restyles the toolbar and records one page view. handleClick,
 * trackBackNavigation and onOptionsItemSelected choose their events by the same screen key and
 * position read from chromeTabModel. Leaving is tracked on two paths: the system back button
 * through onBackPressed, and the toolbar home item through onOptionsItemSelected. Each path calls
 * trackBackNavigation once, and when chromeTabModel is null onCreate binds and tracks nothing.
 */
package com.nornenix.flagship.android.app.ui.chrometab.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.adobe.marketing.mobile.util.TrackingHelpers;
import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.cui.util.PushNotificationHelper;

import app.chrometab.ChromeTabActivity;
import app.appstate.NetworkHelper;
import app.databinding.ActionCardBinding;
import viewmodels.DrawableViewModel;

/**
 * Interstitial screen shown before a Chrome tab. chromeTabModel.imageUrl holds a screen key: Shop,
 * Appointment, BootsWebMD, Prescription or TelreZaSingUp. For TelreZaSingUp,
 * chromeTabModel.position 12, 14, 15 or 16 selects the variant. Every branch below picks a string resource
 * by that pair.
 */
public class BootsChromeTabIntermediateActivity extends ChromeTabActivity {

    @Override
    public final void setupToolbar() {
        // The base toolbar setup runs first, then the gray_line divider is hidden when the layout
        // has one and the toolbar is recoloured. onCreate calls this after setting the bound
        // layout, so findViewById searches that layout.
        super.setupToolbar();
        View strip = findViewById(R.id.gray_line);
        if (strip != null) {
            strip.setVisibility(View.GONE);
        }
        View toolbarView = toolbar;
        if (toolbarView != null) {
            toolbarView.setBackgroundColor(ContextCompat.getColor(this, R.color.app_chrometab_toolbar_background_color));
        }
    }

    @Override
    public final void handleClick(View v) {
        // The base click handling runs before any tracking here.
        super.handleClick(v);
        // This runs for every click, before the view-id checks. model and chromeTabModel.imageUrl must be
        // non-null here. Keys are compared case-sensitively.
        if (chromeTabModel.imageUrl.equals("Shop")) {
            // For Shop, Appointment and BootsWebMD the start page view is sent whichever view was
            // clicked, because this block does not test v.getId().
            String shop_start = getString(R.string.omnitureShopStartButtonScreen);
            getApplication();
            boolean isDebug = NetworkHelper.debug;
            LogAndTrack.trackPage(shop_start, null, null, null);
        } else if (chromeTabModel.imageUrl.equals("Appointment")) {
            String appointment_start = getString(R.string.omnitureAppointmentStartButtonScreen);
            getApplication();
            boolean isDebug = NetworkHelper.debug;
            LogAndTrack.trackPage(appointment_start, null, null, null);
        } else if (chromeTabModel.imageUrl.equals("BootsWebMD")) {
            String webmd_start = getString(R.string.omnitureBootsWebMDStartButtonScreen);
            getApplication();
            boolean isDebug = NetworkHelper.debug;
            LogAndTrack.trackPage(webmd_start, null, null, null);
        }

        // The key sets in the id blocks (TelreZaSingUp, Prescription) never overlap the
        // Shop, Appointment and BootsWebMD block above, so one click triggers at most one of the
        // two.
        if (v.getId() == R.id.signuptxt) {
            // An TelreZaSingUp position other than 12, 14, 15 or 16 matches no branch, and
            // nothing is sent.
            if ("TelreZaSingUp".equals(chromeTabModel.imageUrl) && chromeTabModel.position == 12) {
                // Positions 12, 14 and 15 report back actions through trackIntermediateAction,
                // while position 16 sends a page view through LogAndTrack.trackPage instead.
                String back_button = getString(R.string.offers_onboarding_intersitial_back_navigation);
                TrackingHelpers.trackIntermediateAction(this, back_button);
            } else if ("TelreZaSingUp".equals(chromeTabModel.imageUrl) && chromeTabModel.position == 16) {
                String cancel_sign_up = getString(R.string.omnitureCancelSignUp);
                getApplication();
                boolean isDebug = NetworkHelper.debug;
                LogAndTrack.trackPage(cancel_sign_up, null, null, null);
            } else if ("TelreZaSingUp".equals(chromeTabModel.imageUrl) && chromeTabModel.position == 14) {
                String my_card_intersitial_back_navigation = getString(R.string.offers_mycard_intersitial_back_navigation);
                TrackingHelpers.trackIntermediateAction(this, my_card_intersitial_back_navigation);
            } else if ("TelreZaSingUp".equals(chromeTabModel.imageUrl) && chromeTabModel.position == 15) {
                String myoffers_intersitial_back_navigation = getString(R.string.offers_myoffers_intersitial_back_navigation);
                TrackingHelpers.trackIntermediateAction(this, myoffers_intersitial_back_navigation);
            } else if ("Prescription".equals(chromeTabModel.imageUrl)) {
                // For Prescription, this button both passes a string to TrackingHelpers.trackIntermediateAction and adds a push
                // notification tag.
                String cancel_button = getString(R.string.omniturePrescriptionNoPrescription);
                TrackingHelpers.trackIntermediateAction(this, cancel_button);
                String visited_online_clinics = getString(R.string.visited_online_clinics);
                getApplication();
                PushNotificationHelper.addNotificationTag(visited_online_clinics);
            }
        }

        // This block mirrors the signuptxt block with the same key and position branches, but
        // sends each sign-up-now event and the visited_NHS_repeat tag. Example: key TelreZaSingUp
        // with position 14 matches nothing in the Shop block or the signuptxt block, then sends
        // offers_mycard_intersitial_signup_now here.
        if (v.getId() == R.id.sign_up_btn) {
            if ("TelreZaSingUp".equals(chromeTabModel.imageUrl) && chromeTabModel.position == 12) {
                String sign_up_now = getString(R.string.offers_onboarding_intersitial_signup_now);
                TrackingHelpers.trackIntermediateAction(this, sign_up_now);
            } else if ("TelreZaSingUp".equals(chromeTabModel.imageUrl) && chromeTabModel.position == 16) {
                String sign_up_now = getString(R.string.omnitureSignUpNow);
                getApplication();
                boolean isDebug = NetworkHelper.debug;
                LogAndTrack.trackPage(sign_up_now, null, null, null);
            } else if ("TelreZaSingUp".equals(chromeTabModel.imageUrl) && chromeTabModel.position == 14) {
                String my_card_intersitial_signup_now = getString(R.string.offers_mycard_intersitial_signup_now);
                TrackingHelpers.trackIntermediateAction(this, my_card_intersitial_signup_now);
            } else if ("TelreZaSingUp".equals(chromeTabModel.imageUrl) && chromeTabModel.position == 15) {
                String myoffers_intersitial_signup_now = getString(R.string.offers_myoffers_intersitial_signup_now);
                TrackingHelpers.trackIntermediateAction(this, myoffers_intersitial_signup_now);
            } else if ("Prescription".equals(chromeTabModel.imageUrl)) {
                String nhs_button = getString(R.string.omniturePrescriptionNHSRepeat);
                TrackingHelpers.trackIntermediateAction(this, nhs_button);
                String visited_NHS_repeat = getString(R.string.visited_NHS_repeat);
                getApplication();
                PushNotificationHelper.addNotificationTag(visited_NHS_repeat);
            }
        }

        if (v.getId() == R.id.one_off_button) {
            // Only Prescription reacts to one_off_button: it sends a page view rather than an
            // action, then adds the visited_one_off tag; other keys ignore this button.
            if ("Prescription".equals(chromeTabModel.imageUrl)) {
                String one_off = getString(R.string.omniturePrescriptionOneOff);
                getApplication();
                boolean isDebug = NetworkHelper.debug;
                LogAndTrack.trackPage(one_off, null, null, null);
                String visited_one_off = getString(R.string.visited_one_off);
                getApplication();
                PushNotificationHelper.addNotificationTag(visited_one_off);
            }
        }
    }

    /**
     * Sends one intermediate action for leaving the screen, chosen by key and, for TelreZaSingUp,
     * by position 12, 14, 15 or 16; any other key or position sends nothing. The first checks call
     * equals on imageUrl, so chromeTabModel and imageUrl must be non-null.
     */
    public final void trackBackNavigation() {
        if (chromeTabModel.imageUrl.equals("Shop")) {
            TrackingHelpers.trackIntermediateAction(this, getString(R.string.omnitureShopBackIntermediateScreen));
        } else if (chromeTabModel.imageUrl.equals("Appointment")) {
            TrackingHelpers.trackIntermediateAction(this, getString(R.string.omnitureAppointmentBackIntermediateScreen));
        } else if (chromeTabModel.imageUrl.equals("BootsWebMD")) {
            TrackingHelpers.trackIntermediateAction(this, getString(R.string.omnitureBootsWebMDBackIntermediateScreen));
        } else if (chromeTabModel.imageUrl.equals("Prescription")) {
            TrackingHelpers.trackIntermediateAction(this, getString(R.string.omnitureBootsPrescriptionBackIntermediateScreen));
        } else if ("TelreZaSingUp".equals(chromeTabModel.imageUrl) && chromeTabModel.position == 12) {
            // Every back event, TelreZaSingUp ones included, goes through trackIntermediateAction,
            // unlike the landing events in onCreate, which use trackPage.
            TrackingHelpers.trackIntermediateAction(this, getString(R.string.omnitureOnboardingsBackCardAdded));
        } else if ("TelreZaSingUp".equals(chromeTabModel.imageUrl) && chromeTabModel.position == 16) {
            String back_navigation_button = getString(R.string.offers_myaccount_intersitial_back_navigation_button);
            TrackingHelpers.trackIntermediateAction(this, back_navigation_button);
        } else if ("TelreZaSingUp".equals(chromeTabModel.imageUrl) && chromeTabModel.position == 14) {
            TrackingHelpers.trackIntermediateAction(this, getString(R.string.omnitureMyCardBackCardAdded));
        } else if ("TelreZaSingUp".equals(chromeTabModel.imageUrl) && chromeTabModel.position == 15) {
            String myoffers_intersitial_back_navigation_button = getString(R.string.offers_myoffers_intersitial_back_navigation_button);
            TrackingHelpers.trackIntermediateAction(this, myoffers_intersitial_back_navigation_button);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // trackBackNavigation runs after the base back handling returns, whatever that handling
        // does.
        trackBackNavigation();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // chromeTabModel is checked only after super.onCreate returns.
        super.onCreate(savedInstanceState);

        if (chromeTabModel != null) {
            // chromeTabModel.tabId is used as a drawable resource id.
            Drawable drawable = getResources().getDrawable(chromeTabModel.tabId);
            // The drawable lookup above throws Resources.NotFoundException when tabId names no
            // resource, and in that case no content view is set by this method.
            DrawableViewModel drawableViewModel = new DrawableViewModel(drawable, chromeTabModel.title, chromeTabModel.faviconUrl, chromeTabModel.imageUrl);
            // setContentView replaces the activity's current content with this layout. It must
            // come before setupToolbar so the view lookups there find this layout's views.
            ActionCardBinding binding = DataBindingUtil.setContentView(this, R.layout.chrometab_intermediate);
            binding.setItem(drawableViewModel);
            setupToolbar();
            // The screen title is taken from chromeTabModel.url.
            setTitle(chromeTabModel.url);
        }
        // A null model leaves the screen without this layout and skips every landing event.
        if (chromeTabModel == null) {
            return;
        }
        // These are the same key and position pairs as in handleClick. Each case sends its screen
        // name as a page view through LogAndTrack.trackPage.
        if (chromeTabModel.imageUrl.equals("Shop")) {
            // The checks run Shop, Appointment, BootsWebMD, the four TelreZaSingUp positions, then
            // Prescription, so at most one page view is sent per onCreate. A TelreZaSingUp
            // position outside 12, 14, 15 and 16 sends none.
            LogAndTrack.trackPage(getString(R.string.omnitureShopIntermediateScreen), null, null, null);
        } else if (chromeTabModel.imageUrl.equals("Appointment")) {
            LogAndTrack.trackPage(getString(R.string.omnitureAppointmentIntermediateScreen), null, null, null);
        } else if (chromeTabModel.imageUrl.equals("BootsWebMD")) {
            LogAndTrack.trackPage(getString(R.string.omnitureBootsWebMDIntermediateScreen), null, null, null);
        } else if ("TelreZaSingUp".equals(chromeTabModel.imageUrl) && chromeTabModel.position == 12) {
            String intersitial = getString(R.string.offers_onboarding_intersitial_landing);
            LogAndTrack.trackPage(intersitial, null, null, null);
        } else if ("TelreZaSingUp".equals(chromeTabModel.imageUrl) && chromeTabModel.position == 16) {
            String sign_up_intersitial = getString(R.string.omnitureSignUpIntersitialPage);
            getApplication();
            boolean isDebug = NetworkHelper.debug;
            LogAndTrack.trackPage(sign_up_intersitial, null, null, null);
        } else if ("TelreZaSingUp".equals(chromeTabModel.imageUrl) && chromeTabModel.position == 14) {
            String my_card_intersitial_landing = getString(R.string.offers_mycard_intersitial_landing);
            LogAndTrack.trackPage(my_card_intersitial_landing, null, null, null);
        } else if ("TelreZaSingUp".equals(chromeTabModel.imageUrl) && chromeTabModel.position == 15) {
            String myoffers_intersitial_landing = getString(R.string.offers_myoffers_intersitial_landing);
            LogAndTrack.trackPage(myoffers_intersitial_landing, null, null, null);
        } else if ("Prescription".equals(chromeTabModel.imageUrl)) {
            String intersitial_landing = getString(R.string.omniturePrescriptionIntersitialLanding);
            LogAndTrack.trackPage(intersitial_landing, null, null, null);
        }

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // Only the home item is handled: it tracks back navigation and finishes without calling
        // onBackPressed, so the back event is recorded once. The base result is discarded and true
        // is returned for every item, which reports all of them as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                trackBackNavigation();
                this.finish();
                break;

        }
        return true;
    }
}
