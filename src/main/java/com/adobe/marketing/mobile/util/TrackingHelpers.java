package com.adobe.marketing.mobile.util;

import android.app.Activity;
import android.os.Parcel;
import android.text.TextUtils;

import app.analytics.AnalyticsTracker;

import com.nornenix.flagship.android.app.ui.login.model.response.GigyaErrorResponseModel;
import com.nornenix.flagship.android.app.ui.login.utils.FeaturePageEnum;

import java.util.Date;
import java.util.HashMap;

/**
 * The app's shared helpers for the sign-in and MFA screens' tracking and error texts, menu
 * action tracking, and reading dates from a parcel.
 */
public final class TrackingHelpers {

    private TrackingHelpers() {
    }

    /** Tracks a view of a sign-in or MFA screen under its page name. */
    public static void trackSignInPage(Activity activity, FeaturePageEnum page) {
        if (activity == null || page == null) {
            return;
        }
        HashMap<String, String> values = new HashMap<>();
        values.put("nativepagename", pageName(page));
        AnalyticsTracker.trackEvent(pageName(page), values);
    }

    /** Tracks a menu action, e.g. a tap on "Help and contact" in the side menu. */
    public static void trackMenuAction(Activity activity, String action) {
        trackAction(activity, action);
    }

    /** Tracks an action on the intermediate screen before a custom tab, e.g. its back button. */
    public static void trackIntermediateAction(Activity activity, String action) {
        trackAction(activity, action);
    }

    /**
     * A one-line report of a sign-in service error for the logs, e.g.
     * "errorCode=403102, errorMessage=..., errorDetails=..., id=...".
     */
    public static String signInErrorReport(GigyaErrorResponseModel error, String id) {
        if (error == null) {
            return "errorCode=unknown, id=" + id;
        }
        return "errorCode=" + error.getErrorCode()
                + ", errorMessage=" + error.getErrorMessage()
                + ", errorDetails=" + error.getErrorDetails()
                + ", id=" + id;
    }

    /**
     * The text to show the user for a sign-in service error on the page: the service's details,
     * else its message, else the app's generic service error text.
     */
    public static String signInErrorText(Activity activity, GigyaErrorResponseModel error, FeaturePageEnum page) {
        if (error != null && !TextUtils.isEmpty(error.getErrorDetails())) {
            return error.getErrorDetails();
        }
        if (error != null && !TextUtils.isEmpty(error.getErrorMessage())) {
            return error.getErrorMessage();
        }
        return activity.getString(com.nornenix.flagship.android.login.R.string.service_error_alert_msg);
    }

    /** Reads a date written as epoch milliseconds, 0 standing for no date. */
    public static Date readDate(Parcel parcel) {
        long millis = parcel.readLong();
        return millis == 0L ? null : new Date(millis);
    }

    /** The page name that the sign-in and MFA screens are tracked under. */
    private static String pageName(FeaturePageEnum page) {
        switch (page) {
            case MFA_ENROLMENT_SCREEN:
                return "app_MFAEnrolment";
            case MFA_VERIFY_OTP_SCREEN:
                return "app_MFADataEntry";
            case MFA_RESENT_OTP_SCREEN:
                return "app_MFAResendCode";
            case LOGIN_TOASTER_SCREEN:
            default:
                return "app_Login";
        }
    }

    private static void trackAction(Activity activity, String action) {
        if (activity == null || action == null) {
            return;
        }
        HashMap<String, String> values = new HashMap<>();
        values.put("event_name", action);
        AnalyticsTracker.trackEvent(null, values);
    }
}
