/*
 * Builds tracking data for app screens and taps and hands it to LogAndTrack, and also logs
 * Firebase events and builds string Bundles. Many companion functions fill a string map with a
 * campaign under "&&campaign", some falling back to a resource string under "homescreen_icon",
 * then call LogAndTrack.trackPage with a page name taken from resources. Other paths join keys and
 * values into two strings separated by "A1B@C~", and trackDelimitedEvent pairs them by position.
 * Bundles built here can be passed to trackAction, which keeps their string values, or to
 * logFirebaseEvent. The class's own methods are the CallStream overrides.
 */
package com.belritra.datacapture.core.internal.sdk.extensions

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import bundles.Bundles
import cache.ProxyCacheHolder
import com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils
import com.android.volley.toolbox.LogAndTrack
import com.nornenix.flagship.android.app.ui.home.activity.GamificationLandingActivity
import com.nornenix.flagship.android.app.ui.home.activity.Home
import com.nornenix.flagship.android.app.ui.home.activity.HomeActivity
import com.nornenix.flagship.android.app.utils.GamificationUtils
import com.nornenix.flagshiproi.android.R
import com.solretix.http.StreamNotes
import com.google.firebase.analytics.FirebaseAnalytics
import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeRectangularViewfinderAnimation
import io.grpc.Status
import io.grpc.internal.ClientStreamListener
import io.grpc.internal.CallStream
import io.grpc.MessageCompressor
import io.grpc.DecompressorSet
import io.grpc.CallDeadline
import java.io.InputStream
import app.login.identity.LoginManager
import tracking.TrackingFlags

/**
 * The companion holds the tracking and bundle helpers; the instance members below are the CallStream
 * overrides.
 */
class OmnitureTracker() : CallStream {

    /**
     * Runs the primary constructor first, then reads ProxyCacheHolder.proxyCache into a local; the
     * animation argument is not kept in any field.
     */
    constructor(animation: NativeRectangularViewfinderAnimation?) : this() {
        val proxyCache = ProxyCacheHolder.proxyCache
    }

