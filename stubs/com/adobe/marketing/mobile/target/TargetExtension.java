// Stand-in for the Adobe Experience Platform Target extension (not served by any registry).
package com.adobe.marketing.mobile.target;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.Extension;
import com.adobe.marketing.mobile.internal.eventhub.EventHub;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The target extension: keeps the target ids in memory and answers each location requested from
 * the activities that {@link #ACTIVITIES} holds, as a Target workspace set up with them would: the
 * mbox's first activity whose audience the request's mbox parameters match gives its content. A
 * location with no such activity is answered with no content, so it gets its default content.
 */
public final class TargetExtension extends Extension {
    /** The workspace's activities: mbox name to a list of {"audience": {parameter: value}, "content": ...}. */
    private static final File ACTIVITIES = new File("stubs/com/adobe/marketing/mobile/target/activities.json");

    private String thirdPartyId;
    private String tntId;

    public TargetExtension() {
        super("com.adobe.module.target");
        EventHub.l.registerListener("com.adobe.eventType.target", "com.adobe.eventSource.requestContent",
                request -> EventHub.l.i().submit(() -> answer(request)));
    }

    /** Answers each location of the request, on the hub's executor after the work queued before it. */
    private static void answer(Event request) {
        Object locations = request.e == null ? null : request.e.get("request");
        if (!(locations instanceof List)) return;
        for (Object location : (List<?>) locations) {
            if (!(location instanceof Map)) continue;
            Map<?, ?> mbox = (Map<?, ?>) location;
            Map<String, Object> data = new HashMap<>();
            data.put("responsePairId", mbox.get("responsePairId"));
            Object params = mbox.get("targetparams") instanceof Map ? ((Map<?, ?>) mbox.get("targetparams")).get("parameters") : null;
            Object content = content(String.valueOf(mbox.get("name")), params instanceof Map ? (Map<?, ?>) params : new HashMap<>());
            if (content != null) data.put("content", content.toString());
            EventHub.l.dispatch(new Event.Builder("TargetResponse", "com.adobe.eventType.target",
                    "com.adobe.eventSource.responseContent").d(data).c(request).a());
        }
    }

    /** The content of the mbox's first activity whose audience the parameters match, or null. */
    private static Object content(String mboxName, Map<?, ?> parameters) {
        try {
            JSONArray activities = new JSONObject(new String(Files.readAllBytes(ACTIVITIES.toPath()),
                    StandardCharsets.UTF_8)).optJSONArray(mboxName);
            for (int i = 0; activities != null && i < activities.length(); i++) {
                JSONObject activity = activities.getJSONObject(i);
                JSONObject audience = activity.optJSONObject("audience");
                boolean matches = true;
                for (Iterator<String> keys = audience == null ? null : audience.keys(); keys != null && keys.hasNext(); ) {
                    String key = keys.next();
                    matches &= audience.getString(key).equals(parameters.get(key));
                }
                if (matches) return activity.opt("content");
            }
        } catch (Exception e) {
            System.err.println("Target: activities unreadable: " + e);
        }
        return null;
    }

    /** Sets the third-party id (null clears it). */
    public void v(String id) { thirdPartyId = id; }

    /** Sets the tnt id (null clears it). */
    public void w(String id) { tntId = id; }

    public String getThirdPartyId() { return thirdPartyId; }

    public String getTntId() { return tntId; }
}
