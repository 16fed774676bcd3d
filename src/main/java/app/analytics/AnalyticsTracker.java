/*
 * Prepares key-value context data for Adobe Mobile Core analytics and sends it as an action or a
 * state. User details from a data layer are merged into a caller's map, keys can be rewritten, and
 * trackEvent pulls the event name out of the map before sending, then sets the hasTrackedEvent
 * flag inherited from AdobeTrackingState.
 */
package app.analytics;

import android.text.TextUtils;

import com.adobe.marketing.mobile.MobileCore;
import com.nornenix.analytics.data.UserDataLayer;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import tracking.AdobeTrackingState;

public final class AnalyticsTracker extends AdobeTrackingState {
    /**
     * Mutates the caller's map. A user whose getUserIsLoggedIn equals "true", ignoring case, gets
     * every data layer entry copied.
     */
    public static void addUserData(UserDataLayer userDataLayer, Map<String, String> hashMap) {
        if (userDataLayer != null) {
            HashMap<String, String> map = userDataLayer.getMap();
            if ("true".equalsIgnoreCase(userDataLayer.getUserIsLoggedIn())) {
                hashMap.putAll(map);
            } else if (map != null && map.containsKey("channel")) {
                hashMap.put("channel", map.get("channel"));
                if (map.containsKey("user_is_loggedin")) {
                    hashMap.remove("user_is_loggedin");
                }
                if (map.containsKey("advantage_card_flag")) {
                    hashMap.remove("advantage_card_flag");
                }
            }
        }
    }

    /**
     * Returns a new map in which dots in each key become hyphens, so "page.name" becomes
     * "page-name"; keys that collide after the change keep only one value.
     */
    public static Map replaceDotsInKeys(Map hashMap) {
        Map hashMap2 = new HashMap();
        try {
            for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                hashMap2.put(((String) entry.getKey()).replace(".", "-"), entry.getValue());
            }
            return hashMap2;
        } catch (Exception unused) {
            // A non-String or null key throws, and the original map is then returned with no keys
            // rewritten.
            return hashMap;
        }
    }

    public static void trackEvent(String str, Map<String, String> map) {
        String str2 = "";
        // event_name is read only from a non-empty map; otherwise it stays "", and it becomes null
        // when the key is absent.
        if (!map.isEmpty()) {
            str2 = map.get("event_name");
        }
        if (str2 != null && !str2.equalsIgnoreCase("")) {
            // The name is taken out of the caller's map before either call, so it is not also sent
            // as context data, even for states.
            map.remove("event_name");
        }
        // An empty or null state name sends an action named by event_name; otherwise the state
        // name is used.
        if (TextUtils.isEmpty(str)) {
            MobileCore.trackAction(str2, map);
        } else {
            MobileCore.trackState(str, map);
        }
        AdobeTrackingState.hasTrackedEvent = true;
    }
}