    companion object{

        /**
         * Created once when the companion initializes, using the no-argument constructor, and
         * exposed to Java as a static field.
         */
        @JvmField
        val instance = OmnitureTracker()
        
        /**
         * track app HomeScreen Hamburger Menu Feature
         * @param home
         */
        @JvmStatic
        fun trackHamburgerMenu(home: Home, campaign: String?) {
            // The map holds exactly one entry: TextUtils.isEmpty is true for null as well as "",
            // so campaign!! runs only on a non-empty value. For example, "spring" gives
            // {&&campaign=spring}, while null gives the homescreen_icon entry; the blank lines do
            // not detach the else from its assignment.
            val data = HashMap<String, String>()

            if (!TextUtils.isEmpty(campaign))
                data["&&campaign"] = campaign!!
            else

                data["homescreen_icon"] = home.getString(R.string.omnitureHamburgerMenuEvarString)


            home.application
            val flag = TrackingFlags.flag
            LogAndTrack.trackPage (
                home.getString(R.string.omnitureHamburgerMenuEvarString),
                null,
                data,
                null
            )

        }

        /**
         * track page by name
         * @param activity
         */

        @JvmStatic
        fun trackPageName(activity: Activity, nativepagename: String?){

            activity.application
            val flag = TrackingFlags.flag
            // Sends only the page name, which may be null, with no data map.
            LogAndTrack.trackPage(
                nativepagename,
                null,
                null,
                null
            )

        }

        /**
         * track Advice Icon on HomeScreen
         */
        @JvmStatic
        fun trackAdviceIcon(activity: Activity) {
            // Has no campaign branch, so homescreen_icon is always set; the page name comes from a
            // different resource than the icon value.
            val data = HashMap<String, String>()

            data["homescreen_icon"] = activity.getString(R.string.omnitureAdviceEvarVal)

            activity.application
            val flag = TrackingFlags.flag
            LogAndTrack.trackPage(
                activity.getString(R.string.omnitureAdviceHomeScreen),
                null,
                data,
                null
            )
        }

        /**
         * track Offers selection on HomeScreen

         */
        @JvmStatic
        fun trackOffers(activity: Activity, campaign: String?) {
            val data = HashMap<String, String>()

            // Same one-entry rule as trackHamburgerMenu, with the offers evar string as the
            // fallback.
            if (!TextUtils.isEmpty(campaign))
                data["&&campaign"] = campaign!!
            else
                data["homescreen_icon"] = activity.getString(R.string.omnitureOffersEvarString)
            activity.application
            val flag = TrackingFlags.flag
            LogAndTrack.trackPage(
                activity.getString(R.string.omnitureOffersHomeSelection),
                null,
                data,
                null
            )
        }

        /**
         * track ShowCard Selection on HomeScreen

         */
        @JvmStatic
        fun trackShowCardHome(activity: Activity) {
            val data = HashMap<String, String>()

            // Shares its page name, omnitureMycardsHomeSelection, with trackMyCards; only the
            // homescreen_icon value tells the two events apart.
            data["homescreen_icon"] =
                activity.getString(R.string.omnitureHomescreenShowCardEventTag)
            activity.application
            val flag = TrackingFlags.flag
            LogAndTrack.trackPage(
                activity.getString(R.string.omnitureMycardsHomeSelection),
                null,
                data,
                null
            )
        }

        /**
         * track Photo Upload on HomeScreen

         */
        @JvmStatic
        fun trackHomePhoto(activity: Activity, campaign: String?) {
            val data = HashMap<String, String>()

            // Either the campaign or the photo evar string, never both.
            if (!TextUtils.isEmpty(campaign))
                data["&&campaign"] = campaign!!
            else
                data["homescreen_icon"] = activity.getString(R.string.omnitureHomePhotoEvar)

            activity.application
            val flag = TrackingFlags.flag
            LogAndTrack.trackPage(
                activity.getString(R.string.omnitureHomePhoto),
                null,
                data,
                null
            )
        }

        /**
         * track Search Shop on HomeScreen

         */
        @JvmStatic
        fun trackSearchShop(homeActivity: HomeActivity, campaign: String?) {
            val data = HashMap<String, String>()

            // The fallback icon value is the same resource that is used as the page name below.
            if (!TextUtils.isEmpty(campaign))
                data["&&campaign"] = campaign!!
            else
                data["homescreen_icon"] =
                    homeActivity.getString(R.string.omnitureSearchShopHomeScreen)


            homeActivity.application
            val flag = TrackingFlags.flag
            LogAndTrack.trackPage (
                homeActivity.getString(R.string.omnitureSearchShopHomeScreen),
                null,
                data,
                null
            )
        }

        /**
         * track home screen activity

         */
        @JvmStatic
        fun trackHomeScreen(activity: FragmentActivity, campaign: String?) {
            val data = HashMap<String, String>()

            // Page name and fallback icon value both come from omnitureHomeScreen.
            if (!TextUtils.isEmpty(campaign))
                data["&&campaign"] = campaign!!
            else
                data["homescreen_icon"] = activity.getString(R.string.omnitureHomeScreen)

            activity.application
            val flag = TrackingFlags.flag
            LogAndTrack.trackPage(
                activity.getString(R.string.omnitureHomeScreen),
                null,
                data,
                null
            )
        }

        /**
         * track My Cards selection on HomeScreen

         */
        @JvmStatic

        fun trackMyCards(activity: Activity, campaign: String?) {
            val data = HashMap<String, String>()

            // Uses the same page name as trackShowCardHome, but puts omnitureMycardEvarString in
            // the icon slot.
            if (!TextUtils.isEmpty(campaign))
                data["&&campaign"] = campaign!!
            else
                data["homescreen_icon"] = activity.getString(R.string.omnitureMycardEvarString)

            activity.application
            val flag = TrackingFlags.flag
            LogAndTrack.trackPage(
                activity.getString(R.string.omnitureMycardsHomeSelection),
                null,
                data,
                null
            )
        }

        /**
         * Tracks the appointment home screen, sending the campaign when it is non-empty and
         * otherwise the appointment evar string as homescreen_icon.
         */
        @JvmStatic
        fun trackAppointmentHome(activity: Activity, campaign: String?) {
            val data = HashMap<String, String>()

            if (!TextUtils.isEmpty(campaign))
                data["&&campaign"] = campaign!!
            else
                data["homescreen_icon"] = activity.getString(R.string.omnitureAppointmentEvarString)

            activity.application
            val flag = TrackingFlags.flag
            LogAndTrack.trackPage(
                activity.getString(R.string.omnitureAppointmentHomeScreen),
                null,
                data,
                null
            )
        }

        @JvmStatic
        fun trackOnboardingSkip(activity: Activity) {
            val data = HashMap<String, String>()
            // Has no campaign input, so the map always holds just the onboarding icon value.
            data["homescreen_icon"] = activity.getString(R.string.omnitureOnboardingEvarString)
           activity.application
           val flag = TrackingFlags.flag
           LogAndTrack.trackPage(
                activity.getString(R.string.omnitureOnboardingSkipSelection),
                null,
                data,
                null
            )
        }


        @JvmStatic
        fun trackAdviceHomeScreen(activity: FragmentActivity, campaign: String?) {
            val data = HashMap<String, String>()

            // Has no fallback: an empty or null campaign sends an empty map under the same page
            // name that trackAdviceIcon uses.
            if (!TextUtils.isEmpty(campaign))
                data["&&campaign"] = campaign!!
            activity.application
            val flag = TrackingFlags.flag
            LogAndTrack.trackPage(
                activity.getString(R.string.omnitureAdviceHomeScreen),
                null,
                data,
                null
            )
        }


        /**
         * Splits keys and values on the literal text "A1B@C~" (it contains no regex
         * metacharacters) and pairs them by index, so the caller must keep both strings in the
         * same order and the values free of the separator.
         */
        @JvmStatic
        fun trackDelimitedEvent(activity: Activity, keys: String, values: String) {
            val data = HashMap<String, String>()

            // Pattern.split drops trailing empty parts of the keys; the values keep them
            val keyArray =
                "A1B@C~".toPattern().split(keys)
            val valueArray =
                "A1B@C~".toPattern().split(values, -1)

            // The loop runs over the keys, and each key and value is trimmed of spaces and control
            // characters. For example, keys "nativepagenameA1B@C~action" and values
            // "accountdetailsA1B@C~ edit " give {nativepagename=accountdetails, action=edit}; when
            // a key repeats, the later pair overwrites the earlier one.
            for (i in keyArray.indices) {
                data[keyArray[i].trim { it <= ' ' }] = valueArray[i].trim { it <= ' ' }
            }

            activity.application
            val flag = TrackingFlags.flag
            // The page name is null, so the event is identified only by the data entries.
            LogAndTrack.trackPage(null, null, data, null)
        }


        /** Tracks a tapped call to action by its dotted action name, with no other values. */
        @JvmStatic
        fun trackCtaTap(activity: Activity, action: String) {
            // A null bundle means trackAction sends an empty map.
            trackAction(activity, action, null)
        }

        /** Tracks an action by its dotted name, with the bundle's string values as its data. */
        @JvmStatic
        fun trackAction(activity: Activity?, action: String, bundle: Bundle?) {
            // A null activity sends nothing; otherwise the activity is not used further.
            if (activity == null) return
            val data = HashMap<String, String>()
            // Bundle.getString returns null both for missing keys and for values that are not
            // Strings, so such keys are left out of the map.
            bundle?.keySet()?.forEach { key -> bundle.getString(key)?.let { data[key] = it } }
            LogAndTrack.trackAction(action, data)
        }

        /** Card image value sent with the card screens' tracking; an empty value clears it. */
        @JvmStatic
        var cardImageData: String? = null

        /** Photo offer value sent with the photo screens' tracking; an empty value clears it. */
        @JvmStatic
        var photoOfferData: String? = null

        @JvmStatic
        fun setCardImageData(activity: Activity, value: String?) {
            cardImageData = value
        }

        /**
         * Overwrites photoOfferData, in the same way setCardImageData overwrites cardImageData.
         */
        @JvmStatic
        fun setPhotoOfferData(activity: Activity, value: String?) {
            photoOfferData = value
        }

        /**
         * Behaves like trackPageName: the name alone, with no data.
         */
        @JvmStatic
        fun trackPage(activity: Activity, nativeAppName: String?) {

            activity.application
            val flag = TrackingFlags.flag
            LogAndTrack.trackPage(nativeAppName, null, null, null)

        }

        /**
         * Puts the three fixed keys first, then the caller's pair; because key is written last,
         * passing "tab" as key replaces the tab argument, and passing "nativepagename" replaces
         * "appHOME".
         */
        @JvmStatic
        fun buildHomeBundle(
            userState: String?,
            action: String?,
            tab: String?,
            key: String?,
            value: String?
        ): Bundle {
            val bundle = Bundle()
            bundle.putString("nativepagename", "appHOME")
            bundle.putString("userstate", userState)
            bundle.putString("action", action)
            bundle.putString("tab", tab)
            bundle.putString(key, value)
            return bundle
        }

        /**
         * Later writes win: when key2 equals key1, value2 is kept, and a key1 of "nativepagename"
         * overrides nativePageName.
         */
        @JvmStatic
        fun buildPageBundle(nativePageName: String?, key1: String?, value1: String?, key2: String?, value2: String?): Bundle {
            val bundle = Bundle()
            bundle.putString("nativepagename", nativePageName)
            bundle.putString(key1, value1)
            bundle.putString(key2, value2)
            return bundle
        }

        /**
         * Delegates entirely to Bundles.of with the single pair.
         */
        @JvmStatic
        fun buildPairBundle(key: String?, value: String?): Bundle {
            return Bundles.of(key, value)
        }

        /**
         * Returns the default display's rotation as one of the Surface.ROTATION_ constants, 0 to
         * 3. In Kotlin it needs the companion in scope as a receiver; Java sees a static method
         * that takes the Context as its first argument.
         */
        @JvmStatic
        fun Context.getDisplayRotation(): Int {
            val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            return wm.defaultDisplay.rotation
        }


        @JvmStatic
        fun buildDualBundle(key1: String?, value1: String?, key2: String?, value2: String?): Bundle {
            // key2 is written after key1, so duplicate keys keep value2.
            val bundle = Bundle()
            bundle.putString(key1, value1)
            bundle.putString(key2, value2)
            return bundle
        }

        @JvmStatic
        fun buildUserStateBundle(
            nativePageName: String?,
            userState: String?,
            key1: String?,
            value1: String?,
            key2: String?,
            value2: String?
        ): Bundle {
            // Same write order as buildPageBundle, with userstate added; a key1 or key2 equal to
            // "userstate" overrides it.
            val bundle = Bundle()
            bundle.putString("nativepagename", nativePageName)
            bundle.putString("userstate", userState)
            bundle.putString(key1, value1)
            bundle.putString(key2, value2)
            return bundle
        }

        @JvmStatic
        fun trackCampaignEvent(activity: FragmentActivity, campaignTracking: String?, nativeURL: String?) {
            val data = HashMap<String, String>()
            // Only the campaign is sent, under whatever page name nativeURL holds; an empty
            // campaign sends an empty map.
            if (!TextUtils.isEmpty(campaignTracking))
                data["&&campaign"] = campaignTracking!!

            activity.application
            val flag = TrackingFlags.flag
            LogAndTrack.trackPage(nativeURL, null, data, null)
        }


        /**
         * track accountdetails clicks
         *
         * @param activity
         * @param accountDetails
         */
        @JvmStatic
        fun trackAccountDetails(activity: Activity, accountDetails: String) {
            // With accountDetails "cards" this sends {nativepagename=accountdetails,
            // action=cards}.
            trackDelimitedEvent(activity, "nativepagenameA1B@C~action",
                "accountdetailsA1B@C~" + accountDetails)
        }

        /**
         * @param activity
         * @param accountDetails
         */
        @JvmStatic
        fun trackAccountLanding(activity: Activity, accountDetails: String?) {
            // Userstate is "loyaltysignin" with an active session and a non-empty CommonUtils.cardNumber(),
            // "nonloyaltysignin" with a session otherwise, and "guest" with no session.
            trackDelimitedEvent(
                activity, "nativepagenameA1B@C~userstateA1B@C~action",
                "accountlandingA1B@C~"
                        + (if (LoginManager.hasActiveSession())
                    if (!TextUtils.isEmpty(CommonUtils.cardNumber())) "loyaltysignin" else "nonloyaltysignin" else "guest") + "A1B@C~" + accountDetails
            )
        }

        // Sends the a firebase event with given name and parameters in the bundle
        @JvmStatic
        fun logFirebaseEvent(
            activity: Activity?,
            event: String,
            bundle: Bundle?
        )
        {
            // Skips logging when the activity is null or already finishing; the bundle is passed
            // on as is, null included.
            activity?.let {
                if(!it.isFinishing){
                    FirebaseAnalytics.getInstance(it).logEvent(event, bundle)
                }
            }


        }

        /**
         * Builds the values string in the same field order as resultKeys so that
         * trackDelimitedEvent pairs them correctly; a bundle value that is missing, or a null
         * action, is concatenated as the text "null".
         */
        @JvmStatic
        fun trackGamificationLanding(activity: GamificationLandingActivity, action: String?, bundle: Bundle) {
            var results: String
            val resultKeys: String
                // These are the first eight values: page id, category, the breadcrumb (its "|" is
                // not the separator, so it stays one value), then four bundle or action fields and
                // the journey.
                results = "Gamification: Landing page" +
                        "A1B@C~" +
                        "Advantage Card" +
                        "A1B@C~" +
                        "Home" + "|" +
                        "Ad Card" + "|" +
                        "Gamification" +
                        "A1B@C~" + bundle.getString(GamificationUtils.toUnderscoredKey("gigya.id")) +
                        "A1B@C~" + bundle.getString(GamificationUtils.toUnderscoredKey("user.type")) +
                        "A1B@C~" + action +
                        "A1B@C~" + bundle.getString(GamificationUtils.toUnderscoredKey("loyalty.number")) +
                        "A1B@C~" + "Sample App Game"
                // With no gamification location, previous.page.id and page.referrer are added,
                // giving 10 keys and 10 values; otherwise page.location alone is added, giving 9
                // of each.
                if(GamificationUtils.getGamificationLocation().isEmpty()) {
                    results = results + "A1B@C~" +
                            bundle.getString(GamificationUtils.toUnderscoredKey("previous.page.id")) +
                            "A1B@C~" +
                            bundle.getString(GamificationUtils.toUnderscoredKey("page.referrer"))
                    resultKeys = "page.idA1B@C~page.categoryA1B@C~page.breadcrumbA1B@C~gigya.idA1B@C~user.typeA1B@C~actionA1B@C~loyalty.numberA1B@C~journeyA1B@C~previous.page.idA1B@C~page.referrer"
                }else{
                results = results + "A1B@C~" +
                        bundle.getString(GamificationUtils.toUnderscoredKey("page.location"))
                    resultKeys = "page.idA1B@C~page.categoryA1B@C~page.breadcrumbA1B@C~gigya.idA1B@C~user.typeA1B@C~actionA1B@C~loyalty.numberA1B@C~journeyA1B@C~page.location"
                }
            // The page name ends up null here as well; everything travels in the data map.
            trackDelimitedEvent(activity, resultKeys, results)
        }

        @JvmStatic
        fun trackShop(activity: FragmentActivity, campaign: String?) {

            val data = HashMap<String, String>()
            if (!TextUtils.isEmpty(campaign))
                // Page name and fallback icon value both come from omnitureShopHomeScreen.
                data["&&campaign"] = campaign!!
            else
                data["homescreen_icon"] = activity.getString(R.string.omnitureShopHomeScreen)

            activity.application
            val flag = TrackingFlags.flag
            LogAndTrack.trackPage(
                activity.getString(R.string.omnitureShopHomeScreen),
                null,
                data,
                null
            )
        }

        @JvmStatic
        fun trackShopWithCampaign(activity: FragmentActivity, campaign: String?) {
            val data = HashMap<String, String>()
            // Same page as trackShop but with no icon fallback, so an empty campaign sends an
            // empty map.
            if (!TextUtils.isEmpty(campaign))
                data["&&campaign"] = campaign!!

            activity.application
            val flag = TrackingFlags.flag
            LogAndTrack.trackPage(activity.getString(R.string.omnitureShopHomeScreen), null, data, null)
        }
        /**
         * track Pill Reminder HomeScreen
         */
        @JvmStatic
        fun trackQuasaTra(activity: FragmentActivity, campaign: String?) {
            val data = HashMap<String, String>()

            // Campaign only; with no campaign, the feature page is tracked with an empty map.
            if (!TextUtils.isEmpty(campaign))
                data["&&campaign"] = campaign!!

            activity.application
            val flag = TrackingFlags.flag
            LogAndTrack.trackPage(
                activity.getString(R.string.omnitureQuasaTraFeature),
                null,
                data,
                null
            )
        }
    }

