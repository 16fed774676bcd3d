/*
 * Hosts a shop page in a WebView on top of WebViewBaseFragment. It prepares cookies before each
 * load and routes each navigation to the WebView, a browser tab, a native login or basket screen,
 * or a bus event. loadUrl seeds cookies on the configured queue domain and strips campaign and
 * time-limited tracking parameters. It then waits for IdentityHelper to append visitor data before
 * passing the final URL to the five-argument loadUrl. PageWebViewClient checks each navigation
 * against rules in a fixed order, and the onPageFinished message copies selected WebView cookies
 * into the shared HTTP cookie store. Errors hide the WebView until a retry, setupGeolocation holds
 * a prompt's callback until onRequestPermissionsResult answers it, and callbacks share state
 * through AppPreferences keys such as IS_HOLDING_OR_VIRTUAL_PAGE.
 */
package com.calberel.android.cui.ui.fragment

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.renderscript.RSInvalidStateException
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.NonNull
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import app.database2.AppContextHolder
import app.browser.BrowserLauncher
import com.adobe.marketing.mobile.AnyResultCallback
import com.adobe.marketing.mobile.PermissionUtils
import com.adobe.marketing.mobile.IdentityHelper
import com.adobe.marketing.mobile.util.AppConfig
import com.android.volley.toolbox.LogAndTrack
import com.google.firebase.appindexing.FirebaseAppIndexingInvalidArgumentException
import com.selviren.mobile.sdk.api.KlarnaLoggingLevel
import com.selviren.mobile.sdk.api.hybrid.KlarnaHybridSDK
import com.selviren.mobile.sdk.core.log.ConsoleLoggerModifier
import com.selviren.mobile.sdk.core.log.Logger
import com.veltatia.mobile.walgreen.event.IEvent
import com.calberel.android.application.common.Constants
import com.calberel.android.application.model.AppPreferences
import com.calberel.android.cui.Alert
import com.calberel.android.cui.chrometab.model.ChromeTabModel
import com.calberel.android.cui.navigation.LaunchIntentManager
import com.calberel.android.cui.plugin.BootsNativeAndroidWebviewCallback
import com.calberel.android.framework.component.network.NetworkManager
import com.calberel.android.framework.component.network.core.HttpRequestSender
import com.calberel.android.framework.component.network.core.HttpContextManager
import com.calberel.android.framework.component.network.exception.NetworkException
import com.calberel.mobile.android.cui.R

import cz.msebera.android.httpclient.impl.client.BasicCookieStore
import cz.msebera.android.httpclient.impl.cookie.BasicClientCookie

import app.appstate.NetworkHelper

import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.Random
import java.util.SimpleTimeZone
import java.util.concurrent.RejectedExecutionException

import org.apache.cordova.WebViewBaseFragment
import org.json.JSONException
import org.json.JSONObject

open class CommonWebFragment : WebViewBaseFragment() {
    /**
     * A comma-separated list of paths, read once when the fragment is constructed.
     * shouldOverrideUrlLoading appends each entry to the Shop_domain_url config value, and a URL
     * containing the result posts event 120000 instead of loading.
     */
    @JvmField
    val cookieSetUrls = AppConfig.value("Shop", "cookie_set_urls")
    /**
     * Called when the onPageFinished message arrives and also at every WebView page start in
     * PageWebViewClient, so a listener can see more than one call per page.
     */
    @JvmField
    var pageFinishedListener: PageFinishedListener? = null
    /**
     * Invoked only from onMessage for the onPageStarted message; PageWebViewClient.onPageStarted
     * calls pageFinishedListener instead.
     */
    @JvmField
    var pageStartedListener: PageStartedListener? = null
    /**
     * Set in onCreateView. Most methods dereference it with !!, so they must run only after the
     * view exists; setupGeolocation instead returns quietly when it is null.
     */
    @JvmField
    var webView : WebView? = null
    /**
     * Created only by an onCreateView that finds the SDK enabled and the stored
     * IS_KLARNA_SDK_INITIALISED flag false. In every later fragment it stays null, so the
     * navigation and page-finished hooks skip it.
     */
    @JvmField
    var klarnaHybridSDK: KlarnaHybridSDK? = null
    @JvmField
    var klarnaInitialised = false

    interface PageFinishedListener {
        fun onPageFinished()
    }

    interface PageStartedListener {
        fun onPageStarted()
    }

    @JvmField
    val logTag = "CommonWebFragment"
    /**
     * Set by onReceivedError when the error handling hides the page and cleared by
     * RetryClickListener. While it is true, the onPageFinished message leaves the WebView hidden.
     */
    @JvmField
    var errorShown: Boolean = false
    /**
     * Recorded at the start of every loadUrl call, before the external-domain check and before
     * parameters are stripped. The onPageFinished message uses it as the URL whose cookies are
     * synced, and in-WebView navigation does not update it.
     */
    @JvmField
    var currentUrl: String? = null

    // Geolocation state — stored so we can respond after the permission request
    @JvmField
    var geoCallback: GeolocationPermissions.Callback? = null
    @JvmField
    var geoOrigin: String? = null

