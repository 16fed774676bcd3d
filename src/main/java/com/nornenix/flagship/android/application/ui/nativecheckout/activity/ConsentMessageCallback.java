package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import com.calberel.android.framework.component.network.ResponseCallback;

import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.calberel.android.application.model.AppPreferences;

import org.json.JSONObject;

/**
 * Callback implementation for handling consent message responses and errors.
 * Manages the display and caching of checkout consent messages.
 */
public final class ConsentMessageCallback implements ResponseCallback {

    public final CheckoutLandingActivity activity;

    /**
     * Constructs a ConsentMessageCallback with the specified activity.
     *
     * @param activity the CheckoutLandingActivity instance for UI updates
     */
    public ConsentMessageCallback(final CheckoutLandingActivity activity) {
        this.activity = activity;
    }

    /**
     * Handles successful consent message retrieval from the server.
     * Updates the UI with the consent message and caches it for future use.
     *
     * @param result the consent message response as a JSON string
     */
    @Override
    public void onSuccess(final Object result) {
        // The result must be a String. The cast is outside the try, so any other type throws here
        // before the loaded flag is set.
        final String responseString = (String) result;
        // The flag is set before parsing, so a malformed response still counts as loaded. The text
        // view then keeps whatever it showed before.
        activity.consentMessageLoaded = true;
        try {
            final JSONObject jsonObject = new JSONObject(responseString);
            // A missing "wording" key throws JSONException, which is caught below. In that case
            // nothing is shown or cached.
            final String consentMessageResponse = jsonObject.getString(
                    "wording");
            activity.consentMessageText.setText(consentMessageResponse);
            // The wording is cached so that a later failed request can still show the last
            // received text.
            AppPreferences
                    .putPlainStringValue(activity,
                            "CHECKOUT_CONSENT_MESSAGE",
                            consentMessageResponse);
        } catch (Exception e) {
            LogAndTrack.logError(e, "CheckoutLandingActivity");
        }
    }

    /**
     * Handles failure scenarios when retrieving consent message.
     * Falls back to the cached consent message or default text.
     *
     * @param resultCode the error code from the consent message request
     * @param errorResponse the error response message
     */
    @Override
    public void onFailure(final int resultCode, final String errorResponse) {
        final CharSequence message;
        activity.consentMessageLoaded = true;
        // Fallback order: the cached wording first, then the default confirmation string resource.
        final CharSequence message1 = AppPreferences
                .getStringOrNull(activity, "CHECKOUT_CONSENT_MESSAGE");
        message = message1 != null? message1: activity.getText(
                R.string.str_confimration_place_order);
        activity.consentMessageText.setText(message);
    }
}
