/*
 * Application class that runs the process-wide startup sequence in onCreate: it prepares the
 * encrypted-database pass phrase, shared context holders, preferences, cookies, analytics and
 * marketing SDKs, networking, navigation and transaction handling, and per-user tracking state.
 * Most steps write into static holders such as AppContextHolder, AppPreferences, Constants,
 * NetworkHelper and IntentLauncher, which other code reads later. Optional integrations are
 * wrapped in try/catch so that a failing library is logged and startup goes on. The class also
 * subscribes itself to the default EventBus, and its onEvent handler logs the user out when a
 * channel-id update comes back with status "404".
 */
package com.nornenix.flagship.android.app

import android.app.ActivityManager
import android.graphics.Typeface
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.analytics.internal.AnalyticsExtension
import com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils
import com.adobe.marketing.mobile.audience.AudienceExtension
import com.adobe.marketing.mobile.PermissionUtils
import com.adobe.marketing.mobile.campaign.CampaignExtension
import com.adobe.marketing.mobile.identity.IdentityExtension
import com.adobe.marketing.mobile.lifecycle.LifecycleExtension
import com.adobe.marketing.mobile.signal.internal.SignalExtension
import com.adobe.marketing.mobile.target.TargetExtension
import com.adobe.marketing.mobile.userprofile.UserProfileExtension
import com.adobe.marketing.mobile.util.AppConfig
import com.android.volley.toolbox.LogAndTrack
import com.lorvofen.analytics.LorvoFenConfiguration
import com.lorvofen.analytics.Tracker
import com.nornenix.analytics.data.UserDataLayer
import com.nornenix.flagship.android.app.deviceregistration.model.response.UpdateChannelIdResponse
import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils
import com.nornenix.flagshiproi.android.R
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaLogger
import com.google.android.datatransport.runtime.NetworkComponent
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calberel.android.application.common.Constants
import com.calberel.android.application.model.AppPreferences
import com.calberel.android.application.offers.OffersServiceManager
import com.calberel.android.cui.util.DeviceUtils
import com.calberel.android.cui.util.PushNotificationHelper
import com.calberel.android.framework.component.network.NameTextWatcher
import com.calberel.android.framework.component.network.core.HttpContextManager
import com.calberel.android.framework.component.transaction.TransactionManager
import com.calberel.android.framework.ui.navigation.config.NavConfigInitException
import de.greenrobot.event.EventBus
import de.greenrobot.event.EventBusException
import java.util.EnumMap
import java.util.UUID
import app.security.crypt.DatabaseAccessor
import app.security.crypt.PassPhraseApplication
import app.appstate.NetworkHelper
import app.config.ConfigCache
import config.ConfigSource
import app.basket.BasketClickStore
import app.font.TypefaceCache
import storage.StorageUtils
import app.database2.DatabaseConstants
import app.cookie.CookieUtils
import app.login.identity.LoginManager
import app.offers.OfferBusinessManager
import intents.IntentLauncher
import t0.AnalyticsTracker
import configservice.AppConfigService
import navigation.router.IntentFactory
import transactions.ConfigConstants2
import transactions.TransactionExecutor
import app.cache.CacheKey
import app.database2.AppContextHolder
import navigation.router.RouterController
import routing.NavigationConfig

/**
 * Extends PassPhraseApplication to supply the database pass phrase through the three overrides
 * below, and implements LifecycleOwner by exposing lifecycleRegistry.
 */
class BootsApp : PassPhraseApplication(), LifecycleOwner {
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Backs the lifecycle property, so observers added through this owner see whatever states are
     * set on this registry.
     */
    val lifecycleRegistry = LifecycleRegistry(this)
    var cachedName: String? = null
    /**
     * JvmField exposes this as a plain Java field with no getter or setter; it starts as null.
     */
    @JvmField
    var aemElementCache: HashMap<CacheKey, AEMElementRoot>? = null

    /**
     * Sets the preference file name before delegating, so any preference reads made while the pass
     * phrase is resolved use this file.
     */
    override fun resolvePassPhrase(accessor: DatabaseAccessor) {
        AppPreferences.prefsName = getString(R.string.preference_filename)
        super.resolvePassPhrase(accessor)
    }

    /**
     * Returns the pass phrase stored under "master_db_crypt_pass_phrase", as AppPreferences
     * returns it.
     */
    override fun loadCachedPassPhrase() = AppPreferences.getStringValue(this, "master_db_crypt_pass_phrase")