    companion object {
        @JvmField
        val zeroValue = 0

        /**
         * True only when the Shop isKlarnaEnabled config value equals "true", ignoring case; any
         * other value turns off the SDK hooks and sends "False" in the queue cookie.
         */
        @JvmStatic
        fun isKlarnaEnabled(): Boolean = "true".equals(AppConfig.value("Shop", "isKlarnaEnabled"), ignoreCase = true)

        /**
         * Matches a cookie by exact name, ignoring case and surrounding spaces, in the cookie
         * string CookieManager holds for cookieDomain. Each piece is first screened with contains,
         * and then its text before the first "=" is compared. So for "a=1; criVisitorIdX=2", a
         * search for criVisitorId returns false. An absent or empty cookie string, or any
         * exception, also gives false.
         */
        @JvmStatic
        fun hasCookie(
            cookieDomain: String?,
            searchedCookie: String
        ): Boolean {
            try {
                val cookieManager = CookieManager.getInstance()
                val cookieStr = cookieManager.getCookie(cookieDomain)
                if (TextUtils.isEmpty(cookieStr)) {
                    return false
                }
                val cookiearray = cookieStr.split(";")
                for (cookies in cookiearray) {
                    if (cookies.contains(searchedCookie)) {
                        val str = cookies.split("=")
                        if (searchedCookie.equals(str[0].trim(), ignoreCase = true)) {
                            return true
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                LogAndTrack.logError(e, "CommonWebFragment")
            }
            return false
        }


        /**
         * Builds a single cookie entry, _bdccookie_source, whose value is a URL-encoded JSON
         * object of app flags. The entry ends in "; " so that it can be joined to other entries.
         */
        @JvmStatic
        fun buildVirtualQueueCookie(cw: CommonWebFragment): String {
            val sb = StringBuilder()
            val jsonObj = JSONObject()
            try {
                jsonObj.put("an", "ShopApp")
                jsonObj.put("dt", "android")
                jsonObj.put("cl", "6.2.3")
                jsonObj.put("rl", "dime")
                jsonObj.put("disableCordova", "True")
                 // isNativeBasket is "false" only when the Basket isNativeBasketEnabled value
                 // equals "false", ignoring case; any other value gives "true".
                 if ("false".equals(AppConfig.value("Basket", "isNativeBasketEnabled"), ignoreCase = true)) {
                     jsonObj.put("isNativeBasket", "false")
                } else {
                     jsonObj.put("isNativeBasket", "true")
                }
                if (isKlarnaEnabled()) {
                    jsonObj.put("enableKlarnaForMobile", "True")
                } else {
                    jsonObj.put("enableKlarnaForMobile", "False")
                }

            } catch (e: JSONException) {
                LogAndTrack.logError(e, "CommonWebFragment")
            }
            try {
                sb.append("_bdccookie_source")
                sb.append("=")
                sb.append(URLEncoder.encode(jsonObj.toString(), "UTF-8"))
            } catch (e1: UnsupportedEncodingException) {
                LogAndTrack.logError(e1, "CommonWebFragment")
            }
            // The trailing "; " is appended even when encoding fails, so the result always ends
            // with it.
            sb.append("; ")
            return sb.toString()
        }

        /**
         * Returns the text between the first and second "=" of the first piece whose trimmed name
         * equals name, ignoring case. The value is not trimmed. For example, "a=1; rr_rcs=xy" with
         * name rr_rcs gives "xy". A miss, an empty cookie string or any exception returns an empty
         * string. A null name throws inside the try and so also returns empty.
         */
        @JvmStatic
        fun getCookieValue(
            domain: String?,
            name: String?
        ): String {
            var value = ""
            try {
                val cookieStr = CookieManager.getInstance().getCookie(domain)
                if (TextUtils.isEmpty(cookieStr)) {
                    return value
                }
                val cookiearray = cookieStr.split(";")
                for (cookie in cookiearray) {
                    if (cookie.contains(name!!)) {
                        val str = cookie.split("=")
                        if (name.equals(str[0].trim(), ignoreCase = true)) {
                            return str[1]
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                LogAndTrack.logError(e, "CommonWebFragment")
            }
            return value
        }

        /**
         * Percent-decodes a visitor string as UTF-8 after escaping the characters URLDecoder would
         * mishandle. A "%" not followed by two hex digits becomes "%25" so decode does not throw,
         * and "+" becomes "%2B" so it stays a plus instead of turning into a space. For example,
         * "a%zz+b%7Cc" becomes "a%25zz%2Bb%7Cc" and decodes to "a%zz+b|c". On any exception, the
         * string as escaped so far is returned.
         */
        @JvmStatic
        fun decodeUrl(cw: CommonWebFragment, mcmidCookie:String)
                :String{
            var mcmidCookie = mcmidCookie
            return try {
                mcmidCookie = mcmidCookie.replace("%(?![0-9a-fA-F]{2})".toRegex(), "%25")
                mcmidCookie = mcmidCookie.replace("\\+".toRegex(), "%2B")
                URLDecoder.decode(
                    mcmidCookie,
                    "utf-8"
                )
            } catch (e: Exception) {
                if (NetworkHelper.debug) {
                    Log.d("loadUrl Error = ", e.toString())
                }

                LogAndTrack.logError(e, cw.logTag)
                mcmidCookie
            }
        }

        /**
         * Applies the first decoded visitor field to two cookies, criVisitorId and
         * x-search-usertoken, on virtualQueueDomain; both get the same value, tempArray[0]. For
         * each cookie, presence is checked against cookieDomain, and the saved value and expiry
         * come from preferences. setCookieWithExpiry then decides whether to replace it. An empty
         * array does nothing, and elements after the first are ignored.
         */
        @JvmStatic
        fun saveVisitorCookies(
            cw: CommonWebFragment,
            tempArray: Array<String>,
            cookieDomain: String,
            virtualQueueDomain: String,
            cookieManager1: CookieManager
        ) {
            if (tempArray.isNotEmpty()) {
                // criVisitorId
                val active = hasCookie(cookieDomain, "criVisitorId")
                val savedcriVisitorId = AppPreferences.getStringOrNull(cw.context, "CRIVISITOR_ID")
                val savedcriVisitorIdExpireTime = AppPreferences.getLongValue(cw.context, "CRIVISITOR_EXPIRE_TIME")

                cw.setCookieWithExpiry(
                    active, savedcriVisitorId, savedcriVisitorIdExpireTime,
                    tempArray[0], "CRIVISITOR_EXPIRE_TIME", "CRIVISITOR_ID", "criVisitorId", virtualQueueDomain, cookieManager1
                )

                // x-search-usertoken
                val active1 = hasCookie(cookieDomain, "x-search-usertoken")
                val savedxSearchUserToken = AppPreferences.getStringOrNull(cw.context, "XSEARCHUSER_TOKEN")
                val savedxSearchUserTokenExpireTime = AppPreferences.getLongValue(cw.context, "XSEARCHUSERTOKEN_EXPIRE_TIME")

                cw.setCookieWithExpiry(
                    active1, savedxSearchUserToken, savedxSearchUserTokenExpireTime, tempArray[0], "XSEARCHUSERTOKEN_EXPIRE_TIME", "XSEARCHUSER_TOKEN",
                    "x-search-usertoken", virtualQueueDomain, cookieManager1
                )

            }
        }

        /**
         * Navigates the host activity to the route named by R.string.route_go with
         * FLAG_ACTIVITY_CLEAR_TOP. The fragment must be attached, because requireActivity and
         * activity!! both throw otherwise.
         */
        @JvmStatic
        fun openHome(cw: CommonWebFragment) {
            val intent = Intent()
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            LaunchIntentManager.navigateToRoute(
                cw.requireActivity(),
                cw.activity!!.getString(R.string.route_go),
                intent
            )
        }

        /**
         * Removes the cm_mmc query parameter and keeps all other parameters.
         */
        @JvmStatic
        fun stripCampaignParams(uri: Uri): String {
            // Rebuilds the query from queryParameterNames, which is a set in first-seen order, so
            // a repeated name keeps only its first value. For example, "/p?a=1&cm_mmc=x&b=2&a=3"
            // becomes "/p?a=1&b=2". Kept values are decoded and re-encoded, so their encoding can
            // differ from the input.
            val queryNames = uri.queryParameterNames

            val builder = uri.buildUpon().clearQuery()
            for (name in queryNames) {
                if (name != "cm_mmc") {
                    builder.appendQueryParameter(name, uri.getQueryParameter(name))
                }
            }
            return builder.build().toString()

        }

        /**
         * Generate visit id cookie
         */
        @JvmStatic
        fun generateVisitId() : String {
            // Returns "userVisitId=<key1>-<millis>-<key2>; ", where each key is four characters
            // drawn from the 36 lowercase letters and digits. An example is
            // "userVisitId=k3x9-1234567890123-a0bq; ". URLEncoder leaves these characters and "-"
            // unchanged. Each call produces a new value.
            val alphabet = "abcdefghijklmnopqrstuvwxyz0123456789".toCharArray()
            val keygen1 = StringBuilder()
            val keygen2 = StringBuilder()
            val random = Random()
            val random1 = Random()
            for (i in 0..3) {
                keygen1.append(alphabet[random.nextInt(alphabet.size)])
            }
            for (j in 0..3) {
                keygen2.append(alphabet[random1.nextInt(alphabet.size)])
            }
            return try {
                var userVisitId = keygen1.toString() + "-" +
                        Calendar.getInstance().getTimeInMillis() + "-" +
                        keygen2.toString()
                if (TextUtils.isEmpty(userVisitId)) {
                    userVisitId = "userVisitId="
                } else {
                    userVisitId = "userVisitId=" + URLEncoder.encode(userVisitId, "UTF-8")
                }
                "$userVisitId; "
            } catch (e: UnsupportedEncodingException) {

                LogAndTrack.logError(e, "CommonWebFragment")

                "userVisitId=; "
            }
        }
    }

    /**
     * Shows the spinner only when showSpinner is true and a loading text is set. The text is split
     * at its first comma when that comma is past index 0, so the default "Loading , Please
     * wait..." gives title "Loading " and message " Please wait...". A text without a comma, or
     * one starting with a comma, is all message, and an empty text shows "Loading..." with an
     * empty title.
     */
    final override fun loadSpinner() {
        var loadingText: String?
        var title: String?
        loadingText = getStringProperty("loadingDialog", "Loading , Please wait...")
        var showSpinner: Boolean? = getBooleanProperty("showSpinner", false)
        if (loadingText != null && showSpinner!!) {
            title = ""
            if (loadingText.isNotEmpty()) {
                val comma = loadingText.indexOf(',')
                if (comma > 0) {
                    title =
                        loadingText.substring(0, comma)
                    loadingText = loadingText.substring(comma + 1)
                }
            } else {
                loadingText = "Loading..."
            }
            val message = loadingText
            spinnerStart(title, message)
        }
    }

    /**
     * Prepares cookies and the URL, then defers the actual load until IdentityHelper returns the
     * URL with visitor data appended; nothing is loaded synchronously. The cookieDomain parameter
     * is treated as a ';'-separated cookie string and is passed unchanged as the fourth argument
     * of the final load. host is only logged.
     */
    final override fun loadUrl(
        realUrl: String,
        headers: MutableMap<String, String>,
        host: String?,
        cookieDomain: String
    ) {
        // cookieDomain1 and virtualQueueDomain both read Shop virtual_queue_domain, so every
        // cookie write below except sessionID goes to that one domain.
        val cookieDomain1 = AppConfig.value("Shop", "virtual_queue_domain")
        if (NetworkHelper.debug) {
            NetworkHelper.logDebug(" loadUrl ", " new cookieDomain ", cookieDomain1)
        }
        NetworkHelper.logDebug(" loadUrl ", " cookieDomain ", host)
        val originalUrl = realUrl
        var realUrl = realUrl
        currentUrl = realUrl
        var isValidUrl: Boolean = NetworkHelper.isExternalUrlDomain(realUrl)
        // External domains leave the WebView entirely: they open in a browser tab, and none of the
        // cookies or preferences below are touched.
        if (isValidUrl) {
            val modifiedInputChromeTabModel = ChromeTabModel(
                "", "", "",
                "", false, R.drawable.divider_res
            )
            BrowserLauncher.openChromeTab(
                Uri.parse(realUrl), null,
                activity, modifiedInputChromeTabModel
            )
            return
        }
        val virtualQueueDomain = AppConfig.value("Shop", "virtual_queue_domain")
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Only entries containing "taggstar" or "uqd" are copied into the cookie jar, and an entry
        // containing both is written by both branches. Empty pieces, such as the one after a
        // trailing ";", are skipped.
        val getAllExistingCookies = cookieDomain.split(";".toRegex()).toTypedArray()
        for (i in getAllExistingCookies.indices) {
            if (!TextUtils.isEmpty(getAllExistingCookies[i]) && (getAllExistingCookies[i]
                    .contains("taggstar"))
            ) {
                cookieManager.setCookie(cookieDomain1, (getAllExistingCookies[i]))
                cookieManager.setCookie(virtualQueueDomain, (getAllExistingCookies[i]))
            }
            if (!TextUtils.isEmpty(getAllExistingCookies[i]) && (getAllExistingCookies[i]
                    .contains("uqd"))
            ) {
                cookieManager.setCookie(cookieDomain1, (getAllExistingCookies[i]))
            }
        }
        // The HoldingBypass cookie is added only on builds whose is_production resource is false.
        val isProduction = resources.getBoolean(R.bool.is_production)
        if (!isProduction) {
            cookieManager.setCookie(
                cookieDomain1, "HoldingBypass="
                        + AppConfig.value("Shop", "HoldingBypass_Adaptive_Value")
            )
        }

        //  rr_rcs cookie
        val aaRRcsCookie = AppPreferences.getStringOrNull(context, "RCS_COOKIE")
        // rr_rcs is always written, with the stored RCS_COOKIE value when one exists and otherwise
        // with no value.
        if (TextUtils.isEmpty(aaRRcsCookie)) {
            cookieManager.setCookie(
                cookieDomain1,
                "rr_rcs=; "
            )
        } else {
            cookieManager.setCookie(
                cookieDomain1,
                """rr_rcs=$aaRRcsCookie; """
            )
        }

        //  userVisitId
        cookieManager.setCookie(
            cookieDomain1,
            "${generateVisitId()}"
        )

        //  Blue triangle sessionID
        val sessionIdCookie = AppPreferences.getStringOrNull(context, "blueTrisessionID")
        // The sessionID cookie goes to a fixed host rather than the queue domain, and only when a
        // blueTrisessionID value has been saved.
        if (sessionIdCookie != null) {
            cookieManager.setCookie(
                "https://lorvofen.com/",
                """sessionID=$sessionIdCookie"""
            )
        }

        //  Save rr_rcs value
        val hasRrrsCookie = hasCookie(realUrl, "rr_rcs")
        if (hasRrrsCookie) {
            val getCookie = getCookieValue(realUrl, "rr_rcs")
            AppPreferences.putPlainStringValue(context, "RCS_COOKIE", getCookie)
        }

        //  Save userVisitId value
        val hasUserVisitIdCookie = hasCookie(realUrl, "userVisitId")
        if (hasUserVisitIdCookie) {
            val getCookie = getCookieValue(realUrl, "userVisitId")
            AppPreferences.putPlainStringValue(context, "USER_VISIT_COOKIE", getCookie)
        } else {
            // When realUrl has no userVisitId cookie, a fresh id is generated, independent of the
            // one written above, and only its value is kept. "userVisitId=k3x9-1234567890123-a0bq;
            // " is cut after "=" and before ";" to give "k3x9-1234567890123-a0bq".
            AppPreferences.putPlainStringValue(context, "USER_VISIT_COOKIE", generateVisitId().substringAfter("=").substringBefore(";"))
        }

        // cm_mmc removal. A URL whose parsed query is non-empty goes straight to
        // stripCampaignParams; otherwise the query is rebuilt by hand from the last path segment.
        if (realUrl.contains("cm_mmc")) {
            val url = realUrl.toString()
            val uri = url.toUri()
            val queryNames = uri.queryParameterNames
            if (queryNames.size == 0) {
                realUrl = uri.toString()
                // A URL without any "/" is passed to stripCampaignParams through Uri directly.
                if (!TextUtils.isEmpty(realUrl) && realUrl.contains("/")) {
                    val pathArray = realUrl.split("/")
                    if (pathArray.size > 1) {
                        // Only the last segment is processed: the loop visits every index but acts
                        // only on the final one and then breaks. If that segment is empty, as with
                        // a trailing "/", realUrl is left unchanged.
                        for (i in pathArray.indices) {
                            if (i == pathArray.size - 1) {
                                val lastpath = pathArray[i]
                                if (!TextUtils.isEmpty(lastpath)) {
                                    var newPath = ""
                                    // Every "?" becomes "&" so that the segment splits into a head
                                    // and its parameter pieces. For example,
                                    // "/shop/p&cm_mmc=e&a=2" splits into "p", "cm_mmc=e" and
                                    // "a=2", is rejoined as "/shop/p?cm_mmc=e&a=2", and is
                                    // stripped to "/shop/p?a=2".
                                    val tempstring = lastpath.replace("?", "&")
                                    val querypath = tempstring.split("&")
                                    for (j in querypath.indices) {
                                        if (j == 0) {
                                            // The head is used as a regular expression, and
                                            // mainPath is the URL text before its first match,
                                            // which is then joined back to the head.
                                            val mainPath = realUrl.split(querypath[0].toRegex())[0]
                                            newPath = "$mainPath${querypath[0]}"
                                        } else {
                                            newPath += if (j == 1) "?" + querypath[j] else "&" + querypath[j]
                                        }
                                    }
                                    realUrl = stripCampaignParams(newPath.toUri())
                                    break
                                }
                            }
                        }
                    }
                } else {
                    realUrl = stripCampaignParams(uri)
                }
            } else {
                realUrl = stripCampaignParams(uri)
            }

        }
        // utm parameters pass through on the first load in each window of
        // utm_tag_session_time_in_minutes minutes, and that load also starts a new window. Within
        // a window, utm_source, utm_medium, utm_campaign and utm_content are stripped. With a
        // 30-minute window, a load 10 minutes after the stored time is stripped, while one 45
        // minutes after keeps its tags and resets the time.
        if (realUrl.contains("utm_source")) {
            // The config value must parse as an Int; toInt throws otherwise, and nothing in this
            // method catches it.
            val timeInMin = AppConfig.value("Shop", "utm_tag_session_time_in_minutes").toInt()
            val currentTime = Calendar.getInstance().timeInMillis
            val removeTagTime = AppPreferences.getLongValue(context, "ADAPTIVE_TAGS_REMOVE_TIME")
            // Whole minutes elapsed since ADAPTIVE_TAGS_REMOVE_TIME, truncated. A stored 0 means
            // no window has started and always counts as expired.
            val diffMinutes = ((currentTime - removeTagTime) / (60 * 1000)).toInt()
            if (removeTagTime == 0L || diffMinutes >= timeInMin) {
                AppPreferences.putLongValue(
                    context,
                    "ADAPTIVE_TAGS_REMOVE_TIME",
                    Calendar.getInstance().timeInMillis
                )
            } else {
                val uri = realUrl.toUri()
                val queryNames = uri.queryParameterNames

                val builder = uri.buildUpon().clearQuery()
                for (name in queryNames) {
                    if (name != "utm_source" && name != "utm_medium" && name != "utm_campaign" && name != "utm_content") {
                        builder.appendQueryParameter(name, uri.getQueryParameter(name))
                    }
                }
                realUrl = builder.build().toString()
            }
        }
        // url holds the final stripped URL for the callback, which runs later on the UI thread.
        val url: String = realUrl
        // IdentityHelper calls back with the URL plus visitor parameters. All remaining work,
        // including the load, runs inside activity?.runOnUiThread, so if the fragment is detached
        // and activity is null, nothing loads.
        IdentityHelper.appendVisitorInfo(object : AnyResultCallback {
            override fun call(obj: Any?) {
                val s = obj as String?
                Log.e(" test ===", "loadUrl: $s")
                activity?.runOnUiThread {
                    try {
                      // The value after "MCMID%3D" is decoded and split on "|"; for example,
                      // "abc%7Cdef" decodes to "abc|def" and yields ["abc", "def"]. A failure here
                      // is caught and logged, so the page still loads, only without the visitor
                      // cookies.
                      if (s!!.contains("MCMID")) {
                            val sessionID = s.split("MCMID%3D")[1]
                            val decodeUrl = decodeUrl(this@CommonWebFragment, sessionID).split("\\|".toRegex())
                            val tempArray = decodeUrl.toTypedArray()
                            // The unstripped originalUrl is passed as the domain whose existing
                            // cookies decide whether each visitor cookie is already set.
                            saveVisitorCookies(
                                this@CommonWebFragment,
                                tempArray,
                                originalUrl,
                                virtualQueueDomain,
                                cookieManager
                            )
                        }
                    } catch (e: Exception) {
                        LogAndTrack.logError(e, logTag)
                        if (NetworkHelper.debug) {
                            Log.d("loadUrl Error = ", e.toString())
                        }
                    }
                    val okeDirectLoginValue = AppConfig.value("HealthAndPharmacy", "Order_Prescription")
                    // Both branches yield the virtual_queue_domain config value, because
                    // cookieDomain1 is read from the same key.
                    val loadCookieDomain = if (!TextUtils.isEmpty(url) && url.equals(
                            okeDirectLoginValue,
                            ignoreCase = true
                        )
                    ) cookieDomain1 else AppConfig.value("Shop", "virtual_queue_domain")
                    // Cookies are synced into the WebView before the load call that follows.
                    NetworkHelper.syncCookiesToWebView(
                        activity, url,
                        AppConfig.value("Shop", "IdentityMXCookies"),
                        AppConfig.value("Shop", "Cookie_domain_url")
                    )
                    // s, the visitor-augmented URL, is loaded rather than url, and the original
                    // cookieDomain string goes along as the fourth argument.
                    loadUrl(s, headers, loadCookieDomain, cookieDomain, true)
                }
            }

        }, url)
    }

    /**
     * Sets base-fragment properties before any view exists: the spinner is turned on with the
     * default text that loadSpinner splits at its comma, and the load timeout is 120000 ms, or two
     * minutes.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStringProperty("loadingDialog", "Loading , Please wait...")
        setBooleanProperty("showSpinner", true)
        setIntegerProperty(getString(R.string.droid_gapfragment_integer_property_loadUrlTimeoutValue), 120000)
    }

    /**
     * Installs PageWebViewClient and the JavaScript interface on the view before passing it to
     * setAndroidWebView.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.activity_common_android_native_web_view_new, container, false)
        webView = view.findViewById(R.id.android_webview_new)
        webView!!.webViewClient = PageWebViewClient()
        webView!!.addJavascriptInterface(BootsNativeAndroidWebviewCallback(
            activity),"Boots")
        setAndroidWebView(webView)

        // The SDK is set up at most once while IS_KLARNA_SDK_INITIALISED stays true in
        // preferences, and the flag is written only after the WebView is registered with the SDK.
        klarnaInitialised  = AppPreferences.getBooleanValue(context, "IS_KLARNA_SDK_INITIALISED")
        if (isKlarnaEnabled() && !klarnaInitialised) {
            val returnURL = AppConfig.value("Shop", "klarna_return_url")
            klarnaHybridSDK = KlarnaHybridSDK(
                returnURL,
                com.calberel.android.cui.ui.fragment.KlarnaEventLogger(),
                com.calberel.android.cui.ui.fragment.KlarnaFullscreenLogger()
            )
            val webView = webView
            if (webView != null) {
                // Verbose logging for the Klarna SDK
                val level = KlarnaLoggingLevel.Verbose
                Logger.Companion.b(level, ConsoleLoggerModifier.MERCHANT)
                klarnaHybridSDK?.addWebView(webView)
                AppPreferences.putBooleanValue(context, "IS_KLARNA_SDK_INITIALISED", true)
            }
        }
        return view
    }

    /**
     * Close button of the offline dialog: it dismisses the dialog and finishes the host activity,
     * which must still be attached.
     */
    inner class FinishClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            activity!!.finish()
        }
    }

    /**
     * Try-again button of the offline dialog. It clears errorShown so that the next onPageFinished
     * message makes the WebView visible again. It then reloads the current page when the WebView
     * has a root view and otherwise loads retryUrl. With a null retryUrl it only dismisses the
     * dialog.
     */
    inner class RetryClickListener(@JvmField val retryUrl: String?) : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            val currentUrl = retryUrl
            if (currentUrl != null) {
                errorShown = false
                val webView = webView
                if (webView != null && webView.rootView != null) {
                    webView.reload()
                } else if (webView != null) {
                    webView.loadUrl(currentUrl)
                }
            }
            dialog.dismiss()
        }
    }

    /**
     * Handles only the home button. With no back history it clears history and cache and finishes
     * the activity; otherwise it steps back through backHistory. It returns true for every item,
     * so no other handler sees menu selections.
     */
    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (!webView!!.canGoBack()) {
                webView!!.clearHistory()
                webView!!.clearCache(true)
                activity!!.finish() // finish the activity, if can not go back
            } else {
                backHistory()
            }
        }
        return true
    }

