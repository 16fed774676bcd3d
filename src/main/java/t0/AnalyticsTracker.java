/*
 * Sends page views, events and user properties to two analytics back ends: Adobe, through the
 * static helpers of app.analytics.AnalyticsTracker, and Firebase Analytics. The static fields hold
 * the state every call shares: the current and previous page ids, and the user data layer that the
 * setters fill and that each page view or event sends. trackPageView and the data-layer trackEvent
 * read per-call tracking options from the data layer to pick the back ends, and clear them when
 * done. The string overloads further down are thin wrappers that build a small map and pass it to
 * one private Adobe or Firebase sender.
 */
package t0;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.adobe.marketing.mobile.internal.util.CustomTabsAndDates;
import com.nornenix.analytics.data.BaseDataLayer;
import com.nornenix.analytics.data.EventDataLayer;
import com.nornenix.analytics.data.PageDataLayer;
import com.nornenix.analytics.data.UserDataLayer;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import data.model.SearchData;
import app.analytics.ProductBundles;
import tracking.AdobeTrackingState;

public final class AnalyticsTracker {
    /**
     * Holds the last distinct page id seen before currentPageId; trackPageView copies it into each
     * new page data layer.
     */
    public static String previousPageId;
    /**
     * Holds the id of the page last tracked. The event overload of trackEvent stamps it on every
     * event, so a page view must come first for events to carry a page id.
     */
    public static String currentPageId;
    /**
     * Holds the user data shared by every call and by all instances. The setters fill it lazily
     * through userData(); setUserDataLayer swaps it whole; resetUserData clears it.
     */
    public static UserDataLayer userDataLayer;
    public static AnalyticsTracker instance;