    /**
     * Asks AppConfigService for a pass phrase and stores it under the same key that
     * loadCachedPassPhrase reads.
     */
    override fun generateFreshPassPhrase(): String? {
        val passPhrase = AppConfigService.getPassPhrase(this)
        // A null or empty result is returned to the caller but never persisted, so the next load
        // finds nothing cached.
        if (!passPhrase.isNullOrEmpty()) {
            AppPreferences.putStringValue(this, "master_db_crypt_pass_phrase", passPhrase)
        }
        return passPhrase
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onCreate() {
        super.onCreate()
        // Publishes this instance through all three holder fields before any later step that may
        // read them.
        AppContextHolder.appContext = this
        AppContextHolder.application = this
        AppContextHolder.context = this
        val lifecycleObserver = MyObserver()
        // MyObserver is registered on the process-wide lifecycle, which reports foreground and
        // background for the app as a whole rather than for a single activity.
        ProcessLifecycleOwner.get().lifecycle
            .addObserver(lifecycleObserver)
        BasketClickStore.attachBottomMenuBasketCount(applicationContext)
        // Because the owner is ProcessLifecycleOwner, LiveData delivers basket-click updates only
        // while the app as a whole is at least started.
        BasketClickStore.basketClickLiveData.observe(ProcessLifecycleOwner.get(), BasketClickObserver(this, 0))
        // Clears any stored campaign app id on every launch.
        AppPreferences.removeValue(this, "CAMPAIGN_APP_ID")
        // Only ROI builds override the HTTP cookie domain, using the qr_boots_domain string.
        if (resources.getBoolean(R.bool.IS_ROI_BUILD)) {
            HttpContextManager.cookieDomain = resources.getString(R.string.qr_boots_domain)
        }

        if (NetworkHelper.debug) {
            Log.i(
                "qr_boots_domain",
                resources.getString(R.string.qr_boots_domain)
            )
            Log.i("BaseHttpContextHelper - COOKIE_DOMAIN", HttpContextManager.cookieDomain)
        }
        AppPreferences.putBooleanValue(this, "APP_MIGRATION", true)
        CookieUtils.restoreUserActivityCookies(applicationContext)
        AppPreferences.putBooleanValue(
            this,
            "BackgroundTimeAppConfigCall",
            false
        )

        // The running-process list is used to find this process's name by matching its pid against
        // the current one.
        val am = this.getSystemService(ACTIVITY_SERVICE) as ActivityManager?
        val runningProcess: MutableList<ActivityManager.RunningAppProcessInfo?>? =
            am?.runningAppProcesses
        val process: ActivityManager.RunningAppProcessInfo? = runningProcess?.firstOrNull { process ->
            process?.pid == android.os.Process.myPid()
        }
        val processName: String? = process?.processName
        // Android requires each process that uses WebView to have its own data directory; a
        // secondary process, whose name differs from the package name, gets its process name as
        // the suffix, while the main process keeps the default.
        if (!TextUtils.isEmpty(processName)) {
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName!!)
            }
        }

        // The analytics tracker is set up from the configured site id, and its session id is saved
        // as a plain preference right away.
        ConfigCache.source = ConfigSource.INSTANCE
        val configuration = LorvoFenConfiguration()
        configuration.siteId = AppConfig.value("appMonitoring", "BT_SiteID")
        LorvoFenTimerUtils.tracker = Tracker.init(this, configuration)
        AppPreferences.putPlainStringValue(
            applicationContext, "blueTrisessionID", LorvoFenTimerUtils.tracker!!.c_3.sessionId
        )
        // Crash tracking is on only when the config value parses as "true", ignoring case; a
        // missing or other value turns it off.
        LorvoFenTimerUtils.tracker!!.c_3.crashTrackingEnabled =
            java.lang.Boolean.parseBoolean(AppConfig.value("appMonitoring", "isBTCrashEnabled"))


        try {
            // WebView remote debugging is turned off, and debug builds enable Gigya debug logging;
            // a failure here is only logged.
            WebView.setWebContentsDebuggingEnabled(false)
            if (NetworkHelper.debug) {
                GigyaLogger.setDebugMode(true)
            }
        } catch (e1: Exception) {
            NetworkHelper.logDebug("BootsApp", "Exception", e1.message)
        }
        Gigya.setApplication(this)

