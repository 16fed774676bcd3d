package app.callbacks;

import com.adobe.marketing.mobile.services.ui.AEPUIService;

import app.account.AccountService;
import app.cache.FileCacheManager;

/**
 * Bundles the app-wide services; every field is final, so each service is built once with the
 * instance and never replaced.
 */
public final class AppServices {

    public final Preferences preferences = new Preferences();

    public final com.adobe.marketing.mobile.services.a_2 cacheService = new com.adobe.marketing.mobile.services.a_2();

    public final Analytics analytics = new Analytics();

    public final LoginSession loginSession = new LoginSession();

    public final AEPUIService uiService = new AEPUIService();

    public final com.adobe.marketing.mobile.campaign.n_2 campaignService = new com.adobe.marketing.mobile.campaign.n_2();

    public final FileCacheManager networkConfig = new FileCacheManager();

    public final AccountService accountService = new AccountService();

    // Holds the shared instance
    public static final class Holder {
        /**
         * Class initialization of Holder creates the single instance on first access.
         */
        public static final AppServices instance = new AppServices();
    }
}