    // Get instance of AnalyticsTracker
    public static synchronized AnalyticsTracker getInstance() {
        // Creates the instance lazily. The method is synchronized, so concurrent first calls still
        // get one object. All state lives in static fields, and the instance serves only the
        // non-static setters.
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    // Tracks a page view with Adobe and Firebase, then clears the tracking options
    public static void trackPageView(Context context, PageDataLayer pageDataLayer,
                                     HashMap<String, String> parameters, SearchData... productsData) {
        // Moves the current id into previousPageId only when the page changes, compared
        // case-insensitively. For current "home" then new "pdp", previous becomes "home". A second
        // "pdp" view leaves previous at "home" and still stamps it.
        if (!TextUtils.isEmpty(currentPageId)) {
            if (!currentPageId.equalsIgnoreCase(pageDataLayer.getPage_id())) {
                previousPageId = currentPageId;
            }
            if (!TextUtils.isEmpty(previousPageId)) {
                pageDataLayer.setPrevious_page_id(previousPageId);
            }
        }
        // Sets the new current page only after the comparison above has used the old one.
        currentPageId = pageDataLayer.getPage_id();
        // No options chosen means every back end is wanted. The options are cleared at the end, so
        // each call starts fresh.
        if (pageDataLayer.getTrackingOptions().isEmpty())
            pageDataLayer.addAllTrackingOptions();

        // Adobe Track Page View
        if (Boolean.TRUE.equals(pageDataLayer.isTrackingRequired(BaseDataLayer.Tracking.ADOBE))) {
            // Entries are merged in this order: user data, then the page map, then the caller's
            // parameters, so a later source wins on the same key. The fully qualified name is
            // needed because this class is also called AnalyticsTracker. An empty page id is sent
            // as "".
            if (AdobeTrackingState.enabled) {
                Map<String, String> paramsNew = new HashMap<>();
                app.analytics.AnalyticsTracker.addUserData(userDataLayer, paramsNew);
                paramsNew.putAll(pageDataLayer.getMap());
                if (parameters != null) {
                    paramsNew.putAll(parameters);
                }
                app.analytics.AnalyticsTracker.trackEvent(TextUtils.isEmpty(pageDataLayer.getPage_id()) ?
                        "" : pageDataLayer.getPage_id(), app.analytics.AnalyticsTracker.replaceDotsInKeys(paramsNew));
            }
            // Runs whether or not the view was sent, so a caller that switches the flag off skips
            // only the next page view that asks for Adobe.
            AdobeTrackingState.enabled = true;
        }
        //Firebase Track Page View
        if (Boolean.TRUE.equals(pageDataLayer.isTrackingRequired(BaseDataLayer.Tracking.FIREBASE))) {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle the_params = new Bundle();
            // Screen name and class go in first, so caller parameters and then page-map entries
            // with the same keys replace them.
            the_params.putString(FirebaseAnalytics.Param.SCREEN_NAME, pageDataLayer.getPage_id());
            the_params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, context.getClass().getSimpleName());
            if (parameters != null && !parameters.isEmpty()) {
                for (Map.Entry<String, String> entry : parameters.entrySet()) {
                    the_params.putString(entry.getKey(), entry.getValue());
                }
            }
            Map<String, String> params = pageDataLayer.getMap();
            if (params != null && !params.isEmpty()) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // For a String map this test fails only on null values, so null entries are
                    // skipped rather than written into the bundle.
                    if (entry.getValue() instanceof String) {
                        the_params.putString(entry.getKey(), entry.getValue());
                    }
                }
            }
            Map<String, String> userdata = userDataLayer.getMap();
            // The channel is dropped before user data becomes Firebase user properties.
            if (userdata.containsKey("channel")) {
                userdata.remove("channel");
            }
            // A logged-in user has each user-data entry set as a user property, plus the login
            // option. With an empty map, login_option is not set either. Any other flag value,
            // including null, resets the Firebase user properties and clears the shared user data
            // on every page view.
            if ("true".equalsIgnoreCase(AnalyticsTracker.userDataLayer.getUserIsLoggedIn())) {
                if (!userdata.isEmpty()) {
                    for (Map.Entry<String, String> entry : userdata.entrySet()) {
                        firebaseAnalytics.setUserProperty(entry.getKey(), entry.getValue());
                    }
                    firebaseAnalytics.setUserProperty("login_option", CustomTabsAndDates.loginOption);
                }
            } else {
                AnalyticsTracker.getInstance().resetUserData(context);
            }
            // Products are added after the other entries, just before the screen_view event is
            // logged.
            ProductBundles.putProductsInBundle(productsData, the_params);
            firebaseAnalytics.logEvent("screen_view", the_params);
        }
        pageDataLayer.clearTrackingOptions();
    }

    public static void trackEvent(Context context, EventDataLayer eventDataLayer,
                                  HashMap<String, String> parameters, SearchData... productsData) {
        // Stamps the page last tracked by trackPageView, or null if none has been tracked yet.
        eventDataLayer.setPageId(currentPageId);
        if (eventDataLayer.getTrackingOptions().isEmpty())
            eventDataLayer.addAllTrackingOptions();

        //Adobe Track Event
        if (Boolean.TRUE.equals(eventDataLayer.isTrackingRequired(BaseDataLayer.Tracking.ADOBE))) {
            UserDataLayer userData = userDataLayer;
            if (AdobeTrackingState.enabled) {
                // Adobe data starts from the user map, gets user data added, then event entries,
                // then caller parameters. The event is sent with an empty name.
                Map<String, String> paramsNew = userData.getMap();
                app.analytics.AnalyticsTracker.addUserData(userData, paramsNew);
                paramsNew.putAll(eventDataLayer.getMap());
                if (parameters != null) {
                    paramsNew.putAll(parameters);
                }
                app.analytics.AnalyticsTracker.trackEvent("", app.analytics.AnalyticsTracker.replaceDotsInKeys(paramsNew));
            }
        }
        //Firebase Track Event
        if (Boolean.TRUE.equals(eventDataLayer.isTrackingRequired(BaseDataLayer.Tracking.FIREBASE))) {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle the_params = new Bundle();
            if (parameters != null && !parameters.isEmpty()) {
                // Removes "channel" from the caller's own map, since the HashMap passed in is
                // changed in place.
                if (parameters.containsKey("channel")) {
                    parameters.remove("channel");
                }
                for (Map.Entry<String, String> entry : parameters.entrySet()) {
                    // A key named "value" in any case is sent as a double. Text that does not
                    // parse throws NumberFormatException here, outside the try below.
                    if ("value".equalsIgnoreCase(entry.getKey())) {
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
            // A purchase event drops its timestamp entry and a form_view event drops its page_id
            // entry before the event map is copied into the bundle.
            if (FirebaseAnalytics.Event.PURCHASE.equalsIgnoreCase(eventDataLayer.getEvent())) {
                if (params.containsKey("timestamp")) {
                    params.remove("timestamp");
                }
            } else if ("form_view".equalsIgnoreCase(eventDataLayer.getEvent())) {
                if (params.containsKey("page_id")) {
                    params.remove("page_id");
                }
            }

            // Event-map entries come after the caller's parameters, so an entry with the same key
            // replaces the parameter, including a "value" already stored as a double.
            if (params != null && !params.isEmpty()) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (entry.getValue() instanceof String) {
                        the_params.putString(entry.getKey(), entry.getValue());
                    }
                }
            }
            ProductBundles.putProductsInBundle(productsData, the_params);
            // The bundle is serialised with Gson and written to the error log before sending. An
            // exception from either step is caught, and its message is logged, or "" when the
            // message is null.
            try {
                Gson gson = new Gson();
                String jsonString = gson.toJson(the_params);
                Log.e("TrackingUtils", "Data::" + jsonString);
                firebaseAnalytics.logEvent(eventDataLayer.getEvent(), the_params);
            } catch (Exception e2) {
                String message = e2.getMessage();
                String str3 = (message == null || TextUtils.isEmpty(message)) ? "" : e2.getMessage();
                Log.e("error", str3);
            }
        }
        // Clears the options so the next call on this data layer falls back to all back ends
        // unless new ones are set.
        eventDataLayer.clearTrackingOptions();
    }

    public static void resetUserData(Context context) {
        // Each user property is overwritten with the literal string "null", except login_option,
        // which becomes "Guest". The user id is set the same way. The static userDataLayer must
        // already exist for the last line.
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

    /** Separator between the entries of the joined key and value strings, e.g. "aA1B@C~b". */
    private static final String SEPARATOR = "A1B@C~";

    /** "loggedin" for a signed-in user, else "guest": the userstate value the pages send. */
    public static String getUserState() {
        // A null user data layer also counts as "guest". The login flag is compared
        // case-insensitively, so "TRUE" gives "loggedin".
        return userDataLayer != null && "true".equalsIgnoreCase(userDataLayer.getUserIsLoggedIn())
                ? "loggedin" : "guest";
    }

    /**
     * Creates the user data on first use, so the setters below never write into a null layer.
     */
    private static UserDataLayer userData() {
        if (userDataLayer == null) {
            userDataLayer = new UserDataLayer();
        }
        return userDataLayer;
    }

    /** Records the login flag ("true" or "false") for later tracking and as a Firebase property. */
    public void setIsUserLoggedin(String loggedIn, Context context) {
        // Stores the flag that trackPageView later compares with "true" to choose between setting
        // user properties and resetting them.
        userData().setUserIsLoggedIn(loggedIn);
        FirebaseAnalytics.getInstance(context).setUserProperty("user_is_loggedin", loggedIn);
    }

    /** Records the user type (e.g. "New", "Existing") for later tracking and in Firebase. */
    public void setUserType(String userType, Context context) {
        userData().setUserType(userType);
        FirebaseAnalytics.getInstance(context).setUserProperty("user_type", userType);
    }

    /** Records the channel; it goes to Adobe only, so Firebase is not told. */
    public void setChannel(String channel, Context context) {
        userData().setChannel(channel);
    }

    public void setAdvCardFlag(boolean hasAdvantageCard) {
        // This overload updates only the stored flag; the one below also sets the Firebase
        // property, sent as "true" or "false".
        userData().setAdvCardFlag(hasAdvantageCard);
    }

    /** Records whether the user has an advantage card, for later tracking and in Firebase. */
    public void setAdvCardFlag(boolean hasAdvantageCard, Context context) {
        setAdvCardFlag(hasAdvantageCard);
        FirebaseAnalytics.getInstance(context).setUserProperty("advantage_card_flag", String.valueOf(hasAdvantageCard));
    }

    /** Replaces the user data that later tracking sends. */
    public void setUserDataLayer(UserDataLayer dataLayer) {
        // Replaces the layer shared by all calls. A null here is replaced by a new empty layer on
        // the next setter call.
        userDataLayer = dataLayer;
    }

    /** Records the sign-in id for later tracking and as a Firebase property. */
    public void setGigyaID(String gigyaId, Context context) {
        userData().setGigyaId(gigyaId);
        FirebaseAnalytics.getInstance(context).setUserProperty("gigya_id", gigyaId);
    }

    /** Records the user id for later tracking and as a Firebase property. */
    public void setUserID(String userId, Context context) {
        userData().setUserId(userId);
        FirebaseAnalytics.getInstance(context).setUserProperty("user_id", userId);
    }

    /** Records the custom user id for later tracking and as a Firebase property. */
    public void setCustomUserId(String customUserId, Context context) {
        userData().setCustomUserId(customUserId);
        FirebaseAnalytics.getInstance(context).setUserProperty("custom_user_id", customUserId);
    }

    /** Records the user's year of birth for later tracking and as a Firebase property. */
    public void setUserDobYear(String dobYear, Context context) {
        userData().setUserDOBYear(dobYear);
        FirebaseAnalytics.getInstance(context).setUserProperty("user_dob_year", dobYear);
    }

    /** Records the web session id; it goes to Adobe only, so Firebase is not told. */
    public void setJsessionId(String jSessionId, Context context) {
        userData().setjSessionId(jSessionId);
    }

    /** With no session: resets the Firebase user properties and the user data, with no event. */
    public void resetUserDataOnLogout(Context context) {
        // Forces the user data to exist, because resetUserData calls clearUserData on the static
        // field directly.
        userData();
        resetUserData(context);
    }

    /** On logout: resets the Firebase user properties and user data, then logs a logout event. */
    public void clearUserDataAndLogoutEvent(Context context) {
        // Same reason as above: resetUserData needs a non-null user data layer. The logout event
        // is logged after the reset, with an empty bundle.
        userData();
        resetUserData(context);
        FirebaseAnalytics.getInstance(context).logEvent("logout", new Bundle());
    }

    // The string API below. Keys and values come either joined by SEPARATOR and paired by position
    // ("nativepagenameA1B@C~action", "app_PageA1B@C~closeicon"), or as an action name with the id
    // it concerns (a product, order or store search) and the page name. Adobe takes dotted action
    // names ("bootsapp.viewPDP"); Firebase event names hold no dots ("bootsapp_viewPDP").

    /** A key list is joined by SEPARATOR, or is one plain key such as "Channel". */
    private static boolean isKeyList(String s) {
        // A null string is never a key list. "Channel" counts as one plain key. A single key with
        // a dot or underscore, such as "page_name", counts as an action name instead.
        return s != null && (s.contains(SEPARATOR) || (s.indexOf('.') < 0 && s.indexOf('_') < 0));
    }

    private static HashMap<String, String> joined(String keys, String values) {
        HashMap<String, String> map = new HashMap<>();
        if (keys == null || values == null) {
            return map;
        }
        // The limit of -1 keeps trailing empty parts, so "aA1B@C~" splits to "a" and "". SEPARATOR
        // holds no regex metacharacters, so split matches it literally.
        String[] k = keys.split(SEPARATOR, -1);
        String[] v = values.split(SEPARATOR, -1);
        // Pairs stop at the shorter array. Keys "aA1B@C~b" with values "xA1B@C~yA1B@C~z" give
        // {a=x, b=y}, and "z" is dropped. A repeated key keeps its last value.
        for (int i = 0; i < k.length && i < v.length; i++) {
            map.put(k[i], v[i]);
        }
        return map;
    }

    private static HashMap<String, String> about(String id, String pageName) {
        HashMap<String, String> map = new HashMap<>();
        // A null id or page name is left out rather than stored as a null entry.
        if (id != null) {
            map.put("id", id);
        }
        if (pageName != null) {
            map.put("nativepagename", pageName);
        }
        return map;
    }

    private static HashMap<String, String> about(String id, String pageName, String key, String value) {
        HashMap<String, String> map = about(id, pageName);
        // The extra pair is added only when its key is non-null; its value may be null and is
        // stored as is.
        if (key != null) {
            map.put(key, value);
        }
        return map;
    }

    /**
     * Sends an Adobe state (stateName set) or action with the user data, unless Adobe tracking is
     * off. A null action is taken from the "action" entry of the data.
     */
    private static void adobe(String stateName, String action, Map<String, String> data) {
        // Returns without sending when the flag is off. Unlike trackPageView, this does not turn
        // the flag back on.
        if (!AdobeTrackingState.enabled) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        app.analytics.AnalyticsTracker.addUserData(userDataLayer, params);
        if (data != null) {
            params.putAll(data);
        }
        // With no action given, the data's "action" entry is used. For example,
        // joined("nativepagenameA1B@C~action", "app_PageA1B@C~closeicon") yields event_name
        // "closeicon". An action of null with no such entry sends no event_name.
        if (action == null && data != null) {
            action = data.get("action");
        }
        if (action != null) {
            params.put("event_name", action);
        }
        // A null state name becomes "", so actions reach the Adobe helper with an empty name and
        // only states carry one.
        app.analytics.AnalyticsTracker.trackEvent(stateName == null ? "" : stateName,
                app.analytics.AnalyticsTracker.replaceDotsInKeys(params));
    }

    private static void adobeAction(String action, Map<String, String> data) {
        adobe(null, action, data);
    }

    /** Logs a Firebase event; dots in the name become underscores. No context, no event. */
    private static void firebase(Context context, String event, Map<String, String> data, Bundle extra) {
        // A null context or a null or empty event name logs nothing, so a null name from byName
        // ends here.
        if (context == null || TextUtils.isEmpty(event)) {
            return;
        }
        // Copies the caller's bundle so the puts below do not change it. Data entries are put
        // after the copy and replace its entries with the same key.
        Bundle bundle = extra == null ? new Bundle() : new Bundle(extra);
        if (data != null) {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                // Spaces in keys become underscores, so "page name" is sent as "page_name".
                bundle.putString(entry.getKey().replace(' ', '_'), entry.getValue());
            }
        }
        // For example, "app.viewItem" is logged as "app_viewItem".
        FirebaseAnalytics.getInstance(context).logEvent(event.replace('.', '_'), bundle);
    }

    /** A dotted name goes to Adobe as an action, any other to Firebase as an event. */
    private static void byName(Context context, String name, Map<String, String> data) {
        if (name != null && name.indexOf('.') >= 0) {
            adobeAction(name, data);
        } else {
            firebase(context, name, data, null);
        }
    }

    private static HashMap<String, String> at(int position) {
        HashMap<String, String> map = new HashMap<>();
        // Sends the position as text; position 3 is sent as "3".
        map.put("position", String.valueOf(position));
        return map;
    }

    // Adobe actions.

    public static void trackAction(Context context, String action) {
        // Every action wrapper here goes through adobeAction with no state name; they differ only
        // in how the data map is built.
        adobeAction(action, null);
    }

    public static void trackAction(Context context, String action, String pageName) {
        adobeAction(action, about(null, pageName));
    }

    /** Either joined keys, values and the action name, or an action, its id and the page name. */
    public static void trackAction(Context context, String keysOrAction, String valuesOrId, String actionOrPage) {
        // For example, ("Channel", "web", "tap") sends action "tap" with {Channel=web}.
        // ("app.tap", "123", "Home") sends action "app.tap" with {id=123, nativepagename=Home}.
        if (isKeyList(keysOrAction)) {
            adobeAction(actionOrPage, joined(keysOrAction, valuesOrId));
        } else {
            adobeAction(keysOrAction, about(valuesOrId, actionOrPage));
        }
    }

    public static void trackAction(Context context, String action, String id, String pageName, String key, String value) {
        adobeAction(action, about(id, pageName, key, value));
    }

    public static void trackActionEvent(Context context, String keys, String values, String action) {
        adobeAction(action, joined(keys, values));
    }

    public static void trackActionForPage(Context context, String action, String id, String pageName) {
        adobeAction(action, about(id, pageName));
    }

    public static void trackOrderAction(Context context, String action, String orderId, String pageName) {
        adobeAction(action, about(orderId, pageName));
    }

    public static void trackProductAction(Context context, String action, String productId, String pageName) {
        adobeAction(action, about(productId, pageName));
    }

    public static void trackActionWithData(Context context, String action, String id, String pageName, String key, String value) {
        adobeAction(action, about(id, pageName, key, value));
    }

    public static void trackActionWithValue(Context context, String action, String id, String pageName, String key, String value) {
        adobeAction(action, about(id, pageName, key, value));
    }

    public static void trackClickAction(Context context, String action, String id, String pageName, String key, String value) {
        adobeAction(action, about(id, pageName, key, value));
    }

    public static void trackProductEvent(Context context, String action, String id, String pageName, String key, String value) {
        adobeAction(action, about(id, pageName, key, value));
    }

    public static void trackLinkEvent(Context context, String action, String id, String pageName, String key, String value) {
        adobeAction(action, about(id, pageName, key, value));
    }

    /** A link tapped on a product tile, with the product's part number. */
    public static void trackLinkEvent(Context context, String action, String partNumber) {
        // The part number is sent under the "id" key, with no page name.
        adobeAction(action, about(partNumber, null));
    }

    public static void trackClick(Context context, String action) {
        adobeAction(action, null);
    }

    public static void trackClick(Context context, String action, String pageName) {
        adobeAction(action, about(null, pageName));
    }

    public static void trackTag(Context context, String action, String pageName) {
        adobeAction(action, about(null, pageName));
    }

    public static void trackLink(Context context, String action) {
        adobeAction(action, null);
    }

    public static void trackLinkClick(Context context, String action) {
        adobeAction(action, null);
    }

    public static void trackPageAction(Context context, String action) {
        adobeAction(action, null);
    }

    public static void trackFavouritesAction(Context context, String action) {
        adobeAction(action, null);
    }

    public static void trackBuyAgainAction(Context context, String action) {
        adobeAction(action, null);
    }

    public static void trackFavouritesEvent(Context context, String action) {
        adobeAction(action, null);
    }

    public static void trackBuyAgainEvent(Context context, String action) {
        adobeAction(action, null);
    }

    public static void trackInteraction(Context context, String action) {
        adobeAction(action, null);
    }

    public static void trackScan(Context context, String action) {
        adobeAction(action, null);
    }

    public static void trackEventWithFeedback(Context context, String action, String pageName) {
        adobeAction(action, about(null, pageName));
    }

    public static void trackListenerEvent(Context context, String action, String pageName) {
        adobeAction(action, about(null, pageName));
    }

    public static void trackAddToFavouriteEvent(Context context, String action, String productId) {
        adobeAction(action, about(productId, null));
    }

    public static void trackClickEvent(Context context, String action, String productId) {
        adobeAction(action, about(productId, null));
    }

    /**
     * Search suggestions carry joined keys and values; a null action falls back to the "action"
     * entry of that data.
     */
    public static void trackSearchSuggestion(Context context, String keys, String values, String action) {
        adobeAction(action, joined(keys, values));
    }

    // Adobe states (page views).

    public static void trackState(Context context, String stateName) {
        // Every state wrapper sends through adobe with the state name and no action, so event_name
        // comes only from an "action" entry in the joined data.
        adobe(stateName, null, null);
    }

    public static void trackState(Context context, String keys, String values, String stateName) {
        adobe(stateName, null, joined(keys, values));
    }

    public static void trackPage(Context context, String keys, String values, String stateName) {
        adobe(stateName, null, joined(keys, values));
    }

    public static void trackPageWithState(Context context, String keys, String values, String stateName) {
        adobe(stateName, null, joined(keys, values));
    }

    public static void trackPageView(Context context, String stateName) {
        adobe(stateName, null, null);
    }

    /** A page view of the named page, with the user's state. */
    public static void trackPageView(Context context, String pageName, String stateName) {
        HashMap<String, String> data = about(null, pageName);
        // userstate is read when the call is made, so a login flag set afterwards does not change
        // this view.
        data.put("userstate", getUserState());
        adobe(stateName, null, data);
    }

    public static void trackPageState(Context context, String stateName) {
        adobe(stateName, null, null);
    }

    public static void trackBuyAgainPageState(Context context, String stateName) {
        adobe(stateName, null, null);
    }

    public static void trackFavouritesState(Context context, String stateName) {
        adobe(stateName, null, null);
    }

    public static void trackBuyAgainState(Context context, String stateName) {
        adobe(stateName, null, null);
    }

    // Firebase events.

    public static void trackEvent(Context context, String event) {
        // Every Firebase wrapper below passes through firebase, so each drops silently with no
        // context or an empty name.
        firebase(context, event, null, null);
    }

    public static void trackEvent(Context context, String event, String pageName) {
        firebase(context, event, about(null, pageName), null);
    }

    /** An event on the item at a 1-based position in a list. */
    public static void trackEvent(Context context, String event, int position) {
        firebase(context, event, at(position), null);
    }

    /**
     * Either joined keys, values and the action (an Adobe action), or a name, its id and the page
     * name: a dotted name goes to Adobe, an underscored one to Firebase.
     */
    public static void trackEvent(Context context, String keysOrName, String valuesOrId, String actionOrPage) {
        // Only a SEPARATOR in the first string selects the joined form here; a plain key such as
        // "Channel", which trackAction treats as a key list, goes to byName instead, and as it has
        // no dot it is logged to Firebase with id and page-name entries.
        if (keysOrName != null && keysOrName.contains(SEPARATOR)) {
            adobeAction(actionOrPage, joined(keysOrName, valuesOrId));
        } else {
            // The dot decides the route: "app.tap" becomes an Adobe action, while "app_tap"
            // becomes a Firebase event.
            byName(context, keysOrName, about(valuesOrId, actionOrPage));
        }
    }

    public static void trackEvent(Context context, String event, String id, String pageName, String key, String value) {
        // Like the other Firebase wrappers, the id is sent under "id" and the page name under
        // "nativepagename".
        firebase(context, event, about(id, pageName, key, value), null);
    }

    public static void trackEventAlt(Context context, String event, String id, String pageName) {
        firebase(context, event, about(id, pageName), null);
    }

    public static void trackFirebaseEvent(Context context, String event, String id, String pageName) {
        firebase(context, event, about(id, pageName), null);
    }

    public static void trackProductEventAlt(Context context, String event, String id, String pageName, String key, String value) {
        firebase(context, event, about(id, pageName, key, value), null);
    }

    public static void trackEventWithFeedbackAlternate(Context context, String event, String pageName) {
        firebase(context, event, about(null, pageName), null);
    }

    public static void trackScreenEvent(Context context, String event, String pageName) {
        firebase(context, event, about(null, pageName), null);
    }

    public static void trackView(Context context, String event, String pageName) {
        firebase(context, event, about(null, pageName), null);
    }

    public static void trackAddToFavouriteEventAlternate(Context context, String event, String productId) {
        firebase(context, event, about(productId, null), null);
    }

    public static void trackProductTileEvent(Context context, String event, String productId) {
        firebase(context, event, about(productId, null), null);
    }

    public static void trackClickEvent(Context context, String event, int position) {
        // Unlike the trackClickEvent overload that takes a product id and sends to Adobe, this int
        // overload logs to Firebase.
        firebase(context, event, at(position), null);
    }

    public static void trackEventWithPosition(Context context, String event, int position) {
        firebase(context, event, at(position), null);
    }

    /**
     * This one-argument overload goes to Firebase, while the overload taking a part number sends
     * an Adobe action.
     */
    public static void trackLinkEvent(Context context, String event) {
        firebase(context, event, null, null);
    }

    public static void trackLinkClickDetail(Context context, String event) {
        firebase(context, event, null, null);
    }

    public static void trackPageViewDetail(Context context, String event) {
        firebase(context, event, null, null);
    }

    public static void trackPageEvent(Context context, String event) {
        firebase(context, event, null, null);
    }

    public static void trackBuyAgainPageEvent(Context context, String event) {
        firebase(context, event, null, null);
    }

    public static void logEvent(Context context, String event, String pageName) {
        firebase(context, event, about(null, pageName), null);
    }

    public static void logEvent(Context context, String event, Bundle params) {
        // The caller's bundle is copied before sending, so it is left unchanged; the event name
        // still has its dots replaced.
        firebase(context, event, null, params);
    }

    public static void logEvent(Context context, String event, String id, String pageName) {
        firebase(context, event, about(id, pageName), null);
    }

    public static void logFirebaseEvent(Context context, String event, Bundle params) {
        firebase(context, event, null, params);
    }

    public static void logAction(Context context, String event, String pageName) {
        firebase(context, event, about(null, pageName), null);
    }

    public static void logAction(Context context, String event, String id, String pageName) {
        firebase(context, event, about(id, pageName), null);
    }

    public static void logEventForPage(Context context, String event, String id, String pageName) {
        firebase(context, event, about(id, pageName), null);
    }

    public static void logOrderEvent(Context context, String event, String orderId, String pageName) {
        firebase(context, event, about(orderId, pageName), null);
    }

    public static void logPageEvent(Context context, String event, String id, String pageName) {
        firebase(context, event, about(id, pageName), null);
    }

    public static void logEventWithData(Context context, String event, String id, String pageName, String key, String value) {
        firebase(context, event, about(id, pageName, key, value), null);
    }

    public static void logEventWithValue(Context context, String event, String id, String pageName, String key, String value) {
        firebase(context, event, about(id, pageName, key, value), null);
    }

    public static void logActionWithData(Context context, String event, String id, String pageName, String key, String value) {
        firebase(context, event, about(id, pageName, key, value), null);
    }

    public static void logClickEvent(Context context, String event, String id, String pageName, String key, String value) {
        firebase(context, event, about(id, pageName, key, value), null);
    }

    public static void logLinkEvent(Context context, String event, String id, String pageName, String key, String value) {
        firebase(context, event, about(id, pageName, key, value), null);
    }

    public static void logActionEvent(Context context, String event) {
        firebase(context, event, null, null);
    }

    public static void logInteractionEvent(Context context, String event) {
        firebase(context, event, null, null);
    }

    public static void logFavouritesEvent(Context context, String event) {
        firebase(context, event, null, null);
    }

    public static void logBuyAgainEvent(Context context, String event) {
        // Logs the event with an empty bundle, apart from any entries Firebase adds itself.
        firebase(context, event, null, null);
    }
}
