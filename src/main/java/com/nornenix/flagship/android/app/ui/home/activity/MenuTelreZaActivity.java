/*
 * Shows the card menu with the stored card number and links to offers, help pages, clubs and card
 * management. onCreate points every link at the activity's onClick, which passes the tapped view
 * to handleCardAction. That method checks the network, then asks to confirm card removal, opens a
 * holding page when one is found, or falls back to the offers flow or a configured web page.
 * refreshCardState switches between the add and delete layouts from the stored card number, and
 * reruns in onResume and after a successful logout response. EventBus delivers mask and logout
 * events between onStart and onStop.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvofen.analytics.Timer;
import app.appstate.NetworkHelper;
import config.ConfigConstants2;
import app.holding.HoldingPageUtils;
import app.login.identity.LoginManager;
import app.offers.AppHomeServiceHelper;
import app.offers.OfferBusinessManager;
import app.ui.BottomNavActivity;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagship.android.app.widget.MyOfferBadgeIcon;
import com.nornenix.flagshiproi.android.R;
import errors.ServiceStatusDialog;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.activity.TelreZaOnBoardingActivity;
import com.calberel.android.application.offers.transaction.response.LogOutResponse;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.photo.TelreZaNavigator;
import com.calberel.android.cui.util.DeviceUtils;

import de.greenrobot.event.EventBus;

/**
 * description    : This class is used to load menu Advantage Card Activity.
 */
public class MenuTelreZaActivity extends BottomNavActivity implements View.OnClickListener {

    /**
     * While false, refreshCardState finishes the activity whenever no card number is stored.
     */
    public boolean cardLoaded = false;
    /**
     * The add and delete layouts are looked up in onCreate and toggled by refreshCardState; they
     * are null until then.
     */
    public RelativeLayout addCardLayout = null;
    public RelativeLayout deleteCardLayout = null;
    /**
     * Dismissed when a logout response arrives, if it exists and is showing.
     */
    public ProgressDialog progressDialog;
    public static final int DEFAULT_CODE = 0;
    /**
     * Compared case-insensitively with String events; set to mask at the end of onCreate, before
     * onStart registers for events.
     */
    public String maskTag = "";
    public RelativeLayout maskView;
    public Timer bttTimer;

