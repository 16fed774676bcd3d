package com.adobe.marketing.mobile;

/**
 * The app's entry points into the identity SDK: syncing a customer identifier, and handing back a
 * web URL with the visitor information added.
 */
public final class IdentityHelper {

    private IdentityHelper() {
    }

    /** Syncs the customer identifier of the type (e.g. the customer id) with its authentication state. */
    public static void syncIdentifier(String type, String id, VisitorID.AuthenticationState state) {
        Identity.syncIdentifier(type, id, state);
    }

    /**
     * Calls back with the URL carrying the visitor information. No visitor (Experience Cloud) id
     * is known here, since no identity server is contacted, so the URL comes back as it was.
     */
    public static void appendVisitorInfo(AdobeCallback<? super String> callback, String url) {
        if (callback != null) {
            callback.call(url);
        }
    }
}
