/*
 * Static helpers for the gamification landing screen: key format conversion, a bundle of page and
 * user attributes, error-code to message mapping, and view visibility toggles. Stored preferences
 * are read through the static appContext, with defaults when a key is absent. appContext must be
 * set before any helper that reads it, and must be a GamificationLandingActivity for showMessage;
 * the FontTextView fields must be assigned before the view helpers run, or they throw
 * NullPointerException.
 */
package com.nornenix.flagship.android.app.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.database2.AppContextHolder;
import app.appstate.NetworkHelper;
import com.nornenix.flagship.android.app.ui.home.activity.GamificationLandingActivity;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.framework.font.FontTextView;

public final class GamificationUtils {
    public static String currentSource = "";
    public static Context appContext;
    public static FontTextView linkCardButton;
    public static FontTextView messageView;
    public static FontTextView signUpButton;
    public static FontTextView skipButton;


    /**
     * Null or empty input gives "", otherwise every underscore becomes a dot, so "page_id" becomes
     * "page.id".
     */
    public static String toDottedKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        return key.replace("_", ".");
    }

    public static String toUnderscoredKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        return key.replace(".", "_");
    }

    /**
     * Concatenation turns a null value into the text "null" rather than throwing.
     */
    public static String asString(String value) {
        return "" + value;
    }

    public static Bundle buildContextBundle() {
        Bundle bundle = new Bundle();
        AppPreferences.getStringOrNull(AppContextHolder.appContext, "gamificationLandingFlow");
        bundle.putString(toUnderscoredKey("page.id"), "Gamification: Landing page");
        bundle.putString(toUnderscoredKey("page.category"), "Advantage Card");
        bundle.putString(toUnderscoredKey("page.breadcrumb"), "Home|Ad Card|Gamification");
        // The stored user id may be null; Bundle accepts a null string value.
        bundle.putString(toUnderscoredKey("gigya.id"), AppPreferences.getStringOrNull(appContext, "USER_UID"));
        bundle.putString(toUnderscoredKey("user.type"), getUserType());
        bundle.putString(toUnderscoredKey("loyalty.number"), getLoyaltyAccountNumber());
        bundle.putString(toUnderscoredKey("journey"), "Storefront App Game");
        // Without a stored location the page is reached from the more menu
        if (getGamificationLocation().isEmpty()) {
            bundle.putString(toUnderscoredKey("previous.page.id"), "App: Navigation: More Menu");
            bundle.putString(toUnderscoredKey("page.referrer"), "App: Navigation: More Menu");
        } else {
            // With a stored location only page.location is set, and no previous page or referrer
            // keys are added.
            bundle.putString(toUnderscoredKey("page.location"), getGamificationLocation());
        }
        Log.d("GamificationUtils", "getContextBundle: " + bundle.toString());
        return bundle;
    }

    /**
     * errorCode must not be null, since a switch on a null String throws. The first group of codes
     * is reported through logGamificationError, which builds its text from appContext rather than
     * this activity, and returns the generic message. GM200 to GM205, apart from GM204, report the
     * code with its own message and return that message. GM204 returns its message without
     * reporting, and unknown codes return "".
     */
    public static String getErrorMessage(GamificationLandingActivity gamificationLandingActivity, String errorCode) {
        switch (errorCode) {
            case "GM001":
            case "GM002":
            case "GM003":
            case "GM004":
            case "GM005":
            case "GM006":
            case "GM199":
            case "GM300":
            case "GM401":
            case "GM500":
                logGamificationError(errorCode);
                return gamificationLandingActivity.getString(R.string.something_went_game_available);
            case "GM200":
                NetworkHelper.reportGamificationParamError("GM200:" + gamificationLandingActivity.getString(R.string.gamification_error_GM200));
                return gamificationLandingActivity.getString(R.string.gamification_error_GM200);
            case "GM201":
                NetworkHelper.reportGamificationParamError("GM201:" + gamificationLandingActivity.getString(R.string.gamification_error_GM201));
                return gamificationLandingActivity.getString(R.string.gamification_error_GM201);
            case "GM202":
                NetworkHelper.reportGamificationParamError("GM202:" + gamificationLandingActivity.getString(R.string.gamification_error_GM202));
                return gamificationLandingActivity.getString(R.string.gamification_error_GM202);
            case "GM203":
                NetworkHelper.reportGamificationParamError("GM203:" + gamificationLandingActivity.getString(R.string.gamification_error_GM203));
                return gamificationLandingActivity.getString(R.string.gamification_error_GM203);
            case "GM204":
                return gamificationLandingActivity.getString(R.string.gamification_no_advantage_card_error);
            case "GM205":
                NetworkHelper.reportGamificationParamError("GM205:" + gamificationLandingActivity.getString(R.string.gamification_error_GM205));
                return gamificationLandingActivity.getString(R.string.gamification_error_GM205);
            case "GM299":
                NetworkHelper.reportGamificationParamError("GM299:" + gamificationLandingActivity.getString(R.string.something_went_game_available));
                return gamificationLandingActivity.getString(R.string.something_went_game_available);
            default:
                return "";
        }
    }

    /**
     * Returns "" only when the key is absent; a key that is present is returned as stored.
     */
    public static String getGamificationLocation() {
        if (AppPreferences.containsKey(appContext, "gamification_location")) {
            return AppPreferences.getStringOrNull(appContext, "gamification_location");
        }
        return "";
    }

    /**
     * Falls back to "9999999" when no loyalty account number is stored.
     */
    public static String getLoyaltyAccountNumber() {
        if (AppPreferences.containsKey(appContext, "loyalty_account_number")) {
            return AppPreferences.getStringOrNull(appContext, "loyalty_account_number");
        }
        return "9999999";
    }

    /**
     * Falls back to "Existing" when no user type is stored.
     */
    public static String getUserType() {
        if (AppPreferences.containsKey(appContext, "user_type")) {
            return AppPreferences.getStringOrNull(appContext, "user_type");
        }
        return "Existing";
    }

    public static void showMessage(String message) {
        ((GamificationLandingActivity) appContext).maybeStartGame();
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(message);
    }

    /**
     * All three buttons are shown, but only two get new labels; skipButton keeps its current text.
     */
    public static void showSignUpOptions() {
        signUpButton.setVisibility(View.VISIBLE);
        linkCardButton.setVisibility(View.VISIBLE);
        skipButton.setVisibility(View.VISIBLE);
        linkCardButton.setText("Link card");
        signUpButton.setText("Sign up");
    }

    public static void logGamificationError(String errorCode) {
        // The report text is the code, a colon, then the generic message, such as "GM003:"
        // followed by that string.
        NetworkHelper.reportGamificationParamError(errorCode + ":" + appContext.getString(R.string.something_went_game_available));
    }
}