        try {
            // Updates the security provider asynchronously; the result arrives in
            // SslProviderInstallListener, and a synchronous exception is logged without stopping
            // startup.
            ProviderInstaller.installIfNeededAsync(
                this,
                SslProviderInstallListener(this)
            )
        } catch (e1: Exception) {
            LogAndTrack.logError(e1, "BootsApp")
        }
        NetworkHelper.resources = resources

        // is_production drives both flags: a production build has defaultEnabled true and debug
        // false.
        Constants.defaultEnabled = resources.getBoolean(R.bool.is_production)
        NetworkHelper.debug = !Constants.defaultEnabled

        // MobileCore is given the application before the app id is set and the extensions are
        // registered.
        MobileCore.setApplication(this)
        if (NetworkHelper.debug) {
            MobileCore.setLogLevel(LoggingMode.DEBUG)
        }
        try {
            // The app id comes from the "AdobeMobileCore" config section; the registration
            // callback is empty, and any exception here is logged.
            MobileCore.a(AppConfig.value("AdobeMobileCore", "AppId"))
            MobileCore.registerExtensions(
                listOf(
                    AnalyticsExtension::class.java,
                    TargetExtension::class.java,
                    IdentityExtension::class.java,
                    UserProfileExtension::class.java,
                    CampaignExtension::class.java,
                    AudienceExtension::class.java,
                    SignalExtension::class.java,
                    LifecycleExtension::class.java
                )
            ) { }
        } catch (ex: Exception) {
            LogAndTrack.logError(ex, "BootsApp")
        }
        // appTaskActive is only ever set to true here, never cleared.
        if (DeviceUtils.isAppTaskActive(this)) {
            AppContextHolder.appTaskActive = true
        }
        StorageUtils.clearAppRelatedStorages(this)
        val preferenceFileName = getString(R.string.preference_filename)
        AppPreferences.prefsName = preferenceFileName
        val isRoi: Boolean = resources.getBoolean(R.bool.IS_ROI_BUILD)
        // The final preference file name depends on the build flag: "BootsROIPref" for ROI builds,
        // otherwise "BootsUKPref".
        AppPreferences.prefsName = if (isRoi) "BootsROIPref" else "BootsUKPref"
        // Replace the system SERIF typeface with the app's regular font
        val fontName = getString(R.string.font_robotoRegular)
        // Reflection writes the app's regular font into Typeface's static SERIF field, so code
        // that asks for SERIF afterwards gets this font; any failure keeps the system font and is
        // logged only in debug builds.
        try {
            val typeface = TypefaceCache.loadTypeface(applicationContext, fontName)
            val serifField = Typeface::class.java.getDeclaredField("SERIF")
            serifField.isAccessible = true
            serifField.set(null, typeface)
        } catch (ex: Exception) {
            if (NetworkHelper.debug) {
                Log.e("Error", "Can not set custom font $fontName instead of SERIF")
            }
        }
        try {
            // Sets up the network component with an empty NameTextWatcher; a failure is logged.
            NetworkComponent.setUp(this, object : NameTextWatcher { })
        } catch (ex: Exception) {
            LogAndTrack.logError(ex, "BootsApp")
        }
        val routerController = RouterController.getInstance()
        // Navigation config must load before the router's handlers are set up; a failure in either
        // step is logged and startup continues.
        try {
            try {
                NavigationConfig.init(applicationContext)
                routerController.initHandlers()
            } catch (ex: Exception) {
                LogAndTrack.logError(ex, "BootsApp")
                throw NavConfigInitException()
            }
        } catch (ex: Exception) {
        }
        // The executor and callback handler are set before any transaction class is registered.
        val managerInstance = TransactionManager.getInstance()
        managerInstance.transactionExecutor = TransactionExecutor()
        managerInstance.callbackHandler = ConfigConstants2()

        // Each offer transaction id is registered with the class it names.
        for (id in OffersServiceManager.OFFER_TRANSACTION_ID.values()) {
            managerInstance.registerTransactionClass(id, id.transactionClass)
        }
        val appListener = BootsAppLifecycleListener(this)
        // The activity-lifecycle callback is created and registered only once per process; each
        // onCreate then adds this app's listener to it.
        if (ForegroundBackgroundTester.instance == null) {
            ForegroundBackgroundTester.instance = ForegroundBackgroundTester()
            registerActivityLifecycleCallbacks(ForegroundBackgroundTester.instance)
        }
        ForegroundBackgroundTester.instance!!.listeners.add(appListener)
        // Removes the flagShip.db database if it exists.
        val file = getDatabasePath("flagShip.db")
        if ((file != null) && file.exists()) {
            deleteDatabase("flagShip.db")
        }