    /**
     * Handles two base-fragment messages and passes everything else to super, including
     * onPageStarted messages it does not consume. Returning true from the onPageStarted branch
     * consumes the message instead of calling super.
     */
    final override fun onMessage(id: String?, data: Any?): Any? {
        if ("onPageFinished" == id) {
            // On page finish, the cookies of currentUrl are copied into the cookie store that
            // HttpContextManager uses, filtered by the comma-separated webCookies name prefixes.
            if (!TextUtils.isEmpty(currentUrl)) {
                val context = activity
                val url = currentUrl!!
                val webCookies = AppConfig.value("Shop", "webCookies")
                val isDebug = NetworkHelper.debug
                try {
                    val domain: String? = URL(url).host
                    val virtualQueueDomain = AppConfig.value("Shop", "virtual_queue_domain")
                    var cookie = NetworkHelper.getCookiesForUrl(context, url)

                    if (!TextUtils.isEmpty(cookie)) {
                        val cookieMap = NetworkHelper.parseCookieString(cookie)
                        // An existing store is extended; a new BasicCookieStore is used only when
                        // NetworkHelper returns none.
                        var cookieStore = NetworkHelper.getCookieStore()
                        if (cookieStore == null) {
                            cookieStore = BasicCookieStore()
                        }
                        // A webCookies value without commas becomes a one-element prefix array.
                        val cookieArray = if (webCookies.contains(",")) {
                            webCookies.split(",").toTypedArray()
                        } else {
                            arrayOf(webCookies)
                        }
                        for (entry in cookieMap) {
                            // Entries whose value is "DEL", in any case, are skipped. Each kept
                            // cookie gets the page host as domain and "/" as path and is matched
                            // against the prefixes in order. The first match decides, and the
                            // break stops the search, so a cookie is added at most once. Cookies
                            // matching no prefix are not stored.
                            if(!(entry.value as String).equals("DEL", ignoreCase = true)) {
                                val newCookie = BasicClientCookie(entry.key as String, entry.value as String)
                                newCookie.domain = domain
                                newCookie.path = "/"
                                for (s in cookieArray) {
                                    if (newCookie.name.startsWith(s)) {
                                        // A WC_USERACTIVITY cookie is stored only when
                                        // NetworkHelper.isCookieValid returns false for its value.
                                        if ((entry.key as String).contains("WC_USERACTIVITY")) {
                                            if (!NetworkHelper.isCookieValid(entry.value as String)) {
                                                cookieStore.addCookie(newCookie)
                                            }
                                        } else if (newCookie.name.contains("_uqd_")) {
                                            if (newCookie.name.equals("_uqd_trigger", ignoreCase = true)) {
                                                AppPreferences.putPlainStringValue(
                                                    context,
                                                    "UNIQODO_OFFER_CODE",
                                                    newCookie.value
                                                )
                                            }
                                            if (newCookie.name.equals("_uqd_code", ignoreCase = true)) {
                                                AppPreferences.putPlainStringValue(
                                                    context,
                                                    "USER_ENTERED_OFFER_CODE",
                                                    newCookie.value
                                                )
                                            }
                                            if (newCookie.name.equals("_uqd_validated", ignoreCase = true)) {
                                                AppPreferences.putPlainStringValue(
                                                    context,
                                                    "UNIQODO_ACTUALLY_OFFER_CODE",
                                                    newCookie.value
                                                )
                                            }
                                            cookieStore.addCookie(newCookie)
                                        } else {
                                            cookieStore.addCookie(newCookie)
                                        }
                                        break
                                    }
                                }
                            }
                        }
                        // initContext runs before setCookieStore, and the store is then persisted
                        // with saveNetworkCookies; all three run only when the page had cookies.
                        HttpContextManager.initContext()
                        HttpContextManager.setCookieStore(cookieStore)
                        NetworkHelper.saveNetworkCookies(context)
                    }
                } catch (e: Exception) {
                    // Any failure, such as a currentUrl that URL rejects, skips the sync but not
                    // the steps after it.
                    LogAndTrack.logError(e, NetworkHelper::class.java.simpleName)
                }
            }
            pageFinishedListener?.onPageFinished()
            // The spinner stops unless the base fragment's keepSpinner is set, and the WebView is
            // made visible only when no error has hidden it.
            if (!keepSpinner) {
                spinnerStop()
            }
            if (!errorShown) {
                if (webView!!.visibility == View.GONE) {
                    webView!!.visibility = View.VISIBLE
                }
            }
        } else if ("onPageStarted" == id) {
            pageStartedListener?.onPageStarted()
            // IS_HOLDING_OR_VIRTUAL_PAGE acts as a one-shot flag here: the first page start after
            // it is set clears it and consumes the message.
            if (AppPreferences.getBooleanValue(context, "IS_HOLDING_OR_VIRTUAL_PAGE")) {
                AppPreferences.putBooleanValue(context, "IS_HOLDING_OR_VIRTUAL_PAGE", false)
                return true
            } else {
                // Otherwise, the message is consumed when its data contains any trimmed entry of
                // the comma-separated PSDCheckoutUrls list; null data never matches.
                for (valuePair in AppConfig.value("Login", "PSDCheckoutUrls").split(",")) {
                    if (data != null && data.toString().contains(valuePair.trim())) {
                        return true
                    }
                }
            }
        }
        return super.onMessage(id, data)
    }

