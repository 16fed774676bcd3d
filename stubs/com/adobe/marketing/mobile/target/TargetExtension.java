// Stand-in for the Adobe Experience Platform Target extension (not served by any registry).
package com.adobe.marketing.mobile.target;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.Extension;
import com.adobe.marketing.mobile.internal.eventhub.EventHub;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The target extension: keeps the target ids in memory and fetches no content. Each location
 * requested is answered with no content, so it gets its default content, as the SDK answers when
 * no Target server is set up.
 */
public final class TargetExtension extends Extension {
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
            Map<String, Object> data = new HashMap<>();
            data.put("responsePairId", ((Map<?, ?>) location).get("responsePairId"));
            EventHub.l.dispatch(new Event.Builder("TargetResponse", "com.adobe.eventType.target",
                    "com.adobe.eventSource.responseContent").d(data).c(request).a());
        }
    }

    /** Sets the third-party id (null clears it). */
    public void v(String id) { thirdPartyId = id; }

    /** Sets the tnt id (null clears it). */
    public void w(String id) { tntId = id; }

    public String getThirdPartyId() { return thirdPartyId; }

    public String getTntId() { return tntId; }
}