    // No-op stream: every call is ignored, except appendTimeoutInsight which records "noop"
    override fun setCompressor(value: MessageCompressor?) {}

    override fun setMessageCompression(enabled: Boolean) {}

    override fun writeMessage(stream: InputStream?) {}

    override fun halfClose() {}

    override fun request(count: Int) {}

    override fun setMaxInboundMessageSize(count: Int) {}

    override fun flush() {}

    override fun setMaxOutboundMessageSize(count: Int) {}

    /**
     * Adds "noop" to the caller's notes, so timeout details show that this stream did nothing.
     */
    override fun appendTimeoutInsight(builder: StreamNotes) {
        builder.add("noop")
    }

    override fun setDeadline(value: CallDeadline?) {}

    /**
     * Reports not ready on every call, so callers waiting on readiness before writing will not
     * write.
     */
    override fun isReady(): Boolean {
        return false
    }

    override fun setFullStreamDecompression(enabled: Boolean) {}

    override fun cancel(status: Status?) {}

    override fun setAuthority(value: String?) {}

    override fun optimizeForDirectExecutor() {}

    override fun setDecompressorRegistry(value: DecompressorSet?) {}

    /**
     * The listener is not stored, so no callbacks ever reach it.
     */
    override fun start(listener: ClientStreamListener?) {}

}