    /**
     * While attached, reports every WebView error unless the holding or virtual page flag is set.
     * When showDialog is true, it then hides the WebView and responds in one of three ways.
     */
    final override fun onReceivedError(errorCode: Int, description: String, failingUrl: String) {
        if (activity != null) {
            super.onReceivedError(errorCode, description, failingUrl)
            if (AppPreferences.getBooleanValue(context, "IS_HOLDING_OR_VIRTUAL_PAGE")) {
                return
            }
            val appendURL = "$errorCode $description $failingUrl"
            if (NetworkHelper.debug) {
                Log.e("onReceivedError", "errorCode= description= failedUrl= $appendURL")
            }
            // All four branches record the same message, for example "CommonWebFragment
            // -onReceivedError - errorCode= description= failedUrl= - <code> net::ERR_TIMED_OUT
            // <failingUrl>". They differ only in the exception class that wraps it, chosen by the
            // first of ERR_TIMED_OUT, ERR_CACHE_MISS and ERR_TOO_MANY_REDIRECTS found in the
            // description.
            val error = "errorCode= description= failedUrl="
            if (description.contains("ERR_TIMED_OUT")) {
                val message = String.format("%s -%s - %s - %s", logTag, "onReceivedError", error, appendURL)
                NetworkHelper.recordCrash(RSInvalidStateException(message))
            } else if (description.contains("ERR_CACHE_MISS")) {
                val message = String.format("%s -%s - %s - %s", logTag, "onReceivedError", error, appendURL)
                NetworkHelper.recordCrash(FirebaseAppIndexingInvalidArgumentException(message))
            } else if (description.contains("ERR_TOO_MANY_REDIRECTS")) {
                val message = String.format("%s -%s - %s - %s", logTag, "onReceivedError", error, appendURL)
                NetworkHelper.recordCrash(RejectedExecutionException(message))
            } else {
                val message = String.format("%s -%s - %s - %s", logTag, "onReceivedError", error, appendURL)
                NetworkHelper.recordCrash(KeyPermanentlyInvalidatedException(message))
            }
            val signUpBackError = AppConfig.value("Shop", "sign_up_back_error")
            val showDialog = getBooleanProperty("showDialog", true)
            // errorShown is set and the WebView hidden before any dialog or redirect, so a later
            // onPageFinished message leaves the WebView hidden until Retry clears the flag.
            if (showDialog!!) {
                errorShown = true
                webView!!.visibility = View.INVISIBLE
                // A failing URL containing sign_up_back_error replaces this screen: a common
                // native web screen opens with the header and icon extras below, and the current
                // activity finishes.
                if (failingUrl.contains(signUpBackError)) {
                    val mIntent = Intent()
                    val title = "Get an Advantage Card"
                    val cookieDomain = AppConfig.value("TelreZa", "Web_URL")
                    mIntent.putExtra("HEADER_TEXT", title)
                    mIntent.putExtra("COOKIE_DOMAIN", cookieDomain)
                    mIntent.putExtra("IS_CART_ICON_VISIBLE", false)
                    mIntent.putExtra("IS_FAVOURITE_VISIBLE", false)
                    mIntent.putExtra("IS_HOME_ICON_VISIBLE", true)
                    val signupIntent = LaunchIntentManager.createCommonNativeWebIntent(
                        requireContext(), mIntent
                    )
                    activity!!.startActivity(signupIntent)
                    activity!!.finish()
                } else if (!NetworkHelper.isNetworkConnected(activity)) {
                    Alert.showDialog(
                        activity, "", this.getString(R.string.common_ui_alert_InternetConnection),
                        this.getString(R.string.alert_button_try_again),
                        RetryClickListener(failingUrl),
                        getString(R.string.alert_button_close), FinishClickListener()
                    )
                } else {
                    // show generic error to user
                    var errMsg = getString(R.string.service_unavailable_error_message)
                    if (description.contains("ERR_CACHE_MISS")) {
                        errMsg = getString(R.string.page_no_longer_available_error_message)
                    }
                    Alert.showDialog(
                        activity, "", errMsg,
                        getString(R.string.alert_button_ok),
                        CommonWebDialogClickListener(this),
                        "",
                        null
                    )
                }
            }
        }
    }

