// Stand-in for the Adobe Experience Platform Audience extension (not served by any registry).
package com.adobe.marketing.mobile.audience;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.Extension;
import java.util.Map;

/** The audience extension: keeps the profile it is handed in memory and contacts no server. */
public final class AudienceExtension extends Extension {
    public final AudienceState b = new AudienceState();

    public AudienceExtension() { super("com.adobe.module.audience"); }

    /** Whether analytics responses are forwarded here: only when the event's configuration says so. */
    public boolean o(Event event) {
        Map<String, Object> data = event == null ? null : event.e;
        Object flag = data == null ? null : data.get("analytics.aamForwardingEnabled");
        return Boolean.TRUE.equals(flag);
    }

    /** Reads the "stuff" segments of an analytics response into the profile. */
    public void m(Event event, String response) {
        try {
            org.json.JSONObject json = new org.json.JSONObject(response);
            org.json.JSONArray stuff = json.optJSONArray("stuff");
            if (stuff == null) return;
            Map<String, String> values = new java.util.HashMap<>();
            for (int i = 0; i < stuff.length(); i++) {
                org.json.JSONObject item = stuff.optJSONObject(i);
                if (item != null && item.has("cn")) values.put(item.optString("cn"), item.optString("cv"));
            }
            b.putAll(values);
        } catch (org.json.JSONException e) {
            // not a JSON response: nothing to keep
        }
    }
}