        val preferenceKeys = DatabaseConstants.preferenceKeys
        // Clears the first four preference files listed in DatabaseConstants.preferenceKeys, so
        // that array must hold at least four entries or indexing throws.
        for (i in 0 until 4) {
            val preferenceKey = preferenceKeys[i]
            val sharedPreference = this.getSharedPreferences(
                preferenceKey,
                MODE_PRIVATE
            )
            sharedPreference?.edit()?.clear()?.commit()
        }
        // When the app task is active and the permission group is not fully granted, the
        // never-ask-again flag is reset to false so the app can ask again.
        if (AppContextHolder.appTaskActive && PermissionUtils.missingGroupPermissions(4, this).isNotEmpty() && !PermissionUtils.allGranted(PermissionUtils.missingGroupPermissions(4, this))) {
            AppPreferences.putBooleanValue(this, 
                "GPS_NEVER_ASK_AGAIN", false)
        }

        PushNotificationHelper.initPushNotifications(this)
        CommonUtils.brand = "BOOTS"
        getString(R.string.aff_id)
        // extraValue and keyBytes hold the same resource string, the second encoded as bytes, and
        // IntentLauncher reuses the string as its key.
        Constants.extraValue = getString(R.string.default_randomizer)
        Constants.keyBytes = getString(R.string.default_randomizer).toByteArray()
        IntentLauncher.encryptionKey = Constants.extraValue
        getString(R.string.brand)
        Constants.storedValue = getString(R.string.appupgrade_brand)
        Constants.appPrefix = "BOOTS"
        Constants.storedValue = getString(R.string.appupgrade_brand)
        // The cookie domain is a leading dot plus the lower-cased app name; for example, an app
        // name of "Sample" gives ".sample".
        Constants.cookieDomain = "." + getString(net.zetetic.database.R.string.app_name).lowercase()
        getString(net.zetetic.database.R.string.app_name)
        getString(R.string.pictures).lowercase()
        getString(R.string.photo_card_group_id)
        getString(R.string.photo_collage_aff_id)
        // The affiliate id and API key come from the "Calberel" config section.
        IntentLauncher.affId = AppConfig.value("Calberel", "AffId")
        IntentLauncher.apiKey = AppConfig.value("Calberel", "ApiKey")
        getString(R.string.bg_notification_channel_id)
        getString(R.string.notification_channel_title)
        getString(R.string.notification_channel_description)
        try {
            // Registers this instance with the default EventBus so that onEvent receives
            // UpdateChannelIdResponse posts; a registration error is logged.
            EventBus.getDefault().register(this)
        } catch (e1: EventBusException) {
            LogAndTrack.logError(e1, "BootsApp")
        }
        try {
            // getInstance throws when no default FirebaseApp exists, and the catch then
            // initializes one from the stored app context.
            FirebaseApp.getInstance()
        } catch (ex: Exception) {
            FirebaseApp.initializeApp(AppContextHolder.appContext)
            LogAndTrack.logError(ex, "ServiceLogTag")
        }
        // Crashlytics collection is switched on for every build.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // When the stored flag is set, a broadcast restricted to this package is sent with task id
        // 1000, so only this app's receivers get it.
        if (AppPreferences.getBooleanValue(this, "IS_NEED_TO_START_PILL_REMINDER_SERVICE")) {
            val aintent = IntentFactory.create(this)
            aintent.putExtra("task.id", 1000)
            aintent.setPackage(packageName)
            sendBroadcast(aintent)
        }
        // Facebook SDK debug output and app-event logging are enabled only in debug builds.
        if (NetworkHelper.debug) {
            FacebookSdk.setIsDebugEnabled(true)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        }
        FirebaseApp.initializeApp(this)

