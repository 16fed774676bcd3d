package service;

import android.content.Context;

/** Request parameters that the app's service calls share. */
public final class ServiceParams {

    private ServiceParams() {
    }

    /**
     * The key that the address lookup endpoints take, from the "Checkout" settings
     * ("addressLookupKey"); an empty string when it is not set.
     */
    public static String getEndpointKey(Context context) {
        String key = com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "addressLookupKey");
        return key != null ? key : "";
    }
}
