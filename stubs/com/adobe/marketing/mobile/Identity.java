// Stand-in for the Adobe Experience Platform SDK's Identity (not served by any registry).
package com.adobe.marketing.mobile;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Customer identifiers, kept in memory; nothing is synced to a server. */
public final class Identity {
    private static final Map<String, VisitorID> ids = new ConcurrentHashMap<>();

    private Identity() { }

    public static void syncIdentifier(String type, String id, VisitorID.AuthenticationState state) {
        if (type == null) return;
        if (id == null) ids.remove(type);
        else ids.put(type, new VisitorID("d_cid_ic", type, id, state));
    }

    /** The identifier last synced for the type, or null. */
    public static VisitorID getIdentifier(String type) { return ids.get(type); }

    /**
     * Hands back the URL for a web view. No Experience Cloud visitor is known without the
     * server, so no visitor parameters are added and the URL comes back unchanged.
     */
    public static void appendVisitorInfoForURL(String baseURL, AdobeCallback<String> callback) {
        if (callback != null) callback.call(baseURL);
    }
}