        // Initialize Firebase Remote Config
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Defaults from the XML resource are set first, so values read before the fetch completes
        // fall back to them; PerformanceConfigListener handles the fetch-and-activate result.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(PerformanceConfigListener(this, remoteConfig))
        // Initialize Firebase Analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Consent map: analytics storage is granted, while ad storage, ad user data and ad
        // personalization are denied.
        val consentSettings: MutableMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> =
            EnumMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>(FirebaseAnalytics.ConsentType::class.java)
        consentSettings.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, FirebaseAnalytics.ConsentStatus.GRANTED)
        consentSettings.put(FirebaseAnalytics.ConsentType.AD_STORAGE, FirebaseAnalytics.ConsentStatus.DENIED)
        consentSettings.put(FirebaseAnalytics.ConsentType.AD_USER_DATA, FirebaseAnalytics.ConsentStatus.DENIED)
        consentSettings.put(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION, FirebaseAnalytics.ConsentStatus.DENIED)
        firebaseAnalytics
            .setConsent(consentSettings)
        val instance = AnalyticsTracker.getInstance()
        val dataLayer = UserDataLayer()
        instance.setUserDataLayer(dataLayer)
        // With an active login session, the stored user ids, birth year and session id are copied
        // into the tracker and Firebase, and the user is marked logged in and "Existing";
        // otherwise the tracker's user data is reset and the user is marked logged out.
        if (LoginManager.hasActiveSession()) {
            AnalyticsTracker.getInstance()
                .setGigyaID(
                    AppPreferences.getStringOrNull(
                        this,
                        "USER_UID"
                    ), this
                )
            AnalyticsTracker.getInstance()
                .setUserID(
                    AppPreferences.getStringOrNull(
                        this,
                        "USER_ID_FOR_GET_FEEDBACK"
                    ), this
                )
            FirebaseAnalytics.getInstance(this)
                .setUserId(
                    AppPreferences.getStringOrNull(
                        this,
                        "USER_ID_FOR_GET_FEEDBACK"
                    )
                )
            AnalyticsTracker.getInstance()
                .setCustomUserId(
                    AppPreferences.getStringOrNull(
                        this,
                        "USER_ID_FOR_GET_FEEDBACK"
                    ), this
                )
            AnalyticsTracker.getInstance()
                .setUserDobYear(
                    AppPreferences.getStringOrNull(
                        this,
                        "USER_ODB_YEAR"
                    ), this
                )
            AnalyticsTracker.getInstance()
                .setJsessionId(
                    AppPreferences.getStringOrNull(
                        this,
                        "JSESSIONID"
                    ), this
                )
            AnalyticsTracker.getInstance().setIsUserLoggedin("true", this)
            // The card flag is true when CommonUtils returns a non-empty card number.
            AnalyticsTracker.getInstance()
                .setAdvCardFlag(!TextUtils.isEmpty(CommonUtils.cardNumber()), this)
            AnalyticsTracker.getInstance().setUserType("Existing", this)
        } else {
            AnalyticsTracker.getInstance()
                .resetUserDataOnLogout(this)
            AnalyticsTracker.getInstance().setIsUserLoggedin("false", this)
        }
        // A random UUID client id is made only when none is stored, so the same id is reused on
        // later launches.
        var clientId = AppPreferences.getStringOrNull(this, "FIREBASE_CLIENT_ID")

        if (TextUtils.isEmpty(clientId)) {
            clientId = UUID.randomUUID().toString()
            AppPreferences.putPlainStringValue(this, "FIREBASE_CLIENT_ID", clientId)
        }
        FirebaseAnalytics.getInstance(applicationContext).setUserProperty("client_id", clientId)
        // The tracker channel is "MobileApp-Android-ROI" for ROI builds, otherwise
        // "MobileApp-Android-UK".
        AnalyticsTracker.getInstance().setChannel(if (resources.getBoolean(R.bool.IS_ROI_BUILD)) "MobileApp-Android-ROI" else "MobileApp-Android-UK", this)
    }

    /**
     * EventBus calls this for UpdateChannelIdResponse posts; it logs out only when the response is
     * non-null, not successful, and its service status code is exactly "404", and a null response
     * or null status does nothing.
     */
    fun onEvent(response: UpdateChannelIdResponse?) {
        if (response != null && !response.isSuccess) {
            if (response.serviceStatus != null) {
                if ("404" == response.serviceStatus.code) {
                    OfferBusinessManager.logout()
                }
            }
        }
    }


    /**
     * Observes the process lifecycle through annotated handlers for start and stop, and both
     * handlers are empty.
     */
    inner class MyObserver : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onEnterForeground() {
            // App entered foreground
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onEnterBackground() {
            // App entered background
        }
    }

    companion object {
        const val ZERO = 0
    }
}