    /**
     * EventBus handler for String events: a string equal to maskTag, ignoring case, shows the mask
     * view, and any other string hides it. For example, posting MASK shows it and posting an empty
     * string hides it.
     */
    public void onEvent(String maskState) {
        if (maskState.equalsIgnoreCase(maskTag)) {
            maskView.setVisibility(View.VISIBLE);

        } else {
            maskView.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the result of card removal. Success needs a non-null response that reports success.
     * It clears the saved offers and customer info, flags the home service cache as cleared,
     * tracks the page and clears session data. It then refreshes the card layout before showing
     * the removal message. Otherwise the response's service status dialog is shown and an error
     * page is tracked.
     */
    public void onEvent(LogOutResponse response) {
        // The progress dialog is dismissed first, so neither outcome leaves it on screen.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        boolean success = false;
        if (response != null && response.isSuccess()) {
            success = true;
        }
        if (success) {
            AppHomeServiceHelper.saveOfferList(this, null);
            AppHomeServiceHelper.saveCustomerInfo(this, null);

            AppPreferences
                    .putBooleanValue(this, "isAppHomeServiceCacheIntervalCleared", true);

            String deletedMessage = getString(R.string.omnitureCardDeletedSuccessfully);
            getApplication();
            boolean debugEnabled = NetworkHelper.debug;
            com.android.volley.toolbox.LogAndTrack.trackPage(deletedMessage, null, null, null);

            OfferBusinessManager.clearSessionData();
            // refreshCardState runs after the session is cleared, so the layout reflects the card
            // state that remains.
            refreshCardState();
            Alert.showDialog(this, null, getString(R.string.removeCardMessage),
                    getString(R.string.button_ok), new TelreZaCloseListener(this), null,
                    null);

        } else {
            ServiceStatusDialog.show(this, response.getServiceStatus());
            String errorMessage = getString(R.string.omnitureErrorConfirmation);
            getApplication();
            boolean debugEnabled = NetworkHelper.debug;
            com.android.volley.toolbox.LogAndTrack.trackPage(errorMessage, null, null, null);
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content layout is added and the timer is read before the finishing check, so both
        // happen even for a finishing activity.
        final LinearLayout content = (LinearLayout) findViewById(R.id.bottomnav_frameContainer);
        content.addView(getLayoutInflater().inflate(R.layout.menu_advantage_card_layout, null));
        bttTimer = getIntent().getParcelableExtra("BTT_TIMER");

        // do not load anything if activity will not be loaded to UI again
        if (DeviceUtils.isActivityFinishing(this)) {
            return;
        }
        maskView = this.findViewById(R.id.mask_view);
        addCardLayout = (RelativeLayout) findViewById(R.id.addCardLayout);
        deleteCardLayout = (RelativeLayout) findViewById(R.id.deleteCardLayout);
        final LinearLayout bootsCardLayout = (LinearLayout) findViewById(R.id.boots_advantage_card_layout);
        final LinearLayout onlineCard = (LinearLayout) findViewById(R.id.online_card_available_view);
        final LinearLayout noOnlineCard = (LinearLayout) findViewById(R.id.no_online_card_available_view);
        final LinearLayout clubs = (LinearLayout) findViewById(R.id.clubs_layout);
        final TextView tv_just_for_u = findViewById(R.id.tv_just_for_me);
        final TextView tv_top_picks = findViewById(R.id.tv_top_picks);
        final TextView tv_help_faqs = findViewById(R.id.tv_help_faqs);
        final TextView tv_help_tc = findViewById(R.id.tv_help_terms_and_conds);
        final TextView tv_parenting_club = findViewById(R.id.tv_parenting_club);
        final TextView tv_treats_for = findViewById(R.id.tv_more_treats_for);
        tv_just_for_u.setOnClickListener(this);
        tv_top_picks.setOnClickListener(this);
        tv_help_faqs.setOnClickListener(this);
        tv_help_tc.setOnClickListener(this);
        tv_parenting_club.setOnClickListener(this);
        tv_treats_for.setOnClickListener(this);
        findViewById(R.id.tv_manage_my_adv_card).setOnClickListener(this);
        findViewById(R.id.tv_add_my_advantage_online_card).setOnClickListener(this);


        // With an active session, the online-card view replaces the no-online-card view; without
        // one, the card and clubs sections are hidden.
        if (LoginManager.hasActiveSession()) {
            noOnlineCard.setVisibility(View.GONE);
            onlineCard.setVisibility(View.VISIBLE);
        } else {
            bootsCardLayout.setVisibility(View.GONE);
            clubs.setVisibility(View.GONE);
        }

        applyNavigationStyle(4);
        // Must follow the lookups of addCardLayout and deleteCardLayout, because refreshCardState
        // changes their visibility.
        refreshCardState();
        maskTag = "mask";
    }

    /**
     * A non-empty card number shows the delete layout with the number and wires the delete button
     * to onClick. An empty or null one finishes the activity unless cardLoaded is set. Runs from
     * onCreate, onResume and a successful logout response.
     */
    public final void refreshCardState() {
        final String cardNumber = com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.cardNumber();
        if (!TextUtils.isEmpty(cardNumber)) {
            TextView telreZaNumText = (TextView) findViewById(R.id.telreZaNumberText);
            final TextView removeCard = (TextView) findViewById(R.id.deleteCard);
            removeCard.setOnClickListener(this);
            addCardLayout.setVisibility(View.GONE);
            deleteCardLayout.setVisibility(View.VISIBLE);
            telreZaNumText.setText(cardNumber);
        } else {
            if (!cardLoaded) {
                finish();
            }
        }
    }

    /**
     * Close-button listener for the offline alert in routeOfferFlow; it only dismisses the dialog.
     */
    public static final class DismissDialogListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(final DialogInterface dialog, final int which) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only request code 4 with result code 100 closes this menu; every other result is
        // ignored.
        if (requestCode == 4
                && resultCode == 100) {
            finish();
        }
    }


    @Override
    public final void onStart() {
        super.onStart();
        LorvoFenTimerUtils.markInteractive(bttTimer);

        final int logLevel = ConfigConstants2.configValue;
        // Registration here pairs with unregistering in onStop, so mask and logout events are
        // handled only while the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();

        final int logLevel = ConfigConstants2.configValue;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs only when the IS_OFFER_ENABLED resource flag is true; otherwise the tap does nothing.
     * It tracks the offers event, hides any badge inside the tapped view, then hands the source
     * tag to routeOfferFlow.
     */
    public final void openOffersFlow(View v, String name) {
        if (v.getResources().getBoolean(R.bool.IS_OFFER_ENABLED)) {
            Intent proceedToSignIn = new Intent();
            proceedToSignIn.putExtra("GET_FLOW_FOR_ADVANTAGE_CARD", 15);
            com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackOffers((Activity) v.getContext(), "");

            // The badge is searched for within the tapped view's own hierarchy, so it is hidden
            // only when that view contains one.
            MyOfferBadgeIcon myOfferBadgeIcon = (MyOfferBadgeIcon) v.findViewById(R.id.badge);

            if (myOfferBadgeIcon != null) {
                myOfferBadgeIcon.clearAnimation();
                myOfferBadgeIcon.setVisibility(View.INVISIBLE);
            }

            routeOfferFlow(v, name);

        }
    }

    /**
     * Chooses the offers destination in three steps. With no stored card number it opens card
     * onboarding, or an offline alert whose try-again button retries through
     * TelreZaConfirmListener. With a card but the tutorial not yet seen, it opens the tutorial.
     * Otherwise it opens the offer list. The extra names the screen the tap came from.
     */
    public final void routeOfferFlow(View v, String extra) {
        if (TextUtils.isEmpty(com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.cardNumber())) {
            if (!NetworkHelper.isNetworkConnected(v.getContext())) {
                Alert.showDialog(this, "",
                        getString(R.string.common_ui_alert_InternetConnection),
                        getString(R.string.alert_button_try_again),
                        new TelreZaConfirmListener(this, v, extra),
                        getString(R.string.alert_button_close),
                        new DismissDialogListener());
            } else {
                // Onboarding is launched with flow code 15, the current deep link copied in, and
                // isFromISMCard false.
                final Intent PWP = TelreZaOnBoardingActivity
                        .createFlowIntent(15);
                TelreZaNavigator.copyDeepLinkTo(this, PWP);
                PWP.putExtra("isFromISMCard", false);
                LaunchIntentManager.navigateToRoute(v.getContext(),
                        v.getContext().getString(R.string.route_advantage_card_on_boarding), PWP);

            }
        } else if (!AppPreferences
                .getBooleanValue(v.getContext(), "IS_USER_VIEWED_OFFER_TUTORIAL_PAGE")) {
            // The tutorial flag is set before navigating, so the next tap with a card goes
            // straight to the offer list.
            AppPreferences.putBooleanValue(v.getContext(), "IS_USER_VIEWED_OFFER_TUTORIAL_PAGE",
                    true);
            AppPreferences.putPlainStringValue(v.getContext(), "IS_FROM", extra);
            Intent intent = new Intent();
            intent.putExtra("IS_FROM", extra);
            LaunchIntentManager.navigateToRoute(v.getContext(),
                    v.getContext().getString(R.string.route_myoffer_tutorial_activity), intent);
        } else {
            Intent proceedToSignIn = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("IS_FROM", extra);
            proceedToSignIn.putExtras(bundle);
            // A new timer is started for the offer list and passed under BTT_TIMER, the same extra
            // this activity reads in onCreate.
            proceedToSignIn.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Offer List"));
            Context context = v.getContext();
            String route = v.getContext().getString(R.string.route_offer_list_activity);
            TelreZaNavigator.copyDeepLinkTo(this, proceedToSignIn);
            LaunchIntentManager.navigateToRoute(context, route, proceedToSignIn);
        }
    }

    /**
     * Opens url in the common web screen with no header text and the home icon visible, after
     * setting the coming_back_to_appoinment preference.
     */
    public final void openWebPage(final Context context, final String url, String title) {
        AppPreferences.putBooleanValue(context, "coming_back_to_appoinment", true);
        final Intent intent = new Intent();
        intent.putExtra("HEADER_TEXT", (String) null);
        intent.putExtra("COOKIE_DOMAIN", url);
        intent.putExtra("IS_CART_ICON_VISIBLE", false);
        intent.putExtra("IS_FAVOURITE_VISIBLE", false);
        intent.putExtra("IS_HOME_ICON_VISIBLE", true);

        context.startActivity(
                com.calberel.android.cui.navigation.LaunchIntentManager.createCommonNativeWebIntent(
                        context, intent));
    }

    /**
     * Handles every registered tap. Offline, it only shows an alert whose try-again button goes to
     * TelreZaViewListener with the same view, and no view-specific action runs. Online, it
     * branches on the view id, and ids not listed do nothing.
     */
    public final void handleCardAction(View view) {
        if (!NetworkHelper.isNetworkConnected(this)) {
            Context context = view.getContext();

            Alert.showDialog(MenuTelreZaActivity.this, "",
                    context.getString(R.string.common_ui_alert_InternetConnection),
                    context.getString(R.string.alert_button_try_again),
                    new TelreZaViewListener(this, view),
                    context.getString(R.string.alert_button_close),
                    new SimpleDismissListener());

        } else {
            // Removal asks for confirmation first; the delete button is wired to
            // TelreZaLogoutListener.
            if (view.getId() == R.id.deleteCard) {
                // The remove tap is tracked before the confirmation dialog; cancel goes to
                // TelreZaCancelListener.
                com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackPage(MenuTelreZaActivity.this,
                                MenuTelreZaActivity.this
                                        .getString(R.string.omnitureADVCard_Remove));

                Alert.showDialog(MenuTelreZaActivity.this, null,
                        getString(R.string.removeCardConfirmation),
                        getString(R.string.delete),
                        new TelreZaLogoutListener(MenuTelreZaActivity.this),
                        getString(R.string.cancel),
                        new TelreZaCancelListener(this));
            } else if (view.getId() == R.id.tv_just_for_me) {
                // An index of -1 means no OFFERS holding page was found in the stored
                // HOLDING_PAGE_RESPONCES. A found page opens with the offers header; otherwise the
                // tap is tracked and the offers flow starts tagged IS_FROM_JUST_FOR_ME.
                int index = HoldingPageUtils.findHoldingPageIndex("OFFERS",
                        AppPreferences
                                .getStringOrNull(getApplicationContext(), "HOLDING_PAGE_RESPONCES"));
                if (index != -1) {
                    Intent intent = new Intent();
                    intent.putExtra("HEADER_TEXT", getString(R.string.omnitureOffersEvarString));
                    LaunchIntentManager.startHoldingPage(index, this, intent);
                } else {
                    com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackPage(MenuTelreZaActivity.this,
                            MenuTelreZaActivity.this
                                    .getString(R.string.omnitureADVCard_Just_For_Me));
                    openOffersFlow(view, "IS_FROM_JUST_FOR_ME");
                }
            } else if (view.getId() == R.id.tv_top_picks) {
                // Same as the just-for-me branch except for the tracking string and the
                // IS_FROM_TOP_PICKS tag.
                int index = HoldingPageUtils.findHoldingPageIndex("OFFERS",
                        AppPreferences
                                .getStringOrNull(getApplicationContext(), "HOLDING_PAGE_RESPONCES"));
                if (index != -1) {
                    Intent intent = new Intent();
                    intent.putExtra("HEADER_TEXT", getString(R.string.omnitureOffersEvarString));
                    LaunchIntentManager.startHoldingPage(index, this, intent);
                } else {

                    com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackPage(MenuTelreZaActivity.this,
                            MenuTelreZaActivity.this
                                    .getString(R.string.omnitureADVCard_Top_picks));
                    openOffersFlow(view, "IS_FROM_TOP_PICKS");
                }
            } else if (view.getId() == R.id.tv_help_faqs) {
                // The help and club links check the SHOP holding page instead. When none is found,
                // they fall back to openWebPage for the matching TelreZa key.
                int index = HoldingPageUtils.findHoldingPageIndex("SHOP",
                        AppPreferences.getStringOrNull(MenuTelreZaActivity.this,
                                "HOLDING_PAGE_RESPONCES"));
                if (index != -1) {
                    LaunchIntentManager.startHoldingPage(index, MenuTelreZaActivity.this,
                            new Intent());
                } else {

                    openWebPage(MenuTelreZaActivity.this, com.adobe.marketing.mobile.util.AppConfig
                            .value("TelreZa", "advantage_card_faqs"), null);
                }
            } else if (view.getId() == R.id.tv_help_terms_and_conds) {
                // Terms and conditions follow the FAQ pattern with the
                // advantage_card_terms_conditions key.
                int index = HoldingPageUtils.findHoldingPageIndex("SHOP",
                        AppPreferences.getStringOrNull(MenuTelreZaActivity.this,
                                "HOLDING_PAGE_RESPONCES"));
                if (index != -1) {
                    LaunchIntentManager.startHoldingPage(index, MenuTelreZaActivity.this,
                            new Intent());
                } else {

                    openWebPage(MenuTelreZaActivity.this, com.adobe.marketing.mobile.util.AppConfig
                            .value("TelreZa", "advantage_card_terms_conditions"), null);
                }
            } else if (view.getId() == R.id.tv_parenting_club) {
                // The parenting club fallback also tracks the tap before opening the
                // parenting_club page.
                int index = HoldingPageUtils.findHoldingPageIndex("SHOP",
                        AppPreferences.getStringOrNull(MenuTelreZaActivity.this,
                                "HOLDING_PAGE_RESPONCES"));
                if (index != -1) {
                    LaunchIntentManager.startHoldingPage(index, MenuTelreZaActivity.this,
                            new Intent());
                } else {

                    com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackPage(this,
                            MenuTelreZaActivity.this.getString(R.string.omnitureADVCard_Parenting));

                    openWebPage(MenuTelreZaActivity.this,
                            com.adobe.marketing.mobile.util.AppConfig.value("TelreZa", "parenting_club"), null);
                }

            } else if (view.getId() == R.id.tv_more_treats_for) {
                // A found SHOP holding page opens with the over-60s hub header; otherwise the tap
                // is tracked and the more_treats_for_over page opens.
                int index = HoldingPageUtils.findHoldingPageIndex("SHOP",
                        AppPreferences.getStringOrNull(MenuTelreZaActivity.this,
                                "HOLDING_PAGE_RESPONCES"));
                if (index != -1) {
                    Intent intent = new Intent();
                    intent.putExtra("HEADER_TEXT", getString(R.string.over60s_hub_page));
                    LaunchIntentManager.startHoldingPage(index, this, intent);
                } else {

                    com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackPage(this,
                            MenuTelreZaActivity.this.getString(R.string.omnitureADVCard_Over_60));
                    openWebPage(MenuTelreZaActivity.this,
                            com.adobe.marketing.mobile.util.AppConfig.value("TelreZa", "more_treats_for_over"), null);
                }

            } else if (view.getId() == R.id.tv_manage_my_adv_card) {
                // Card management checks the SHOP holding page too, and falls back to the
                // manage_my_card page without tracking.
                int index = HoldingPageUtils.findHoldingPageIndex("SHOP",
                        AppPreferences
                                .getStringOrNull(getApplicationContext(), "HOLDING_PAGE_RESPONCES"));
                if (index != -1) {
                    LaunchIntentManager.startHoldingPage(index, MenuTelreZaActivity.this,
                            new Intent());
                } else {

                    openWebPage(MenuTelreZaActivity.this,
                            com.adobe.marketing.mobile.util.AppConfig.value("TelreZa", "manage_my_card"), null);
                }

            } else if (view.getId() == R.id.tv_add_my_advantage_online_card) {


                // Adding an online card skips the holding page check and always opens the
                // add_card_online_account page.
                openWebPage(MenuTelreZaActivity.this, com.adobe.marketing.mobile.util.AppConfig
                        .value("TelreZa", "add_card_online_account"), null);

            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        GetFeedbackController.Builder feedbackBuilder = GetFeedbackController.builderFor(this);
        feedbackBuilder.pageName = "AdCard";
        feedbackBuilder.build().handlePageChange("AdCard");
        // Ends the load timer received in onCreate; onStart has already marked it interactive.
        LorvoFenTimerUtils.endTimer(bttTimer);
        // Rerunning here makes a return to the screen pick up a card added or removed meanwhile,
        // or close the menu when none is stored and cardLoaded is false.
        refreshCardState();

    }

    @Override
    public void onClick(View v) {
        // Every click listener set in this class is the activity itself, so all taps arrive here.
        handleCardAction(v);
    }
}
