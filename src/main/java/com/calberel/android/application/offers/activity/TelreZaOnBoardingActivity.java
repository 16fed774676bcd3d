/*
 * Shows a card onboarding screen inside the bottom-navigation shell and sends the user on to add
 * an existing card, get a new one (holding page or web), or go to the route screen. onCreate reads
 * the launch extras and an integer flow from the intent. That flow then picks the analytics tag at
 * each step: 12, 14 and 15 each have their own tag, and other values log nothing. It also decides
 * whether "do it later" shows, whether back is blocked and whether leaving also opens the route
 * screen. Taps arrive in onClick, permission and activity results come back through the two result
 * callbacks, and EventBus events update the My Card badge between onStart and onStop.
 */
package com.calberel.android.application.offers.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.graphics.drawable.UiHelpers;

import com.adobe.marketing.mobile.PermissionUtils;
import com.adobe.marketing.mobile.util.AppConfig;
import com.android.volley.toolbox.LogAndTrack;
import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.deviceregistration.events.IEvent;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.transaction.response.AppHomeResponse;
import com.calberel.android.application.offers.utils.OfferUtils;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.photo.TelreZaNavigator;
import com.calberel.android.cui.util.NavigationState;
import app.appstate.NetworkHelper;
import app.holding.HoldingPageUtils;
import app.navigation.ActivityLifecycleTracker;
import app.offers.AppHomeServiceHelper;
import app.ui.BottomNavActivity;
import events.BasketEvent;

import de.greenrobot.event.EventBus;

/**
 * Holds state read once in onCreate (flow, origin flags, card number) that every later handler
 * reuses, so those handlers rely on onCreate having run first.
 */
public class TelreZaOnBoardingActivity extends BottomNavActivity {
    /**
     * Timer passed in under the BTT_TIMER extra; it is null when the extra is absent and is handed
     * to LorvoFenTimerUtils as it is.
     */
    public Timer bttTimer;
    public String adCardNumber;
    public TelreZaOnBoardingActivity activityRef;
    public BottomNavigationView bottomNavigation;
    public TextView addMyCardDescText;
    public TextView doItLaterText;
    /**
     * Flow code from the launch intent. Flow 19 redirects at once, 17 and 22 show a dialog, and 12
     * also shows "do it later" and blocks the back button.
     */
    public int flow;
    public boolean isFromGamification;
    public boolean isFromIsmCard;
    public boolean isFromMore;
    public boolean isHamburgerMenuOpen;
    public ImageButton upNavButton;

