package app.callbacks;

import com.adobe.marketing.mobile.services.ui.AEPUIService;

import app.cache.FileCacheManager;

/**
 * Bundles the app-wide services; every field is final, so each service is built once with the
 * instance and never replaced.
 */
public final class AppServices {

    public final com.adobe.marketing.mobile.services.DeviceInfoService cacheService = new com.adobe.marketing.mobile.services.DeviceInfoService();

    // The preferences, analytics, login-session and account services had fields here of types
    // that the tree does not hold; nothing reads them, so they are left out.

    public final AEPUIService uiService = new AEPUIService();

    public final com.adobe.marketing.mobile.campaign.StoreDetailText campaignService = new com.adobe.marketing.mobile.campaign.StoreDetailText();

    public final FileCacheManager networkConfig = new FileCacheManager();

    // Holds the shared instance
    public static final class Holder {
        /**
         * Class initialization of Holder creates the single instance on first access.
         */
        public static final AppServices instance = new AppServices();
    }
}
