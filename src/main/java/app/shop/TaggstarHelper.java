/*
 * Builds a cookie string from fixed analytics parameters and two identifiers stored in
 * AppPreferences, each saved as an id plus its creation time. The session id is renewed when
 * NetworkHelper.isTimeExpired reports its window has passed, and the visitor id is renewed ninety
 * days after creation. The class also has small helpers that open the store locator route and post
 * events to the bus.
 */
package app.shop;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.adobe.marketing.mobile.util.AppConfig;
import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.deviceregistration.events.IEvent;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import app.appstate.NetworkHelper;
import app.holding.HoldingPageUtils;
import app.ui.CookieActivity;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.mobile.android.bootscommon.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaggstarHelper extends NetworkHelper {
    public static final int DEFAULT_FLAG;

    static {
        int flag = 0;
        DEFAULT_FLAG = flag;
    }

    /**
     * Builds a new object on each call; the two feature checks only choose between true and false
     * for the native basket and Klarna entries, and every value put is a string. If a put fails,
     * the error is logged and the entries added so far are returned.
     */
    public static JSONObject getAnalyticsParams() {
        JSONObject params = new JSONObject();
        try {
            params.put("an", "BootsApp");
            params.put("dt", "android");
            params.put("cl", "6.2.3");
            params.put("rl", "dime");
            params.put("disableCordova", "True");
            if(HoldingPageUtils.isNativeBasketEnabled()) {
                params.put("isNativeBasket", "true");
            } else {
                params.put("isNativeBasket", "false");
            }

            if(!HoldingPageUtils.isKlarnaEnabled()) {
                params.put("enableKlarnaForMobile", "False");
                return params;
            }

            params.put("enableKlarnaForMobile", "True");
        }
        catch(JSONException ex) {
            LogAndTrack.logError(ex, CookieActivity.class.getSimpleName());
        }

        return params;
    }

    /**
     * With justEncodedParams set, the result is only the URL-encoded JSON with no cookie name.
     * Otherwise it is a cookie line such as _bdccookie_source=<encoded JSON>; _taggstar_vid=<id>;
     * _taggstar_ses=<id>; _taggstar_exp=<value>; where the last three parts appear only when
     * addTaggstarInfo is set, and reading the ids may create and store new ones.
     */
    public static String buildCookieSource(Context context, boolean addTaggstarInfo, boolean justEncodedParams) {
        String cookieString = "_bdccookie_source=";
        JSONObject params = TaggstarHelper.getAnalyticsParams();
        if(justEncodedParams) {
            try {
                return URLEncoder.encode(params.toString(), "UTF-8");
            }
            catch(UnsupportedEncodingException ex) {
                LogAndTrack.logError(ex, CookieActivity.class.getSimpleName());
            }
        }

        // If the encoding above failed, the full cookie is built here instead; if this encoding
        // fails as well, the value stays as the bare cookie name.
        try {
            cookieString = "_bdccookie_source=" + URLEncoder.encode(params.toString(), "UTF-8");
        }
        catch(UnsupportedEncodingException ex) {
            LogAndTrack.logError(ex, CookieActivity.class.getSimpleName());
        }

        if(addTaggstarInfo) {
            cookieString = cookieString + "; _taggstar_vid=" + TaggstarHelper.getVisitorId(context);
            String taggstarId = cookieString + "; _taggstar_ses=" + TaggstarHelper.getSessionId(context);
            cookieString = taggstarId + "; _taggstar_exp=" + AppConfig.value("Shop", "Taggstar_Experience_Cookie_Value");
        }

        // Every cookie string ends with a separator, so callers can append more cookies directly.
        return cookieString + "; ";
    }

    /**
     * Returns the stored id unless isTimeExpired, given 30 and the stored creation time, reports
     * expiry; in that case a fresh random UUID and the current time replace both stored values.
     */
    public static String getSessionId(Context context) {
        String sessionId;
        long sessionCreatedTime = AppPreferences.getLongValue(context, "taggstar_session_id_created_time");
        NetworkHelper.logCommon("is30MinutesElapsed", "TaggstarSession", "recordedTime :" + sessionCreatedTime);
        if(NetworkHelper.isTimeExpired(30, sessionCreatedTime)) {
            sessionId = UUID.randomUUID().toString();
            AppPreferences.putPlainStringValue(context, "taggstar_session_id", sessionId);
            AppPreferences.putLongValue(context, "taggstar_session_id_created_time", Calendar.getInstance()
                .getTimeInMillis());
        }
        else {
            sessionId = AppPreferences.getStringOrNull(context, "taggstar_session_id");
        }

        return sessionId;
    }

    /**
     * Both times go through a second-precision format and back, which drops milliseconds, before
     * the stored time plus 90 calendar days is compared with now.
     */
    public static String getVisitorId(Context context) {
        long visitIdCreationTime = AppPreferences.getLongValue(context, "taggstar_visitor_id_created_time");
        NetworkHelper.logCommon("is90DaysElapsed", "TaggstarVisitor", "recordedTime :" + visitIdCreationTime);
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Calendar tempCal2 = Calendar.getInstance();
        tempCal2.setTimeInMillis(visitIdCreationTime);
        sdf.format(tempCal2.getTime());
        try {
            Date storedDate = sdf.parse(sdf.format(tempCal2.getTime()));
            Date currentDate = sdf.parse(sdf.format(Calendar.getInstance().getTimeInMillis()));
            Log.e("Getdate===", storedDate + "");
            Log.e("Getdate===0:", currentDate + "");
            Calendar c = new GregorianCalendar();
            c.setTime(storedDate);
            int expired = 1;
            // The visitor id is renewed 90 days after it was created
            c.add(Calendar.DATE, 90);
            storedDate = c.getTime();
            int comparison = currentDate.compareTo(storedDate);
            // Reaching the expiry exactly counts as expired: an id created at 10:00:00 is kept
            // until 10:00:00 ninety days later, when compareTo returns 0 and a new id is made.
            if(comparison >= 0) {
                Log.e("Getdate===3:", storedDate + "");
            } else {
                Log.e("Getdate===4:", storedDate + "");
                expired = 0;
            }

            if(expired == 0) {
                return AppPreferences.getStringOrNull(context, "taggstar_visitor_id");
            }

            // A new random id and the current time are stored together, which restarts the 90-day
            // period.
            String visitorId = UUID.randomUUID().toString();

            AppPreferences.putPlainStringValue(context, "taggstar_visitor_id", visitorId);
            AppPreferences.putLongValue(context, "taggstar_visitor_id_created_time", Calendar.getInstance()
                    .getTimeInMillis());
            return visitorId;
        }
        catch(ParseException ex) {
            ex.printStackTrace();
        }

        // Reached only when parsing fails, in which case whatever id is stored is returned
        // unchanged.
        return AppPreferences.getStringOrNull(context, "taggstar_visitor_id");
    }

    /**
     * Fills the caller's intent with a started timer and a feature type before opening the store
     * locator route; the intent is changed in place.
     */
    public static void openStoreLocator(Context context, Intent intent) {
        intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Store Locator"));
        intent.putExtra("FEATURE_TYPE", 4);
        LaunchIntentManager.navigateToRoute(context, context.getString(R.string.route_storelocator_activity), intent);
    }

    /**
     * Wraps the name, id and payload in an IEvent through its builder and posts it on the bus of
     * NetworkHelper.
     */
    public static void postEvent(String eventName, int eventId, Object eventObject) {
        IEvent.EventBuilder builder = new IEvent.EventBuilder();
        builder.eventId = eventId;
        builder.eventName = eventName;
        builder.eventObject = eventObject;
        IEvent event = new IEvent(builder, 0);
        NetworkHelper.postBusEvent(event);
    }
}