    /**
     * Builds a bare intent carrying only the flow under GET_FLOW_FOR_ADVANTAGE_CARD; the caller
     * must still set the target component before starting it.
     */
    public static Intent createFlowIntent(int flow) {
        Intent intent = new Intent();
        intent.putExtra("GET_FLOW_FOR_ADVANTAGE_CARD", flow);
        return intent;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // After super.onCreate, the onboarding layout is added into the bottom-nav frame
        // container, so the findViewById calls below find both the shell's views and the
        // onboarding views.
        super.onCreate(bundle);
        ((LinearLayout) findViewById(R.id.bottomnav_frameContainer)).addView(getLayoutInflater().inflate(R.layout.advantage_card_onboarding_layout, (ViewGroup) null));
        getSupportActionBar().hide();
        Bundle extras = getIntent().getExtras();
        this.bttTimer = (Timer) getIntent().getParcelableExtra("BTT_TIMER");
        // With no extras bundle, the flags stay false and the card number stays null, their Java
        // defaults.
        if (extras != null) {
            this.isFromIsmCard = extras.getBoolean("isFromISMCard", false);
            this.isHamburgerMenuOpen = extras.getBoolean("IS_HAMBURGER_MENU_OPEN", false);
            this.adCardNumber = extras.getString("INTENT_AD_CARD_NUMBER");
            this.isFromMore = extras.getBoolean("isFromMore", false);
            extras.getBoolean("isFromMyCard", false);
            extras.getBoolean("isFromHome", false);
            this.isFromGamification = extras.getBoolean("isFromGamification", false);
        }
        this.bottomNavigation = (BottomNavigationView) findViewById(com.calberel.mobile.android.bootscommon.R.id.navigation);
        this.bottomNavigation.setOnNavigationItemSelectedListener(this);
        this.activityRef = this;
        this.upNavButton = (ImageButton) findViewById(R.id.btn_up_nav);
        this.doItLaterText = (TextView) findViewById(R.id.do_it_later);
        this.addMyCardDescText = (TextView) findViewById(R.id.add_my_card_desc);
        // Fills the description from a configured format string with two arguments: the base
        // reward points, and the currency string placed before the amount per point. For example,
        // amountForPoint "1" with a currency string "$" gives the second argument "$1".
        this.addMyCardDescText.setText(String.format(AppConfig.value("TelreZa", "reward_point_text"), AppConfig.value("TelreZa", "baseRewardPoint"), getString(R.string.currency) + AppConfig.value("TelreZa", "amountForPoint")));
        this.flow = LogAndTrack.advantageCardFlow(getIntent());
        int launchFlow = this.flow;
        // Flow 19 skips onboarding and opens the add-card screen straight away. finish() only
        // schedules the close, so the rest of onCreate, including page tracking and view setup,
        // still runs afterwards.
        if (launchFlow == 19) {
            OfferUtils.openAddTelreZa(this, launchFlow, this.isFromIsmCard, this.isHamburgerMenuOpen, this.adCardNumber);
            finish();
        }
        int flow = this.flow;
        // Page-view tag by flow: 12 uses the general onboarding tag, 14 the my-card tag and 15 the
        // offers tag. Any other flow logs no page view.
        if (flow != 12) {
            if (flow == 14) {
                String tag = getString(R.string.omniture__mycard_advantage_card_onboarding);
                getApplication();
                boolean debug = NetworkHelper.debug;
                LogAndTrack.trackPage(tag, null, null, null);
            } else if (flow == 15) {
                String tag = getString(R.string.omniture__offers_advantage_card_onboarding);
                getApplication();
                boolean debug = NetworkHelper.debug;
                LogAndTrack.trackPage(tag, null, null, null);
            }
        } else {
            String tag = getString(R.string.omniture_advantage_card_onboarding);
            getApplication();
            boolean debug = NetworkHelper.debug;
            LogAndTrack.trackPage(tag, null, null, null);
        }
        // Only flow 12 shows "do it later". Otherwise the up button is VISIBLE when opened
        // from More and GONE in every other case.
        if (LogAndTrack.advantageCardFlow(getIntent()) == 12) {
            this.doItLaterText.setVisibility(View.VISIBLE);
        } else if (this.isFromMore) {
            this.upNavButton.setVisibility(View.VISIBLE);
        } else {
            this.upNavButton.setVisibility(View.GONE);
        }
        // Flows 17 and 22 open a one-button dialog with the remove-card message over the
        // onboarding screen; DismissDialogListener receives its dismissal.
        if (LogAndTrack.advantageCardFlow(getIntent()) == 17 || LogAndTrack.advantageCardFlow(getIntent()) == 22) {
            Alert.showDialog(this, null, getString(R.string.removeCardMessage), getString(R.string.button_ok), new DismissDialogListener(), null, null);
        }
        Uri deepLinkUri = TelreZaNavigator.getDeepLinkUri(this);
        if (deepLinkUri != null) {
            deepLinkUri.getPath().endsWith(getString(R.string.deepLinkAddMyCard));
        }
        // Checks a bottom-nav position from the shared selected tab. Tab 3 maps to position 2, tab
        // 5 to position 4, and any other value to position 0.
        int selectedTab = NavigationState.selectedTab;
        if (selectedTab == 3) {
            UiHelpers.setNavItemChecked(this.bottomNavigation, 2, true);
        } else if (selectedTab == 5) {
            UiHelpers.setNavItemChecked(this.bottomNavigation, 4, true);
        } else {
            UiHelpers.setNavItemChecked(this.bottomNavigation, 0, true);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports the page change under the fixed name TelreZaOnBoarding, then ends bttTimer.
        // onStart has already marked the timer interactive, so it sees "mark" before "end" on each
        // start and resume.
        GetFeedbackController.Builder feedbackBuilder = GetFeedbackController.builderFor(this);
        feedbackBuilder.pageName = "TelreZaOnBoarding";
        feedbackBuilder.build().handlePageChange("TelreZaOnBoarding");
        LorvoFenTimerUtils.endTimer(this.bttTimer);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 2 is handled here. On grant, the scan starts with -1 as its second
        // argument and the current flow. On refusal, the user falls back to the add-card flow,
        // which also logs the tap tag.
        if (requestCode == 2) {
            TelreZaOnBoardingActivity telreZaOnBoardingActivity = this.activityRef;
            if (PermissionUtils.allGranted(permissions)) {
                OfferUtils.startRxScan(telreZaOnBoardingActivity, -1, this.isFromIsmCard, false, this.flow);
            } else {
                startAddMyCardFlow();
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 100 always returns here, whatever the result code. The scan starts only when
        // permission group 2 has nothing missing.
        if (requestCode == 100) {
            if (PermissionUtils.missingGroupPermissions(2, this).length == 0) {
                OfferUtils.startRxScan(this, -1, this.isFromIsmCard, false, this.flow);
                return;
            }
            return;
        }
        // For other requests, result 101 just closes the screen. Result 102 closes it too, but
        // under flow 12 it first navigates to the route screen. Any other result code leaves the
        // screen open.
        if (resultCode == 101) {
            finish();
        } else if (resultCode == 102) {
            if (LogAndTrack.advantageCardFlow(getIntent()) == 12) {
                launchRouteAndFinish();
            }
            finish();
        }
    }

    /**
     * Shared exit for "do it later", up navigation from gamification, back press and result 102.
     * It opens the route_go route with an empty intent, then closes this screen.
     */
    public final void launchRouteAndFinish() {
        LaunchIntentManager.navigateToRoute(this, getString(R.string.route_go), new Intent());
        finish();
    }

    /**
     * Logs the add-card tap tag for flows 12, 14 and 15 only. It then always opens the add-card
     * screen with the flow, origin flag, menu state and card number read in onCreate. Used by the
     * add button and as the fallback when permissions are refused.
     */
    public final void startAddMyCardFlow() {
        int flow = this.flow;
        if (flow != 12) {
            if (flow == 14) {
                String tag = getString(R.string.omniture_from_home_tap_add_my_card);
                getApplication();
                boolean debug = NetworkHelper.debug;
                LogAndTrack.trackPage(tag, null, null, null);
            } else if (flow == 15) {
                String tag = getString(R.string.omniture_offers_from_home_tap_add_my_card);
                getApplication();
                boolean debug = NetworkHelper.debug;
                LogAndTrack.trackPage(tag, null, null, null);
            }
        } else {
            String tag = getString(R.string.omniture_tap_add_my_card);
            getApplication();
            boolean debug = NetworkHelper.debug;
            LogAndTrack.trackPage(tag, null, null, null);
        }
        OfferUtils.openAddTelreZa(this, this.flow, this.isFromIsmCard, this.isHamburgerMenuOpen, this.adCardNumber);
    }

    public void onClick(View view) {
        // Marks onboarding as seen before dispatching on the view id, so every tap routed here
        // records it, including the up button and ids this method does not handle.
        AppPreferences.putBooleanValue(this, "USER_VIEWED_ONBORADING_SCREENS", true);
        int id = view.getId();
        if (id == R.id.do_it_later) {
            int flow = this.flow;
            // Same flow-to-tag choice as the page view, with "will do later" tags; after logging,
            // every flow leaves through launchRouteAndFinish.
            if (flow != 12) {
                if (flow == 14) {
                    String tag = getString(R.string.omniture_mycard_will_do_later);
                    getApplication();
                    boolean debug = NetworkHelper.debug;
                    LogAndTrack.trackPage(tag, null, null, null);
                } else if (flow == 15) {
                    String tag = getString(R.string.omniture_offers_will_do_later);
                    getApplication();
                    boolean debug = NetworkHelper.debug;
                    LogAndTrack.trackPage(tag, null, null, null);
                }
            } else {
                String tag = getString(R.string.omniture_will_do_later_onboarding);
                getApplication();
                boolean debug = NetworkHelper.debug;
                LogAndTrack.trackPage(tag, null, null, null);
            }
            launchRouteAndFinish();
        } else if (id == R.id.add_my_card_btn) {
            startAddMyCardFlow();
        } else if (id == R.id.get_advantage_card_btn) {
            // Looks up a SHOP holding page in the saved holding-page responses. A found index
            // opens that page and skips all tracking; -1 falls through to tracking and the web
            // registration flow.
            int findHoldingPageIndex = HoldingPageUtils.findHoldingPageIndex("SHOP", AppPreferences.getStringOrNull(getApplicationContext(), "HOLDING_PAGE_RESPONCES"));
            if (findHoldingPageIndex != -1) {
                LaunchIntentManager.startHoldingPage(findHoldingPageIndex, this, new Intent());
            } else {
                int flow = this.flow;
                if (flow != 12) {
                    if (flow == 14) {
                        String tag = getString(R.string.omniture_mycard_tap_get_adv_card);
                        getApplication();
                        boolean debug = NetworkHelper.debug;
                        LogAndTrack.trackPage(tag, null, null, null);
                    } else if (flow == 15) {
                        String tag = getString(R.string.omniture_offers_tap_get_adv_card);
                        getApplication();
                        boolean debug = NetworkHelper.debug;
                        LogAndTrack.trackPage(tag, null, null, null);
                    }
                } else {
                    String tag = getString(R.string.omniture_tap_get_adv_card_onboarding);
                    getApplication();
                    boolean debug = NetworkHelper.debug;
                    LogAndTrack.trackPage(tag, null, null, null);
                }
                // The register tag is logged for every flow, after the flow-specific tag above.
                String tag = getString(R.string.adobeTagsForRegisterFromAdCardOnBoarding);
                getApplication();
                boolean debug = NetworkHelper.debug;
                LogAndTrack.trackPage(tag, null, null, null);
                TelreZaNavigator.launchTelreZaWeb(this, this.isHamburgerMenuOpen);
            }
        } else if (id == R.id.btn_up_nav) {
            // Up navigation from gamification goes to the route screen; from anywhere else it only
            // closes this screen.
            if (this.isFromGamification) {
                launchRouteAndFinish();
            } else {
                finish();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Under flow 12, back presses do nothing, so the user must leave through the buttons.
        // Otherwise the route screen is opened before the default back handling runs.
        if (LogAndTrack.advantageCardFlow(getIntent()) == 12) {
            return;
        }
        launchRouteAndFinish();
        super.onBackPressed();
    }

    @Override
    public final void onStart() {
        super.onStart();
        LorvoFenTimerUtils.markInteractive(this.bttTimer);
        // Registers with EventBus in onStart and unregisters in onStop, so badge events arrive
        // only while the screen is visible. Keep these paired, since greenrobot EventBus rejects a
        // second registration of the same subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(IEvent iEvent) {
        iEvent.getEventID();
    }

    public void onEvent(AppHomeResponse appHomeResponse) {
        // A failed response changes nothing. A successful one stores the customer info and offer
        // count before the badge is updated.
        if (appHomeResponse.isSuccess()) {
            AppHomeServiceHelper.saveCustomerInfo(getApplicationContext(), appHomeResponse.getCustInfo());
            AppHomeServiceHelper.saveOfferCount(getApplicationContext(), appHomeResponse);
            // The badge is VISIBLE when the saved offer count is above 0, otherwise INVISIBLE.
            // The count is read after saveOfferCount, so it reflects this response.
            updateMyCardBadge(AppHomeServiceHelper.getOfferCount(getApplicationContext()) > 0 ? View.VISIBLE : View.INVISIBLE);
            AppHomeServiceHelper.saveCustomerInfo(getApplicationContext(), appHomeResponse.getCustInfo());
            AppHomeServiceHelper.saveOfferCount(getApplicationContext(), appHomeResponse);
        }
    }

    public void onEvent(BasketEvent basketEvent) {
        // Passes the event's count straight through to updateMyCardBadge.
        updateMyCardBadge(basketEvent.count);
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // Hands the tapped item to ActivityLifecycleTracker and returns false, which tells
        // BottomNavigationView not to show it as selected. The checked item stays the one set in
        // onCreate.
        ActivityLifecycleTracker.navigate(menuItem, this);
        return false;
    }
}
