/*
 * Shows the user's current game inside the bottom navigation layout: a Play Now button when the
 * server reports opportunities for a game id found in the stored game parameters, otherwise a
 * no-game message. onCreate, a Play Now click, and onRestart after a sign-up or link-card trip all
 * call fetchGameStatus, which requests a JWT through a GamificationJwtCallback. Given an id token,
 * scheduleDeeplink posts the opportunity request, and its answer reaches gamificationCallback. The
 * loading dialog shown before a fetch is dismissed by that callback once responseReceived is set.
 * The activity's context and views are published through GamificationUtils static fields, and the
 * gamification_location preference is cleared on back press and on destroy.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.nornenix.flagship.android.app.ui.shop.model.gamification.GamificationOpportunityResponse;
import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager;
import com.nornenix.flagship.android.app.utils.GamificationUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagship.android.app.utils.LoadingDialogManager;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagship.android.app.utils.TypedMarker;
import com.nornenix.flagshiproi.android.R;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.momentummap.platform.network.response.MomentumMapHomeServiceResponse;
import com.calberel.android.application.offers.transaction.response.AppHomeResponse;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.photo.TelreZaNavigator;
import com.calberel.android.framework.font.FontTextView;
import app.appstate.NetworkHelper;
import app.ui.BottomNavActivity;
import callbacks.RetryCallbackOwner;
import events.BasketEvent;
import app.holding.HoldingPageUtils;
import app.login.identity.LoginManager;
import app.navigation.ActivityLifecycleTracker;
import app.offers.AppHomeServiceHelper;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GamificationLandingActivity extends BottomNavActivity
        implements View.OnClickListener, RetryCallbackOwner {

    public FontTextView noGameLabel;
    public FontTextView extraGameContent;
    public FontTextView playNowButton;
    public FontTextView signupAdvantageText;
    public FontTextView linkCardButton;
    public String campaignUrl;
    public int loadAttempts = 0;
    public LoadingDialogManager gamificationHelper;
    /**
     * Lets the anonymous gamificationCallback reach the activity, where a bare this would mean the
     * callback object.
     */
    public final GamificationLandingActivity self = this;
    public String gameSpecificParams;
    public boolean gamificationEnabled;
    public boolean isFromDeeplink;
    public boolean playNowClicked = false;
    /**
     * Zero: serves as the empty opportunity count and as the loop start in both callbacks.
     */
    public static final int DEFAULT_CODE = 0;

    public final boolean apiEnabled = true;

    // set once a game opportunity response has arrived
    public boolean responseReceived = false;

    /**
     * Set when the ad card is launched; onRestart then reloads the game status once and clears it.
     */
    public boolean needsRefresh = false;
    public String apiRetryCount = "0";

    /**
     * Passed together with gamificationCallback to each opportunity request that scheduleDeeplink
     * posts.
     */
    public final GuestIdentityCallback guestIdentityCallback = new GuestIdentityCallback();

    @Override
    public final void applyNavigationStyle(int targetId) {
        // Stores the view in bottomNavView, which the badge methods below dereference. The value 4
        // is passed to UiHelpers.setNavItemChecked only when the view exists.
        bottomNavView = (BottomNavigationView) findViewById(R.id.navigation);
        if (bottomNavView != null)
            androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(bottomNavView, 4, true);
    }

    @Override
    public final void restoreBasketBadge() {
        // A null or empty stored count leaves the basket badge unchanged. Parse failures are
        // logged only when NetworkHelper.debug is set. For example, "2" gives
        // updateBasketBadge(2).
        String badgeText = AppPreferences.getStringOrNull(this, "SHOP_CART_BADGE_COUNT");
        if (NetworkHelper.debug)
            android.support.v4.media.DebugLog.log("cart badge count preferences:", badgeText, "NativeMyAccountBase");
        try {
            if (!TextUtils.isEmpty(badgeText)) {
                updateBasketBadge(ShopUtils.parseLeadingInt(badgeText));
            }
        } catch (Exception e) {
            if (NetworkHelper.debug)
                Log.d("NativeMyAccountBase", e.getMessage());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that the views created afterwards use it.
        setTheme(R.style.WagHomeTheme);
        super.onCreate(savedInstanceState);

        // The stored offer count is turned into VISIBLE when positive and INVISIBLE otherwise
        // before it is handed to ActivityLifecycleTracker.
        int offerCount = (AppHomeServiceHelper.getOfferCount(getApplicationContext()) > 0) ? View.VISIBLE : View.INVISIBLE;
        ActivityLifecycleTracker.setBadgeVisibility(this, offerCount, true);

        ActivityLifecycleTracker.setupToolbar(this);

        LinearLayout bottomNavLayout = findViewById(R.id.bottomnav_frameContainer);
        LayoutInflater inflater = getLayoutInflater();

        // The game layout is added to bottomnav_frameContainer, and the findViewById calls below
        // find its views only after this addView. With a null root, the layout parameters of the
        // inflated root are not applied.
        bottomNavLayout.addView(inflater.inflate(R.layout.activity_gamification_landing, null));

        // Shared dialog manager: showDialog before a fetch pairs with dismissDialog in
        // maybeStartGame.
        gamificationHelper = LoadingDialogManager.getInstance();

        playNowButton = findViewById(R.id.tvPlayNow);
        noGameLabel = findViewById(R.id.tvNoGameLabel);
        signupAdvantageText = findViewById(R.id.tv_signup_advantage);
        linkCardButton = findViewById(R.id.tvLinkCard);
        extraGameContent = findViewById(R.id.tvExtraGameContent);

        playNowButton.setOnClickListener(this);
        linkCardButton.setOnClickListener(this);
        signupAdvantageText.setOnClickListener(this);

        setTitle(getString(R.string.gamification));
        applyNavigationStyle(4);
        apiRetryCount = com.adobe.marketing.mobile.util.AppConfig.value("Gamification", "API_Retry_Count_CEP");
        gamificationEnabled = AppPreferences.getBooleanValue(this, "IS_GAMIFICATION_ENABLED");
        gameSpecificParams = AppPreferences.getStringOrNull(this, "GAMIFICATION_SPECIFIC_PARAMS");

        // Hands this activity and its views to GamificationUtils static fields so its helpers can
        // update them. onBackPressed and onDestroy later read appContext back from there.
        GamificationUtils.appContext = this;
        GamificationUtils.messageView = noGameLabel;
        GamificationUtils.signUpButton = signupAdvantageText;
        GamificationUtils.skipButton = extraGameContent;
        GamificationUtils.linkCardButton = linkCardButton;

        // isFromDeeplink stays false unless the extra is present; scheduleDeeplink reads it to
        // choose the request delay.
        if (getIntent().hasExtra("isFromDeeplink")) {
            isFromDeeplink = getIntent().getBooleanExtra("isFromDeeplink", false);
        }


        // With gamification disabled, no request is made and only the no-game message is shown.
        if (gamificationEnabled) {
            if (loadAttempts == 0) {
                gamificationHelper.showDialog(this);
            }

            fetchGameStatus();
        } else {
            showEmptyMessage(getString(R.string.no_active_game_available));
        }

        // Runs after applyNavigationStyle has set bottomNavView, which updateBasketBadge
        // dereferences.
        restoreBasketBadge();
    }

    public final void fetchGameStatus() {

        // The JWT result for the user's uid goes to a GamificationJwtCallback built with this
        // activity.
        GamificationJwtCallback jwtCallback = new GamificationJwtCallback(this);
        String telreZaNumber = LoginManager.getUserUid(this);
        String siteId = getString(R.string.site_id_explicit);

        LoginManager.requestJwt(this, telreZaNumber, jwtCallback);
    }

    /**
     * Receives the opportunity request result from BasketManager.fetchGamificationOpportunity:
     * a parsed response, or the raw body string.
     */
    public interface OpportunityCallback extends TypedMarker<GamificationOpportunityResponse> {
        void onResponse(Object response);

        void onRawResponse(String response);
    }

    public final OpportunityCallback gamificationCallback =
            new OpportunityCallback() {

                // responseReceived is set and the dialog dismissed before any parsing, so a
                // response that throws later still closes the loading dialog.
                public final void onResponse(Object response) {
                    GamificationOpportunityResponse opportunityResponse =
                            (GamificationOpportunityResponse) response;
                    try {
                        responseReceived = true;
                        maybeStartGame();

                        String serverGameId = opportunityResponse.getGameId();
                        // A null opportunity list counts as zero, which shows the no-game message.
                        int opportunitiesCount =
                                (opportunityResponse.getOpportunities() != null)
                                        ? opportunityResponse.getOpportunities().size() : DEFAULT_CODE;
                        if (opportunitiesCount > DEFAULT_CODE) {
                            // When no game parameters are stored or the server game id is empty,
                            // the views stay as they are.
                            if (gameSpecificParams != null && !TextUtils.isEmpty(serverGameId)) {
                                Type listType = new GameSpecificParamListType().getType();
                                Gson gson = new Gson();
                                List<MomentumMapHomeServiceResponse.GameSpecificParam> cardResponse =
                                        gson.fromJson(gameSpecificParams, listType);
                                // Each stored entry whose game id differs from the server's shows
                                // the no-game message. The first match shows Play Now, hides the
                                // label and stops the loop. For example, with entries [A, B] and
                                // server id B, entry A shows the message, then B shows Play Now
                                // again. With no match, the message stays.
                                for (int i = DEFAULT_CODE; i < cardResponse.size(); i++) {
                                    String staticGameId = cardResponse.get(i).getGameId();
                                    String url = cardResponse.get(i).getCampaignURL();
                                    if (!TextUtils.isEmpty(staticGameId) && serverGameId.equals(staticGameId)) {
                                        playNowButton.setVisibility(View.VISIBLE);
                                        noGameLabel.setVisibility(View.GONE);
                                        // A match with an empty URL leaves campaignUrl unchanged
                                        // and shows the no-game message, which hides Play Now
                                        // again.
                                        if (!TextUtils.isEmpty(url)) {
                                            campaignUrl = url;
                                        } else {
                                            showEmptyMessage(getString(R.string.no_active_game_available));
                                        }

                                        break;
                                    }
                                    showEmptyMessage(getString(R.string.no_active_game_available));
                                }
                            }
                        } else {
                            showEmptyMessage(getString(R.string.no_active_game_available));
                        }


                    } catch (Exception e) {
                        boolean debugging = NetworkHelper.debug;
                        // A failure while casting or parsing is logged through
                        // LogAndTrack.logError, and the views keep whatever state they reached
                        // before it.
                        com.android.volley.toolbox.LogAndTrack.logError(e, "GamificationLandingActivity");
                    }
                }

                // Parses the raw body with org.json. optString gives an empty game id when the key
                // is missing, and optJSONArray gives null for a missing or non-array opportunities
                // value, which counts as zero.
                public final void onRawResponse(String response) {
                    try {
                        responseReceived = true;
                        maybeStartGame();
                        // A body that is not a JSON object throws here and is caught below, after
                        // the dialog has already been dismissed.
                        JSONObject json = new JSONObject(response);
                        String serverGameId = json.optString("gameId");
                        JSONArray opportunities = json.optJSONArray("opportunities");
                        int opportunitiesCount =
                                (opportunities != null) ? opportunities.length() : DEFAULT_CODE;

                        if (opportunitiesCount > DEFAULT_CODE) {
                            if (gameSpecificParams != null && !TextUtils.isEmpty(serverGameId)) {
                                Type listType = new GameSpecificParamListType().getType();
                                Gson gson = new Gson();
                                List<MomentumMapHomeServiceResponse.GameSpecificParam> cardResponse =
                                        gson.fromJson(gameSpecificParams, listType);
                                for (int i = DEFAULT_CODE; i < cardResponse.size(); i++) {
                                    String url = cardResponse.get(i).getCampaignURL();
                                    String staticGameId = cardResponse.get(i).getGameId();
                                    if (!TextUtils.isEmpty(staticGameId) && serverGameId.equals(staticGameId)) {
                                        playNowButton.setVisibility(View.VISIBLE);
                                        noGameLabel.setVisibility(View.GONE);
                                        if (!TextUtils.isEmpty(url))
                                            campaignUrl = url;
                                        else
                                            showEmptyMessage(getString(R.string.no_active_game_available));
                                        // The screen-view event is sent only from this raw path,
                                        // and only when a game id matches.
                                        trackScreenView();
                                        break;
                                    }
                                    showEmptyMessage(getString(R.string.no_active_game_available));
                                }
                            }
                        } else {
                            showEmptyMessage(getString(R.string.no_active_game_available));
                        }
                    } catch (Exception e) {
                        boolean debugging = NetworkHelper.debug;
                        com.android.volley.toolbox.LogAndTrack.logError(e, "GamificationLandingActivity");
                    }

                }

                // Sends a screen.view action to OmnitureTracker and a Firebase event keyed by
                // GamificationUtils.toUnderscoredKey, each with a fresh bundle from
                // buildContextBundle. It also replaces GamificationUtils.appContext with the
                // application context, which onBackPressed and onDestroy later use.
                public final void trackScreenView() {
                    FontTextView playButton = self.playNowButton;

                    int isVisible = playButton.getVisibility();

                    GamificationUtils.appContext = self.getApplicationContext();
                    com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackAction(self, "screen.view", GamificationUtils.buildContextBundle());
                    com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.logFirebaseEvent(self, GamificationUtils.toUnderscoredKey("screen.view"), GamificationUtils.buildContextBundle());

                }
            };

    /**
     * Hides the Play Now, extra content, link-card and sign-up views and puts the given text in
     * the no-game label. The callbacks, onCreate and onRestart use it to show the no-game state.
     */
    public final void showEmptyMessage(String message) {
        playNowButton.setVisibility(View.GONE);
        extraGameContent.setVisibility(View.GONE);
        linkCardButton.setVisibility(View.GONE);
        signupAdvantageText.setVisibility(View.GONE);
        noGameLabel.setVisibility(View.VISIBLE);
        noGameLabel.setText(message);
    }

    // dismisses the loading dialog once the opportunity response has arrived
    public final void maybeStartGame() {
        // Returns without dismissing unless a dialog manager exists and a response has been
        // flagged; the callbacks set responseReceived just before calling this.
        if (gamificationHelper == null) return;

        if (!apiEnabled) return;

        if (!responseReceived) return;

        gamificationHelper.dismissDialog();
    }

    public void onEvent(BasketEvent basketEvent) {
        // Sends the basket count to the my-card badge, not the basket badge: 0 shows a red dot and
        // any other count removes it.
        updateMyCardBadge(basketEvent.count);
    }

    @Override
    public final void updateBasketBadge(int count) {
        // A positive count shows that number, for example 3, while zero or a negative count
        // removes the badge. The number is cleared first so that no earlier value is kept.
        BadgeDrawable cartBadge = bottomNavView.getOrCreateBadge(R.id.action_basket);
        cartBadge.setVerticalOffset(19);
        cartBadge.clearNumber();
        if (count > 0) {
            cartBadge.setNumber(count);
        } else {
            bottomNavView.removeBadge(R.id.action_basket);
        }
        cartBadge.setBackgroundColor(getResources().getColor(R.color.cart_badge_blue));
    }

    @Override
    public final void updateMyCardBadge(int count) {
        // Callers pass View constants as counts. VISIBLE is 0, so with offers the badge gets a red
        // background and no number; INVISIBLE is 4, which removes the badge.
        BadgeDrawable mycardBadge = bottomNavView.getOrCreateBadge(R.id.action_mycard);
        int color;
        if (count == 0) {
            color = getResources().getColor(R.color.cart_badge_red);
            mycardBadge.setBackgroundColor(color);
        } else {
            bottomNavView.removeBadge(R.id.action_mycard);
        }
        mycardBadge.setVerticalOffset(15);
        mycardBadge.clearNumber();
    }

    public void onEvent(AppHomeResponse appHomeResponse) {
        // Only a successful response stores the customer info and offer count and refreshes the
        // my-card badge from the stored count.
        if (appHomeResponse.isSuccess()) {
            AppHomeServiceHelper.saveCustomerInfo(getApplicationContext(), appHomeResponse.getCustInfo());

            AppHomeServiceHelper.saveOfferCount(getApplicationContext(), appHomeResponse);

            int offerCount = (AppHomeServiceHelper.getOfferCount(getApplicationContext()) > 0) ? View.VISIBLE : View.INVISIBLE;
            updateMyCardBadge(offerCount);

            AppHomeServiceHelper.saveCustomerInfo(getApplicationContext(), appHomeResponse.getCustInfo());


            AppHomeServiceHelper.saveOfferCount(getApplicationContext(), appHomeResponse);
        }

    }

    /**
     * Asks for the user's game opportunities with the id token; gamificationCallback gets the
     * answer.
     */
    public final void scheduleDeeplink(String idToken) {
        // The default delay is 1 ms. From a deeplink the delay comes from remote config in
        // milliseconds; a missing or non-numeric value keeps the default.
        int delayTime = 1;
        if (isFromDeeplink) {
            String delay = com.adobe.marketing.mobile.util.AppConfig.value("Login", "deeplinkDelayMilliSec");
            try {
                delayTime = Integer.parseInt(delay);
            } catch (NumberFormatException e) {
                delayTime = 1;
            }
        }
        // Must be called on a thread with a Looper. The request starts on that same thread.
        final Handler handler = new Handler(Looper.myLooper());
        // After delayTime, the request runs on the handler's thread. It passes the loyalty account
        // number, the id token, a config value, the current time in milliseconds as a string, and
        // both callbacks.
        handler.postDelayed(() -> BasketManager.fetchGamificationOpportunity(this, GamificationUtils.getLoyaltyAccountNumber(), idToken,
                com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"), String.valueOf(System.currentTimeMillis()),
                gamificationCallback, guestIdentityCallback), delayTime);

    }

    @Override
    public void onClick(View view) {

        // Clicked views are compared to the fields by identity. Play Now sets playNowClicked and
        // fetches the game status again.
        if (view == playNowButton) {
            playNowClicked = true;

            fetchGameStatus();
        } else if (view == linkCardButton) {
            // The link-card button opens the ad card with card linking only when
            // GamificationUtils.currentSource equals GM204, ignoring case; otherwise the click
            // does nothing.
            if (GamificationUtils.currentSource.equalsIgnoreCase("GM204")) {
                openRegisterOrSignIn(true);
            }
        } else if (view == signupAdvantageText) {
            openRegisterOrSignIn(false);
        }
    }

    public final void openRegisterOrSignIn(boolean isLinkCardEnabled) {

        // An index of -1 means the stored holding page responses have no page for SHOP.
        int holdingPageIndex = HoldingPageUtils.findHoldingPageIndex("SHOP", AppPreferences.getStringOrNull(getApplicationContext(), "HOLDING_PAGE_RESPONCES"));

        // a holding page configured for SHOP takes precedence
        if (holdingPageIndex != -1) {
            Intent intent = new Intent();
            intent.putExtra("HEADER_TEXT", getString(R.string.register_button_text));
            LaunchIntentManager.startHoldingPage(holdingPageIndex, this, intent);

        } else {//Open Ad Card activity
            // When offline, only an alert is shown and needsRefresh is unchanged. When online,
            // setting needsRefresh and resetting loadAttempts to 0 makes onRestart show the dialog
            // and reload after the user returns from the ad card.
            if (!NetworkHelper.isNetworkConnected(this)) {
                TelreZaNavigator.showInternetErrorAlert(this);
            } else {
                needsRefresh = true;
                loadAttempts = 0;
                TelreZaNavigator.launchAdCard(this, isLinkCardEnabled);
            }
        }
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up button opens the more menu with FLAG_ACTIVITY_CLEAR_TOP, which clears the
        // activities above an existing instance in the task. The item still reaches super
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(GamificationLandingActivity.this, NewMoreMenuActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so the back press only clears the gamification_location preference
        // and opens the more menu with FLAG_ACTIVITY_CLEAR_TOP.
        AppPreferences.removeValue(GamificationUtils.appContext, "gamification_location");
        Intent intent = new Intent(this, NewMoreMenuActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        ActivityLifecycleTracker.navigate(item, this);
        // Returning false keeps BottomNavigationView from showing the tapped item as selected;
        // ActivityLifecycleTracker.navigate handles the move.
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        GetFeedbackController.Builder feedbackBuilder = GetFeedbackController.builderFor(this);
        feedbackBuilder.pageName = "Gamification";
        // Reports the Gamification page to GetFeedbackController on every resume.
        feedbackBuilder.build().handlePageChange("Gamification");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes the same preference as onBackPressed through GamificationUtils.appContext, which
        // is this activity or, after trackScreenView, the application context.
        AppPreferences.removeValue(GamificationUtils.appContext, "gamification_location");
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Runs only after openRegisterOrSignIn has launched the ad card. It hides the sign-up,
        // link-card and extra views before reloading, and clears the flag so later restarts do
        // nothing.
        if (needsRefresh) {
            signupAdvantageText.setVisibility(View.GONE);
            linkCardButton.setVisibility(View.GONE);
            extraGameContent.setVisibility(View.GONE);
            if (gamificationEnabled) {
                if (loadAttempts == 0) {
                    gamificationHelper.showDialog(this);
                }
                fetchGameStatus();
            } else {
                showEmptyMessage(getString(R.string.no_active_game_available));
            }
            needsRefresh = false;
        }
    }

}
