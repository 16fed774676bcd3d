/*
 * Hosts a web game in a fragment and turns the game's callbacks into tracking and navigation.
 * onCreate reads a URL and a token from the launching intent. It passes them, with the site id
 * resource, to a CommonNativeWebViewFragment placed in fragment_container. onGamificationResponse
 * builds two pieces of tracking from the event name and its key/value context: a delimited event
 * made of two "A1B@C~"-joined strings that must stay aligned position by position, and a Firebase
 * event with a Bundle. onGamificationError routes "Home" and "Offer" messages, and the back button
 * opens a confirmation dialog instead of closing the screen.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.adobe.marketing.mobile.AnalyticsCore;
import com.nornenix.flagship.android.app.utils.GamificationUtils;
import com.nornenix.flagshiproi.android.R;
import com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.activity.TelreZaOnBoardingActivity;
import com.calberel.android.cui.model.CustomKeyValuePair;
import com.calberel.android.cui.model.GamificationAnalyticsResponseModel;
import com.calberel.android.cui.nativewebview.CommonNativeWebViewFragment;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.photo.TelreZaNavigator;
import com.calberel.android.cui.util.GamificationAnalyticsCallback;
import com.calberel.android.framework.font.FontTextView;
import app.holding.HoldingPageUtils;

import java.util.ArrayList;

public class GamificationWebActivity extends AppCompatActivity implements GamificationAnalyticsCallback {

    /**
     * The web url.
     */
    public String webUrl = null;

    /**
     * The jwt token.
     */
    public String jwtToken = null;

    /**
     * The initial value.
     */
    public static final int INITIAL_VALUE = 0;

    /**
     * Tracks an analytics event reported by the web game.
     * @param gamificationAnalyticsResponseModel
     */
    @Override
    public final void onGamificationResponse(GamificationAnalyticsResponseModel gamificationAnalyticsResponseModel) {
        // eventName stays empty when the model's event is null or empty, and that empty name is
        // still passed to both trackers below.
        String eventName = "";
        Bundle analyticsBundle = new Bundle();

        // A null model skips all tracking, including the page-state call.
        if (gamificationAnalyticsResponseModel != null) {
            if (gamificationAnalyticsResponseModel.event != null
                    && !gamificationAnalyticsResponseModel.event.isEmpty()) {
                // An event of "error" in any letter case is renamed to "error_message". Any other
                // name passes through unchanged, so "Level_Up" stays "Level_Up".
                if (gamificationAnalyticsResponseModel.event.equalsIgnoreCase("error")) {
                    eventName = "error_message";
                } else {
                    eventName = gamificationAnalyticsResponseModel.event;
                }
            }

            ArrayList<CustomKeyValuePair> dataContext = gamificationAnalyticsResponseModel.context;
            // The Bundle is filled only when the context has at least one entry. With a null or
            // empty context, the Firebase event carries an empty Bundle, without the user id, user
            // type, loyalty number or journey entries.
            if (dataContext != null && dataContext.size() > INITIAL_VALUE) {
                ArrayList<CustomKeyValuePair> contextList = gamificationAnalyticsResponseModel.context;

                // An exception while filling the Bundle is swallowed. The Bundle keeps the entries
                // put before the failure, and both trackers still run.
                try {
                    for (CustomKeyValuePair customKeyValuePair : contextList) {
                        // Pairs with a null or empty key or value are left out of the Bundle, but
                        // the delimited strings built below still include them.
                        if (!TextUtils.isEmpty(customKeyValuePair.key)
                                && !TextUtils.isEmpty(customKeyValuePair.value)) {
                            if (customKeyValuePair.key.equalsIgnoreCase("error")) {
                                // Key and value both go through toUnderscoredKey. A context key
                                // "error" in any case is stored under the converted form of
                                // "error_message".
                                analyticsBundle.putString(GamificationUtils.toUnderscoredKey("error_message"), GamificationUtils.toUnderscoredKey(customKeyValuePair.value));
                            } else {
                                analyticsBundle.putString(GamificationUtils.toUnderscoredKey(customKeyValuePair.key), GamificationUtils.toUnderscoredKey(customKeyValuePair.value));
                            }
                        }
                    }

                    // These entries are put after the context entries, so a context key that maps
                    // to the same Bundle key is overwritten here.
                    analyticsBundle.putString(GamificationUtils.toUnderscoredKey("gigya.id"), AppPreferences.getStringOrNull(this, "USER_UID"));
                    analyticsBundle.putString(GamificationUtils.toUnderscoredKey("user.type"), GamificationUtils.getUserType());
                    analyticsBundle.putString(GamificationUtils.toUnderscoredKey("loyalty.number"), GamificationUtils.getLoyaltyAccountNumber());
                    analyticsBundle.putString("journey", "Shop App Game");
                } catch (Exception exception) {
                }
            }

            StringBuilder normalEventName = new StringBuilder();
            StringBuilder dataMap = new StringBuilder();
            // The page id is sent as a state with no extra data before the event strings are
            // built.
            AnalyticsCore.trackState(gamificationAnalyticsResponseModel.getPage_id(), null);
            int index = 0;
            // A null context is swapped for an empty list, so both builders stay empty instead of
            // throwing.
            for (CustomKeyValuePair customKeyValuePair : dataContext != null ? dataContext : new ArrayList<CustomKeyValuePair>()) {
                String key;
                if ("error".equalsIgnoreCase(customKeyValuePair.key)) {
                    key = "error_message";
                } else {
                    key = customKeyValuePair.key;
                }

                if (index == gamificationAnalyticsResponseModel.context.size() - 1) {
                    normalEventName.append(GamificationUtils.toDottedKey(key));
                    dataMap.append(customKeyValuePair.value);
                } else {
                    normalEventName.append(GamificationUtils.toDottedKey(key)).append("A1B@C~");
                    dataMap.append(customKeyValuePair.value).append("A1B@C~");
                }

                index++;
            }

            // The names here line up one-to-one with the values on the next line: event, user
            // type, user id, loyalty number, the context entries, journey. With an empty context,
            // both strings hold two delimiters in a row where the context part would be, which
            // keeps the positions aligned.
            String omnitureEvars = "eventA1B@C~user.typeA1B@C~gigya.idA1B@C~loyalty.numberA1B@C~" + normalEventName + "A1B@C~journey";

            String omnitureEventones = eventName + "A1B@C~" + GamificationUtils.getUserType() + "A1B@C~" + AppPreferences.getStringOrNull(this, "USER_UID") + "A1B@C~" + GamificationUtils.getLoyaltyAccountNumber() + "A1B@C~" + dataMap + "A1B@C~Shop App Game";
            OmnitureTracker.trackDelimitedEvent(this, omnitureEvars, omnitureEventones);
            OmnitureTracker.logFirebaseEvent(this, eventName, analyticsBundle);
        }

    }

    /**
     * super is not called, so back only shows the dialog. The exit view gets an
     * ActivityClickListener, and the cancel view gets a HomeMenuClickListener holding the dialog.
     */
    @Override
    public final void onBackPressed() {
        final View view = getLayoutInflater().inflate(R.layout.dialog_gamification_back_press, null);
        FontTextView tvYesDialog = view.findViewById(R.id.tvExitGame);
        FontTextView tvNoDialog = view.findViewById(R.id.tvCancelDialog);

        // With setCancelable(false), the back key and touches outside the dialog do not dismiss
        // it.
        AlertDialog gamificationAlertDialog = new AlertDialog.Builder(this)
                .setView(view).setCancelable(false).create();

        tvYesDialog.setOnClickListener(new ActivityClickListener(this, 0));
        tvNoDialog.setOnClickListener(new HomeMenuClickListener(gamificationAlertDialog, 0));
        gamificationAlertDialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gamification);
        // Missing extras leave jwtToken and webUrl null, and they are handed to newInstance as
        // they are.
        jwtToken = getIntent().getStringExtra("key.new.jwt.token");
        webUrl = getIntent().getStringExtra("key.new.web.url");

        FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // newInstance is called on a freshly built fragment, and the fragment it returns is the
        // one placed in the container.
        final Fragment commonNativeWebViewFragment = new CommonNativeWebViewFragment().newInstance(webUrl, getResources().getString(R.string.site_id), jwtToken);
        // There is no savedInstanceState check, so after recreation a new fragment replaces
        // whatever the container held.
        fragmentTransaction.replace(R.id.fragment_container, commonNativeWebViewFragment);
        fragmentTransaction.commit();
    }

    /**
     * Callback from the web game to redirect the pages
     * @param message
     */
    @Override
    public final void onGamificationError(String message) {
        // Matching ignores case, and a message other than "Home" or "Offer" does nothing. message
        // must be non-null, since equalsIgnoreCase is called on it.
        if (message.equalsIgnoreCase("Home")) {
            Intent i = new Intent();
            // CLEAR_TOP travels with the route_go navigation. This branch does not finish the
            // activity itself.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            LaunchIntentManager.navigateToRoute(this, getString(R.string.route_go), i);

        } else if (message.equalsIgnoreCase("Offer")) {
            // findHoldingPageIndex returns -1 when "OFFERS" is not found in the stored
            // holding-page responses.
            int holdingPageIndex = HoldingPageUtils.findHoldingPageIndex("OFFERS", AppPreferences.getStringOrNull(getApplicationContext(), "HOLDING_PAGE_RESPONCES"));

            // A found holding page takes precedence over both the onboarding route and the
            // offer-list route.
            if (holdingPageIndex != -1) {
                Intent offersIntent = new Intent();
                offersIntent.putExtra("HEADER_TEXT", getString(R.string.omnitureOffersEvarString));
                LaunchIntentManager.startHoldingPage(holdingPageIndex, this, offersIntent);
            } else {
                // The onboarding flow is taken when CommonUtils.cardNumber() returns null or empty. The offer list is
                // opened otherwise.
                if (TextUtils.isEmpty(com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.cardNumber())) {
                    OmnitureTracker.trackMyCards(this, "");
                    // The onboarding intent gets the deep link copied in and four boolean extras,
                    // including isFromGamification, before routing.
                    Intent intent = TelreZaOnBoardingActivity.createFlowIntent(14);
                    TelreZaNavigator.copyDeepLinkTo(this, intent);
                    intent.putExtra("IS_HAMBURGER_MENU_OPEN", true);
                    intent.putExtra("isFromISMCard", false);
                    intent.putExtra("isFromMore", true);
                    intent.putExtra("isFromGamification", true);
                    LaunchIntentManager.navigateToRoute(this, getString(R.string.route_advantage_card_on_boarding), intent);
                } else {

                    Intent intent = new Intent();
                    TelreZaNavigator.copyDeepLinkTo(this, intent);
                    intent.putExtra("isFromGamification", true);
                    LaunchIntentManager.navigateToRoute(this, getString(R.string.route_offer_list_activity), intent);
                    // Result 104 is set before finish so the result is attached when the activity
                    // closes. Of all the branches, only this one finishes the activity.
                    setResult(104);
                    finish();

                }
            }
        }
    }
}