    /**
     * Every navigation reaches the String overload of shouldOverrideUrlLoading, because the
     * WebResourceRequest overload defers to WebViewClient's default, which calls that overload
     * with the request URL.
     */
    inner class PageWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        /**
         * Any SSL error cancels the load, so pages with certificate problems are not shown.
         */
        override fun onReceivedSslError(webView: WebView, handler: SslErrorHandler, error: SslError) {
            handler.cancel()
        }

        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }

        /**
         * Routes a navigation by checking rules in a fixed order; the first rule that applies
         * returns true, which stops the WebView from loading the URL itself. Reordering changes
         * which rule wins. For example, a login URL on an external domain opens in a browser tab
         * before the login check is reached.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if(NetworkHelper.debug) {
                Log.e(logTag, " URL INTERCEPT  shouldOverrideUrlLoading $url")
            }

            // While the holding or virtual page flag is set, every rule is bypassed and the
            // WebView loads the URL as usual.
            if (AppPreferences.getBooleanValue(context, "IS_HOLDING_OR_VIRTUAL_PAGE")) {
                return super.shouldOverrideUrlLoading(view, url)
            } else {
                val superbasketUrl = AppConfig.value("Shop", "SuperBasketCheckOutUrl")
                // A SuperBasket checkout URL is intercepted only when isNativeBasketEnabled is
                // anything but "false". The attached activity finishes, or, when the fragment is
                // detached, the basket activity starts from the application context. With the
                // native basket off, the URL falls through to the later rules.
                if (superbasketUrl != null && url.contains(superbasketUrl)) {
                    val basketRequestCode = zeroValue

                    if (!"false".equals(AppConfig.value("Basket", "isNativeBasketEnabled"), ignoreCase = true)) {
                        if (activity != null){
                            activity!!.finish()
                       } else {
                            LaunchIntentManager.startBasketActivity(
                                AppContextHolder.appContext,
                                Intent()
                            )
                           }
                        return true
                    }
                }

                // A virtual queue URL without the _bdccookie_source cookie is reloaded through
                // this fragment's loadUrl, with buildVirtualQueueCookie's entry as the cookie
                // string. Once that cookie exists, the same URL passes this check. onPageStarted
                // repeats the same test.
                val isBdccookiePresent = hasCookie(url, "_bdccookie_source")
                if (url.contains("queue.shop.example") && !isBdccookiePresent) {
                    if (NetworkHelper.debug) {
                        Log.e(logTag, " URL INTERCEPT shouldOverrideUrlLoading  VIRTUAL QUEUE $url")
                    }
                    loadUrl(
                        url,
                        HashMap(), AppConfig.value(
                            "Shop",
                            "virtual_queue_domain"
                        ),
                        buildVirtualQueueCookie(this@CommonWebFragment)
                    )
                    return true
                }

                // External domains open in a browser tab, as in loadUrl.
                val isValidUrl: Boolean = NetworkHelper.isExternalUrlDomain(url)

                if (isValidUrl) {
                    val modifiedInputChromeTabModel = ChromeTabModel(
                        "", "", "",
                        "", false, R.drawable.divider_res
                    )
                    BrowserLauncher.openChromeTab(
                        url.toUri(), null,
                        activity, modifiedInputChromeTabModel
                    )
                    return true
                }

                val privacyPolicyText = AppConfig.value("PrivacyPolicy", "Signup_Privacy_Policy")
                val termsAndConditionsText = AppConfig.value(
                    "TermsAndConditions", "Signup_Terms_Conditions"
                )

                val captchaPrivacy = AppConfig.value("Login", "captchaPrivacy")
                val captchaTerms = AppConfig.value("Login", "captchaTerms")
                val captchaLearnMore = AppConfig.value("Login", "captchaLearnMore")
                val captchaLearnChallenge = AppConfig.value("Login", "captchaLearnChallenge")
                val captchaOurHelpPage = AppConfig.value("Login", "captchaOurHelpPage")
                val nhsOrgan = AppConfig.value("Login", "NHSOrgan")

                // Pages configured under these legal and captcha keys, and under NHSOrgan, open in
                // a browser tab; each config value is matched as a substring of the URL.
                if (url.contains(captchaOurHelpPage) || url.contains(captchaLearnChallenge)
                    || url.contains(captchaPrivacy) || url.contains(captchaTerms)
                    || url.contains(captchaLearnMore) || url.contains(privacyPolicyText)
                    || url.contains(termsAndConditionsText) || url.contains(nhsOrgan)
                ) {
                    val chromeTabModel = ChromeTabModel(
                        "", "", "",
                        "", false, R.drawable.divider_res
                    )
                    BrowserLauncher.openChromeTab(
                        url.toUri(), null,
                        activity, chromeTabModel
                    )
                    return true
                }

                val paracetamolPage = AppConfig.value("Login", "paracetamolPage")
                val parentingClubJoinNow = AppConfig.value("Login", "ParentingClubJoinNow")
                // These two pages need a signed-in user. With no USER_UID stored, login opens in a
                // reduced window flagged as coming from this web flow, with the URL passed as
                // COOKIE_DOMAIN, and the page does not load.
                if ((url.contains(paracetamolPage) || url.contains(parentingClubJoinNow))
                    && TextUtils.isEmpty(AppPreferences.getStringOrNull(context, "USER_UID"))
                ) {
                    val loginIntent = Intent()
                    loginIntent.putExtra("LOGIN_WINDOW_FULL_SIZE", false)
                    loginIntent.putExtra("LOGIN_IS_FROM_ADAPTIVE_CALLBACK", true)
                    loginIntent.putExtra("COOKIE_DOMAIN", url)
                    loginIntent.putExtra("LOGIN_IS_FROM_SHOP_WEB_ACTIVITY_FLOW", true)
                    LaunchIntentManager.startLoginDebounced(requireContext(), loginIntent)
                    return true
                }

                // The external ad card URL is not loaded; a dialog is shown in its place.
                if (url.contains(AppConfig.value("TelreZa", "external_ad_card"))) {
                    Alert.showDialog(
                        activity, "",
                        getString(R.string.chrome_tab_navigation),
                        getString(R.string.alert_button_ok), DialogDismissListener(),
                        null, null
                    )
                    return true
                }

                // Reaching the prescriptions logout URL posts event 120002 but does not stop the
                // navigation, so the rules below still apply.
                if (url.contains(AppConfig.value("Login", "orderPrescriptionsLogoutUrl"))) {
                    IEvent.Builder().apply {
                        eventId = 120002
                        eventObject = null
                    }.build().let { iEvent ->
                        NetworkHelper.postBusEvent(iEvent)
                    }
                }

                val bootsLoginUrl = AppConfig.value("Login", "bootsLogonFormUrl")
                val loginFormUrl = AppConfig.value("Login", "LogonFormUrl")

                // A logged-out visit to either login form URL returns to home and opens the
                // full-size native login instead.
                if ((url.contains(bootsLoginUrl) || url.contains(loginFormUrl))
                    && TextUtils.isEmpty(AppPreferences.getStringOrNull(context, "USER_UID"))
                ) {
                    openHome(this@CommonWebFragment)
                    val loginIntent = Intent()
                    loginIntent.putExtra("LOGIN_WINDOW_FULL_SIZE", true)
                    LaunchIntentManager.startLoginDebounced(requireContext(), loginIntent)
                    return true
                }

                // Each cookie-setting path is appended to Shop_domain_url and matched as a
                // substring. On a match, the shared cookie store is prepared before event 120000
                // is posted, and the WebView does not load the URL.
                val cookieUrls = cookieSetUrls.split(",")
                for(i in cookieUrls.indices)
                {
                    if(url.contains(AppConfig.value("Shop", "Shop_domain_url") + cookieUrls[i]))
                    {
                            try {
                                // Makes sure the shared HTTP client and its cookie store are up before the event goes out.
                                HttpRequestSender.getCookieStore2()
                            } catch (exception : NetworkException) {
                                LogAndTrack.logError(exception, logTag)
                            }

                            if(NetworkHelper.debug) {
                                Log.e(logTag, " URL INTERCEPT  INSIDE CONDITION $url")
                            }
                            IEvent.Builder().apply {
                                eventId = 120000
                                eventObject = null
                            }.build().let { iEvent ->
                                NetworkHelper.postBusEvent(iEvent)
                            }
                             return true
                    }
                }
                if(url.startsWith("http://")) {
                    val newUrl = url.replace("http://", "https://")
                    if(NetworkHelper.debug) {
                        Log.e(logTag, " URL INTERCEPT  HTTP URL $newUrl")
                    }
                    webView!!.loadUrl(newUrl)
                    return true
                }
                // Last rule: when the SDK is active and declines to follow the URL, returning true
                // blocks the navigation; otherwise the default handling loads it.
                val isKlarnaLink = if (isKlarnaEnabled() && klarnaHybridSDK != null) {
                    klarnaHybridSDK!!.shouldFollowNavigation(url)
                } else {
                    true
                }
                return if (!isKlarnaLink) {
                    true
                } else {
                    return super.shouldOverrideUrlLoading(view, url)
                }
            }
        }

        /**
         * Tells the SDK about each finished page before the default handling runs; view must be
         * non-null whenever the SDK exists.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            Log.d("LogTag", "Page loading finished")
            if(NetworkHelper.debug) {
                Log.e(logTag, " URL INTERCEPT  onPageFinished $url")
            }
            val basketRequestCode = zeroValue

            if (isKlarnaEnabled() && klarnaHybridSDK != null) {
                klarnaHybridSDK!!.newPageLoad(view!!)
            }
            super.onPageFinished(view, url)
        }

        /**
         * Runs at every page start. It notifies pageFinishedListener and stops the spinner unless
         * keepSpinner is set, and both happen before the holding-flag check, so they also run on
         * holding pages.
         */
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            if (pageFinishedListener != null) {
                pageFinishedListener!!.onPageFinished()
            }
            if (!keepSpinner) {
                spinnerStop()
            }
            if (AppPreferences.getBooleanValue(activity, "IS_HOLDING_OR_VIRTUAL_PAGE")) {
                return
            }
            // The same virtual queue redirect as in shouldOverrideUrlLoading, applied to page
            // starts that did not go through that check.
            val isBdccookiePresent = hasCookie(url, "_bdccookie_source")
            if (url.contains("queue.shop.example") && !isBdccookiePresent) {
                if (NetworkHelper.debug) {
                    Log.e(logTag, " URL INTERCEPT onPageStarted  VIRTUAL QUEUE $url")
                }
                loadUrl(
                    url,
                    HashMap(), AppConfig.value(
                        "Shop",
                        "virtual_queue_domain"
                    ),
                    buildVirtualQueueCookie(this@CommonWebFragment)
                )
                return
            }
            val holdingBypassOneTrustUrl = AppConfig.value("Shop", "HoldingBypass_Value")
            val bootsLoginUrl = AppConfig.value("Login", "bootsLogonFormUrl")
            val loginFormUrl = AppConfig.value("Login", "LogonFormUrl")

            // Event 120003 carries the URL of every started page except login forms, Logoff pages
            // and the HoldingBypass_Value page.
            if (!(url.contains(bootsLoginUrl)
                        || url.contains(loginFormUrl) || url.contains("Logoff")
                        || url.contains(holdingBypassOneTrustUrl))
            ) {

                IEvent.Builder().also {
                    it.eventId = 120003
                    it.eventObject = url
                }.build().let {
                    NetworkHelper.postBusEvent(it)
                }

            }



            // Unlike in shouldOverrideUrlLoading, the logged-out login redirect here cannot stop
            // the page that has already started loading.
            if ((url.contains(bootsLoginUrl) || url.contains(loginFormUrl))
                && TextUtils.isEmpty(AppPreferences.getStringOrNull(context, "USER_UID"))
            ) {
                openHome(this@CommonWebFragment)
                val loginIntent = Intent()
                loginIntent.putExtra("LOGIN_WINDOW_FULL_SIZE", true)
                LaunchIntentManager.startLoginDebounced(requireContext(), loginIntent)
            }
            if(NetworkHelper.debug) {
                Log.e(logTag, " URL INTERCEPT  onPageStarted $url")
            }
            // Every page start that gets this far overwrites SHOP_CART_BADGE_COUNT_URL, so it
            // holds the most recent such page.
            AppPreferences.putPlainStringValue(activity, "SHOP_CART_BADGE_COUNT_URL", url)
        }
    }

    /**
     * Must run after onCreateView, since it returns silently while webView is null, and it
     * replaces any WebChromeClient already set on the view. A prompt is answered at once when
     * location permission is held; otherwise its callback and origin wait in geoCallback and
     * geoOrigin for request code 10.
     */
    fun setupGeolocation() {
        val wv = webView ?: return
        wv.settings.setGeolocationEnabled(true)

        wv.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissions.Callback
            ) {
                try {
                    if (ContextCompat.checkSelfPermission(
                            activity!!,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // Permission already granted — allow immediately
                        callback.invoke(origin, true, true)
                    } else {
                        // Store callback and origin, then request permission
                        geoCallback = callback
                        geoOrigin = origin
                        // Request code 10 must match the case in onRequestPermissionsResult. A
                        // second prompt arriving before the answer overwrites the stored callback
                        // and origin.
                        ActivityCompat.requestPermissions(
                            activity!!,
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            10
                        )
                    }
                } catch (e: Exception) {
                    LogAndTrack.logError(e, "CommonWebFragment")
                }
            }
        }
    }

    /**
     * Tracks the location permission outcome and answers the pending geolocation prompt.
     */
    final override fun onRequestPermissionsResult(requestCode: Int, @NonNull permission: Array<String?>, @NonNull grantResults: IntArray) {
        when (requestCode) {
            10 -> try {
                // An empty grantResults, as when the request is interrupted, counts as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    trackOmniture(getString(R.string.omniture_location_permission_allow))
                    geoCallback?.invoke(geoOrigin, true, true)
                } else {
                    // When no rationale should be shown, the don't-ask-again event is tracked only
                    // the first time, because GPS_NEVER_ASK_AGAIN is set right after; otherwise a
                    // deny event is tracked. In both cases the prompt is answered with no grant
                    // and nothing retained.
                    if (!PermissionUtils.shouldShowRationale(activity, permission)) {
                        if (!AppPreferences.getBooleanValueOr(activity, "GPS_NEVER_ASK_AGAIN", false)) {
                            trackOmniture(getString(R.string.omniture_location_permission_dont_ask_again))
                        }
                        AppPreferences.putBooleanValue(activity, "GPS_NEVER_ASK_AGAIN", true)
                    } else {
                        trackOmniture(getString(R.string.omniture_location_permission_deny))
                    }
                    geoCallback?.invoke(geoOrigin, false, false)
                }
            } catch (e: Exception) {
                LogAndTrack.logError(e, "CommonWebFragment")
            }
        }
    }

    /**
     * Sends a page-tracking event with the given name unless Constants.appPrefix is "WAG". It
     * needs an attached activity, since activity!! runs before tracking.
     */
    fun trackOmniture(event:String) {
        if (Constants.appPrefix != "WAG") {
            val application = activity!!.application
            LogAndTrack.trackPage(event, null, null, null)
        }
    }

    /**
     * Keeps or replaces one visitor cookie on virtualQueueDomain. The current cookie is kept only
     * when it exists, its saved expiry has not passed and the saved value equals newCookieKey. For
     * example, a saved "abc" with a future expiry and a new "abc" changes nothing, while a new
     * "xyz", a past expiry or a missing cookie leads to a write.
     */
    fun setCookieWithExpiry(
        cookieExist: Boolean, savedCookieKey: String?, savedCookieExpireTime: Long,
        newCookieKey: String, cookieExpireTime: String, cookieId: String, cookieName : String, virtualQueueDomain: String, cookieManager1 : CookieManager
    ) {
        var saveCookieNeeded = true
        val currentTimeInGmtTimeZone = Calendar.getInstance(Locale.getDefault())
        if (cookieExist && savedCookieExpireTime >= currentTimeInGmtTimeZone.timeInMillis) {
            val cookie: String?
           if (!TextUtils.isEmpty(savedCookieKey)) {
                cookie = savedCookieKey
                if(cookie.equals(newCookieKey))
                {
                    saveCookieNeeded = false
                }
           }
        }
        if (saveCookieNeeded) {
            // An existing cookie is cleared first, and only then: its saved expiry is reset to 0,
            // its saved value is emptied, and matching cookies are expired as described below.
            if (cookieExist) {
               // remove current cookie and save a new cookie
               AppPreferences.putLongValue(context,
                    cookieExpireTime,
                    0L
                )
                AppPreferences.putPlainStringValue(context, cookieId, "")
                val tag: String = logTag
                val cookieManager = CookieManager.getInstance()
                try {
                    cookieManager.setAcceptCookie(true)
                    val cookies = cookieManager.getCookie(virtualQueueDomain)
                    if(NetworkHelper.debug) {
                        Log.d(tag, " COOKIES Before $cookies")
                    }

                    // requireActivity throws when the fragment is detached. The catch then skips
                    // the removal, but the new cookie below is still saved.
                    requireActivity()
                    // Only the cookies of virtualQueueDomain whose name contains cookieName are
                    // removed, each by an expired cookie of that name; every other cookie, on
                    // this domain and on others, stays as it is.
                    CookieManager.getInstance().flush()
                    if (!TextUtils.isEmpty(cookies)) {
                        val cookiearray =
                            cookies.split(";".toRegex()).toTypedArray()

                        for (aCookiearray in cookiearray) {
                            val str = aCookiearray.split("=".toRegex())
                                .toTypedArray()
                            val cookieKey = str[0]
                            // The key match is a substring match, so any key containing cookieName
                            // is removed too.
                            if (cookieKey.contains(cookieName)) {
                                cookieManager.setCookie(virtualQueueDomain, cookieKey.trim() + "=; expires=Thu, 01 Jan 1970 00:00:00 GMT; path=/")
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    NetworkHelper.logDebug(tag, "clearCookie() ", e.message)
                }
            }

            // The expiry is 30 calendar days from now, and its millisecond value is what the
            // keep-or-replace check at the top compares against the clock.
            val expire = Calendar.getInstance(Locale.getDefault())
            expire.add(Calendar.DATE, 30)

            // The day and month names are in English. With the GMT zone set below, the
            // zone field comes out as "+0000".
            val htmlfmt: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss ZZZZ", Locale.ENGLISH)
            htmlfmt.timeZone = SimpleTimeZone(0, "GMT")

           // Preferences are updated before the cookie itself is set through cookieManager1 as
           // cookieName=newCookieKey with the formatted expiry and path "/", for example
           // "criVisitorId=abc; expires=<formatted time>; path=/".
           AppPreferences.putLongValue(context, cookieExpireTime, expire.timeInMillis)
            AppPreferences.putPlainStringValue(context, cookieId, newCookieKey)

            // creating a new cookie
            cookieManager1.setCookie(
                virtualQueueDomain, cookieName
                        + "=" + newCookieKey
                        + "; expires=" + htmlfmt.format(expire.time) + "; path=/"
            )
        }
    }
}
