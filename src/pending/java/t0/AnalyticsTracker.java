package t0;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.adobe.marketing.mobile.internal.util.h_2;
import com.nornenix.analytics.data.BaseDataLayer;
import com.nornenix.analytics.data.EventDataLayer;
import com.nornenix.analytics.data.PageDataLayer;
import com.nornenix.analytics.data.UserDataLayer;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import data.model.SearchData;
import app.analytics.AdobeTracker;
import app.analytics.ProductBundles;
import wg.AdobeTrackingState;

public final class AnalyticsTracker {
    public static String previousPageId;
    public static String currentPageId;
    public static UserDataLayer userDataLayer;
    public static AnalyticsTracker instance;


    // Get instance of AnalyticsTracker
    public static synchronized AnalyticsTracker getInstance() {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    // Tracks a page view with Adobe and Firebase, then clears the tracking options
    public static void trackPageView(Context context, PageDataLayer pageDataLayer,
                                     HashMap<String, String> parameters, SearchData... productsData) {
        // The previous page id only moves on when the page changes, compared ignoring case, so
        // tracking the same page twice keeps the older previous id. On the first page view,
        // currentPageId is empty and no previous id is set.
        if (!TextUtils.isEmpty(currentPageId) && !currentPageId.equalsIgnoreCase(previousPageId)) {
            previousPageId = currentPageId;
            pageDataLayer.setPrevious_page_id(previousPageId);
        }
        // This is stored before tracking so that later trackEvent calls are tagged with this page.
        currentPageId = pageDataLayer.getPage_id();
        // An empty option set means the view goes to every tracker.
        if (pageDataLayer.getTrackingOptions().isEmpty())
            pageDataLayer.addAllTrackingOptions();

        // Adobe Track Page View
        if (Boolean.TRUE.equals(pageDataLayer.isTrackingRequired(BaseDataLayer.Tracking.ADOBE))) {
            // A disabled state skips only this one Adobe page view, because the flag is set back
            // to true afterwards.
            if (AdobeTrackingState.enabled) {
                Map<String, String> paramsNew = new HashMap<>();
                AdobeTracker.addUserData(userDataLayer, paramsNew);
                // Later puts overwrite earlier ones, so caller parameters win over page data, and
                // page data wins over user data.
                paramsNew.putAll(pageDataLayer.getMap());
                if (parameters != null) {
                    paramsNew.putAll(parameters);
                }
                AdobeTracker.trackEvent(TextUtils.isEmpty(pageDataLayer.getPage_id()) ?
                        "" : pageDataLayer.getPage_id(), AdobeTracker.replaceDotsInKeys(paramsNew));
            }
            AdobeTrackingState.enabled = true;
        }
        //Firebase Track Page View
        if (Boolean.TRUE.equals(pageDataLayer.isTrackingRequired(BaseDataLayer.Tracking.FIREBASE))) {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle the_params = new Bundle();
            the_params.putString(FirebaseAnalytics.Param.SCREEN_NAME, pageDataLayer.getPage_id());
            the_params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, context.getClass().getSimpleName());
            if (parameters != null && !parameters.isEmpty()) {
                for (Map.Entry<String, String> entry : parameters.entrySet()) {
                    the_params.putString(entry.getKey(), entry.getValue());
                }
            }
            // This runs after the caller parameters, so for Firebase the page data wins on
            // duplicate keys.
            Map<String, String> params = pageDataLayer.getMap();
            if (params != null && !params.isEmpty()) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // Entries with null values are skipped.
                    if (entry.getValue() instanceof String) {
                        the_params.putString(entry.getKey(), entry.getValue());
                    }
                }
            }
            // userDataLayer must already be set here, or this throws.
            Map<String, String> userdata = userDataLayer.getMap();
            if (userdata.containsKey("channel")) {
                userdata.remove("channel");
            }
            // Only logged-in users get user properties. Anyone else has their Firebase properties
            // reset and their user data cleared.
            if ("true".equalsIgnoreCase(AnalyticsTracker.userDataLayer.getUserIsLoggedIn())) {
                if (!userdata.isEmpty()) {
                    for (Map.Entry<String, String> entry : userdata.entrySet()) {
                        firebaseAnalytics.setUserProperty(entry.getKey(), entry.getValue());
                    }
                    firebaseAnalytics.setUserProperty("login_option", h_2.a);
                }
            } else {
                AnalyticsTracker.getInstance().resetUserData(context);
            }
            ProductBundles.putProductsInBundle(productsData, the_params);
            firebaseAnalytics.logEvent("screen_view", the_params);
        }
        // Clearing the options makes the next call on this layer go to all trackers again, unless
        // options are set anew.
        pageDataLayer.clearTrackingOptions();
    }

    public static void trackEvent(Context context, EventDataLayer eventDataLayer,
                                  HashMap<String, String> parameters, SearchData... productsData) {
        // This is null if no page view has been tracked yet.
        eventDataLayer.setPageId(currentPageId);
        if (eventDataLayer.getTrackingOptions().isEmpty())
            eventDataLayer.addAllTrackingOptions();

        //Adobe Track Event
        if (Boolean.TRUE.equals(eventDataLayer.isTrackingRequired(BaseDataLayer.Tracking.ADOBE))) {
            UserDataLayer userData = userDataLayer;
            // Events never re-enable Adobe tracking; only the next page view does.
            if (AdobeTrackingState.enabled) {
                Map<String, String> paramsNew = userData.getMap();
                AdobeTracker.addUserData(userData, paramsNew);
                paramsNew.putAll(eventDataLayer.getMap());
                if (parameters != null) {
                    paramsNew.putAll(parameters);
                }
                AdobeTracker.trackEvent("", AdobeTracker.replaceDotsInKeys(paramsNew));
            }
        }
        //Firebase Track Event
        if (Boolean.TRUE.equals(eventDataLayer.isTrackingRequired(BaseDataLayer.Tracking.FIREBASE))) {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle the_params = new Bundle();
            if (parameters != null && !parameters.isEmpty()) {
                if (parameters.containsKey("channel")) {
                    // This removes channel from the caller's own map.
                    parameters.remove("channel");
                }
                for (Map.Entry<String, String> entry : parameters.entrySet()) {
                    if ("value".equalsIgnoreCase(entry.getKey())) {
                        // A null or non-numeric value throws here, outside the try below.
                        the_params.putDouble(entry.getKey(), Double.parseDouble(entry.getValue()));
                    } else {
                        String str2 = entry.getValue();
                        //truncating the value of each key pair to 100
                        if (!TextUtils.isEmpty(str2) && str2.length() > 100) {
                            str2 = str2.substring(0, 100);
                        }
                        the_params.putString(entry.getKey(), str2);
                    }
                }
            }
            Map<String, String> params = eventDataLayer.getMap();
            // Purchases drop timestamp and form views drop page_id before the event data is
            // copied.
            if (FirebaseAnalytics.Event.PURCHASE.equalsIgnoreCase(eventDataLayer.getEvent())) {
                if (params.containsKey("timestamp")) {
                    params.remove("timestamp");
                }
            } else if ("form_view".equalsIgnoreCase(eventDataLayer.getEvent())) {
                if (params.containsKey("page_id")) {
                    params.remove("page_id");
                }
            }

            if (params != null && !params.isEmpty()) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (entry.getValue() instanceof String) {
                        the_params.putString(entry.getKey(), entry.getValue());
                    }
                }
            }
            ProductBundles.putProductsInBundle(productsData, the_params);
            // A failure to serialise or log is written to the log and not rethrown.
            try {
                Gson gson = new Gson();
                String jsonString = gson.toJson(the_params);
                Log.e("TrackingUtils", "Data::" + jsonString);
                firebaseAnalytics.logEvent(eventDataLayer.getEvent(), the_params);
            } catch (Exception e2) {
                String message = e2.getMessage();
                // Log.e rejects a null message, so a missing message becomes an empty string.
                String str3 = (message == null || TextUtils.isEmpty(message)) ? "" : e2.getMessage();
                Log.e("error", str3);
            }
        }
        eventDataLayer.clearTrackingOptions();
    }

    /**
     * Properties are overwritten with the literal string "null", and login_option is set to
     * "Guest". userDataLayer must be non-null.
     */
    public static void resetUserData(Context context) {
        FirebaseAnalytics.getInstance(context).setUserProperty("custom_user_id", "null");
        FirebaseAnalytics.getInstance(context).setUserProperty("user_id", "null");
        FirebaseAnalytics.getInstance(context).setUserProperty("gigya_id", "null");
        FirebaseAnalytics.getInstance(context).setUserProperty("advantage_card_flag", "null");
        FirebaseAnalytics.getInstance(context).setUserProperty("user_dob_year", "null");
        FirebaseAnalytics.getInstance(context).setUserProperty("user_integration_id", "null");
        FirebaseAnalytics.getInstance(context).setUserProperty("user_is_loggedin", "null");
        FirebaseAnalytics.getInstance(context).setUserProperty("user_type", "null");
        FirebaseAnalytics.getInstance(context).setUserProperty("login_option", "Guest");
        FirebaseAnalytics.getInstance(context).setUserId("null");
        AnalyticsTracker.userDataLayer.clearUserData();
    }
}
