/*
 * Keeps cookies in step across two stores: the WebView CookieManager, read as one "name=value;
 * name=value" header for the shop domain resolved from AppConfig, and the HTTP client cookie store
 * reached through NetworkHelper and HttpContextManager. The WebView pruning methods first save the
 * current header, then remove every cookie, then write back only the entries that pass a name or
 * value filter. The methods that write the HTTP store build BasicClientCookie objects scoped to a
 * host with path "/", then call HttpContextManager.initContext and setCookieStore. Cookie name
 * lists and domains come from AppConfig, and WC_USERACTIVITY values are accepted only when
 * isUserActivityCookieExpired returns false.
 */
package app.cookie;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.adobe.marketing.mobile.util.AppConfig;
import com.android.volley.toolbox.LogAndTrack;
import com.google.gson.Gson;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.core.HttpContextManager;
import com.calberel.android.framework.component.network.exception.NetworkException;

import cz.msebera.android.httpclient.client.CookieStore;
import cz.msebera.android.httpclient.cookie.Cookie;
import cz.msebera.android.httpclient.impl.client.BasicCookieStore;
import cz.msebera.android.httpclient.impl.cookie.BasicClientCookie;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SimpleTimeZone;

import app.appstate.NetworkHelper;
import app.login.identity.LoginManager;
import app.shop.TaggstarHelper;
import app.storelocator.network.RequestHelper;

public final class CookieUtils {

    /**
     * Serves as index 0 into split results, as a loop start, and as the split limit in
     * hasDirectOrderCookies, where a limit of 0 drops trailing empty strings.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Drops login cookies from the WebView. A cookie is written back only when its trimmed name
     * starts with no LoginClearCookies prefix and is not in LoginClearExactCookieNames. For
     * example, with prefix "WC_AUTH" and the header "WC_AUTHENTICATION_1=x; foo=y", only " foo=y"
     * is restored.
     */
    public static void clearLoginCookies() {
        String domainUrl = RequestHelper.resolveDomainUrl(AppConfig.value("Shop", "Shop_domain_url"));

        String[] loginCookieNames;
        CookieManager _cookieManager = CookieManager.getInstance();
        try {
            // The URL is built before anything is removed, so a malformed domain throws into the
            // catch below and leaves the cookies untouched.
            URL url = new URL(domainUrl);
            _cookieManager.setAcceptCookie(true);

            // This saved header is the only copy kept, and the write-back loop rebuilds the
            // WebView from it after the wipe.
            String COOKIES_Before = _cookieManager.getCookie(domainUrl);
            if (NetworkHelper.debug) {
                Log.d("a", " COOKIES Before " + COOKIES_Before);
            }
            CookieManager.getInstance().removeSessionCookies(null);
            CookieManager.getInstance().removeAllCookies(null);

            // With no cookies saved there is nothing to restore, and the "After" log is skipped.
            if (TextUtils.isEmpty(COOKIES_Before))
                return;

            String[] cookieList = COOKIES_Before.split(";");
            // When this list is empty, exactCookieName stays null and only the prefix rule
            // decides.
            String exactCookies = AppConfig.value("Login", "LoginClearExactCookieNames");
            String[] exactCookieName = null;
            if (!TextUtils.isEmpty(exactCookies)) {
                exactCookieName = exactCookies.split(",");
            }
            // Put back every cookie that is not one of the login cookies
            for (int i = 0; i < cookieList.length; i++) {
                boolean flag = false;

                String[] cookie = cookieList[i].split("=");
                String cookieName = cookie[DEFAULT_VALUE];
                String async_cookies_string = AppConfig.value("Login", "LoginClearCookies");
                loginCookieNames = async_cookies_string.split(",");
                for (int j = 0; j < loginCookieNames.length; j++) {
                    // The name is trimmed but the prefixes are used as written, so a prefix that
                    // begins with a space matches no name.
                    if (cookieName.trim().startsWith(loginCookieNames[j])) {
                        flag = true;
                        break;
                    }
                }
                // This reduces to: not a prefix match, and either there is no exact list or the
                // name is not in it. The original entry, including its leading space, is written
                // back under the bare host.
                if ((exactCookieName == null && !flag) || (!flag && exactCookieName != null && !Arrays.asList(exactCookieName).contains(cookie[0].trim()))) {
                    _cookieManager.setCookie(url.getHost(), cookieList[i]);
                }
            }

        } catch (Exception ex) {
            // Any failure, including a malformed domain, is logged here, and the "After" state is
            // still read and logged below.
            NetworkHelper.logDebug("a", "clearCookie() ", ex.getMessage());
        }
        String COOKIES_After = _cookieManager.getCookie(domainUrl);
        if (NetworkHelper.debug) {
            android.util.Log.d("a", " COOKIES After " + COOKIES_After);
        }
    }

    /**
     * Removes each HTTP-store cookie whose name starts with any prefix in the comma-separated
     * value. A value with no comma is treated as one prefix. The inner break removes each cookie
     * at most once, even if several prefixes match it.
     */
    public static void removeCookiesByName(Context context, String value) {
        CookieSyncManager.createInstance(context);
        CookieManager.getInstance().setAcceptCookie(true);
        String[] asyncCookieNames;
        if (value.contains(",")) {
            asyncCookieNames = value.split(",");
        } else {
            asyncCookieNames = new String[]{value};
        }
        try {
            // The list comes from NetworkHelper's store, but the removal itself goes through
            // NetworkManager.removeCookie by name.
            List<Cookie> cookieList = NetworkHelper.getCookieStore().getCookies();
            SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss zzz", Locale.ENGLISH);
            sdf.setTimeZone(new SimpleTimeZone(0, "GMT"));

            for (int i = 0; i < cookieList.size(); i++) {
                Cookie cookieObject = cookieList.get(i);
                for (int j = 0; j < asyncCookieNames.length; j++) {
                    if (cookieObject.getName().startsWith(asyncCookieNames[j])) {
                        NetworkManager.removeCookie(cookieObject.getName());
                        break;
                    }
                }
            }
        } catch (NetworkException e) {
            LogAndTrack.logError(e, CookieUtils.class.getName());
        }
    }

    /**
     * When logged out, session cookies are always cleared. When logged in, they are cleared only
     * if the header is non-empty and contains the LoginGltExpCookieName text anywhere in it; this
     * is a substring check on the whole header, not a name match.
     */
    public static void clearSessionCookiesIfLoggedOut() {
        String cookieValue = CookieManager.getInstance().getCookie(RequestHelper.resolveDomainUrl(AppConfig.value("Shop", "Shop_domain_url")));
        String glt_exp = AppConfig.value("Login", "LoginGltExpCookieName");
        boolean isLoginsession = LoginManager.hasActiveSession();
        if (isLoginsession) {
            if (!TextUtils.isEmpty(cookieValue) && !cookieValue.contains(glt_exp)) {
                clearSessionCookies2();
            }
        } else {
            clearSessionCookies2();
        }
    }

    /**
     * Rebuilds the WebView cookies without session or tracking entries. It uses the same save,
     * wipe and write-back steps as clearLoginCookies, but applies a different filter.
     */
    public static void clearSessionCookies2() {
        try {
            String domainUrl = RequestHelper.resolveDomainUrl(AppConfig.value("Shop", "Shop_domain_url"));
            CookieManager _cookieManager = CookieManager.getInstance();
            URL url = new URL(domainUrl);
            _cookieManager.setAcceptCookie(true);

            String COOKIES_Before = _cookieManager.getCookie(domainUrl);
            if (NetworkHelper.debug) {
                Log.e("a", " COOKIES Before clearSessionCookies " + COOKIES_Before);
            }

            CookieManager.getInstance().removeSessionCookies(null);
            CookieManager.getInstance().removeAllCookies(null);

            String COOKIES_After = _cookieManager.getCookie(domainUrl);
            if (NetworkHelper.debug) {
                Log.e("a", " COOKIES After clearAllCookies " + COOKIES_After);
            }

            if (TextUtils.isEmpty(COOKIES_Before)) {
                return;
            }

            String[] split = COOKIES_Before.split(";");
            for (int i = DEFAULT_VALUE; i < split.length; i++) {
                // An entry like "a=" splits to just ["a"]; it has no value and is skipped like an
                // empty one.
                String[] cookie = split[i].split("=");
                if (NetworkHelper.debug) {
                    Log.e("Cookie", "split value" + split[i]);
                }
                // An entry is kept when its name contains neither "incap_ses_" nor "nlbi_" and its
                // value is non-empty and has no "DEL". For example, "incap_ses_12=abc" and "x=DEL"
                // are dropped and "foo=bar" is kept. Only the text before the second "=" is
                // checked, yet the whole entry is written back, so a value that contains "=" is
                // restored intact.
                if (!cookie[DEFAULT_VALUE].trim().contains("incap_ses_") &&
                        !cookie[DEFAULT_VALUE].trim().contains("nlbi_") && cookie.length > 1 && !TextUtils.isEmpty(cookie[1]) &&
                        !cookie[1].trim().contains("DEL")) {
                    // A WC_USERACTIVITY entry must also pass the expiry check, so an expired guest
                    // identity is not carried over into the rebuilt cookies.
                    if (!cookie[DEFAULT_VALUE].trim().contains("WC_USERACTIVITY")) {
                        _cookieManager.setCookie(url.getHost(), split[i]);
                    } else {
                        boolean isCookieExpired = CookieUtils.isUserActivityCookieExpired(cookie[1]);
                        if (!isCookieExpired) {
                            _cookieManager.setCookie(url.getHost(), split[i]);
                        }
                    }
                }
            }
            _cookieManager.getCookie(domainUrl);
        } catch (Exception ex) {
            NetworkHelper.logDebug("a", "Exception occured during clearSessionCookies() ", ex.getMessage());
        }
    }

    /**
     * A cheap substring test comes first, then an exact, case-insensitive match on the trimmed
     * name. The result is the text between the first and second "=", so "a=b=c" gives "b". The
     * entry "name=" splits to one element, and the index error it causes is caught, so the method
     * returns "".
     */
    public static String getCookieValueOrEmpty(String domainUrl, String cookieName) {
        String result = "";
        try {
            CookieManager _cookieManager = CookieManager.getInstance();
            String COOKIES = _cookieManager.getCookie(domainUrl);
            if (TextUtils.isEmpty(COOKIES)) {
                return "";
            }
            String[] split = COOKIES.split(";");

            for (int i = DEFAULT_VALUE; i < split.length; i++) {
                if (split[i].contains(cookieName)) {
                    String[] split2 = split[i].split("=");
                    if (cookieName.equalsIgnoreCase(split2[0].trim())) {
                        return split2[1];
                    }
                }
            }
        } catch (Exception e) {
            LogAndTrack.logError(e, "a");
        }
        return result;
    }

    /**
     * Takes the first entry whose text contains cookieName anywhere, in its name or its value,
     * with no exact-name check. For "id" against "userid=5; id=7" it returns "5". It returns null,
     * not "", when nothing matches or the header is empty.
     */
    public static String findCookieValue(String url, String cookieName) {
        String result = null;
        CookieManager cookieArrayList;
        try {
            cookieArrayList = CookieManager.getInstance();
            String COOKIES = cookieArrayList.getCookie(url);
            if (TextUtils.isEmpty(COOKIES)) {
                return null;
            }
            String[] split = COOKIES.split(";");
            for (int i = DEFAULT_VALUE; i < split.length; i++) {
                if (split[i].contains(cookieName)) {
                    String[] cookiesplit1 = split[i].split("=");
                    return cookiesplit1[1];
                }
            }
        } catch (Exception e) {
            LogAndTrack.logError(e, "a");
        }
        return result;
    }

    /**
     * Finds the live WC_USERACTIVITY value in the HTTP store. A value that is empty or exactly
     * "DEL" is ignored, and when several cookies qualify, the last one in store order is the one
     * held.
     */
    public static String getUserActivityCookie(Context context) {
        String useractivity_cookie = "";
        CookieSyncManager.createInstance(context);
        CookieManager.getInstance().setAcceptCookie(true);
        int count = 0;
        try {
            List<Cookie> cookieList = NetworkHelper.getCookieStore().getCookies();
            if (NetworkHelper.debug) {
                Log.d("getUserActivityCookie List", cookieList.toString());
            }
            SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss zzz", Locale.ENGLISH);
            sdf.setTimeZone(new SimpleTimeZone(0, "GMT"));

            for (int i = DEFAULT_VALUE; i < cookieList.size(); i++) {
                Cookie cookieObject = cookieList.get(i);
                if (cookieObject.getName().contains("WC_USERACTIVITY")) {
                    if (!TextUtils.isEmpty(cookieObject.getValue())) {
                        if (!cookieObject.getValue().equals("DEL")) {
                            count++;
                            useractivity_cookie = cookieObject.getValue();
                        }
                    }
                }
            }
        } catch (NetworkException e) {
            LogAndTrack.logError(e, CookieUtils.class.getName());
        }

        // When more than one live value exists, the method cannot pick the right one, so it
        // returns "" and clears the shop-domain cookies. The next call then finds at most a fresh
        // one.
        if (count > 1) {
            Log.d("getUserActivityCookieAndClearWhenDuplicated", "WC_USER_ACTIVITY Count greater than 1");
            useractivity_cookie = "";
            NetworkHelper.clearDomainCookies();
        }
        return useractivity_cookie;
    }

    /**
     * The guest identity that the guest identity call left in the HTTP store: the live
     * WC_USERACTIVITY value, still URL-encoded. Returns "" when there is none or it has expired.
     */
    public static String getGuestIdentity(Context context) {
        CookieSyncManager.createInstance(context);
        String identity = "";
        try {
            // The last qualifying cookie wins. The value is passed still URL-encoded, because
            // isUserActivityCookieExpired decodes it itself.
            for (Cookie cookieObject : NetworkHelper.getCookieStore().getCookies()) {
                String value = cookieObject.getValue();
                if (cookieObject.getName().contains("WC_USERACTIVITY") && !TextUtils.isEmpty(value)
                        && !value.contains("DEL") && !isUserActivityCookieExpired(value)) {
                    identity = value;
                }
            }
        } catch (NetworkException e) {
            LogAndTrack.logError(e, CookieUtils.class.getName());
        }
        return identity;
    }

    /**
     * The WebView cookie header for the shop domain, or "" when it holds none.
     */
    public static String getCookie(Context context) {
        CookieSyncManager.createInstance(context);
        String cookies = CookieManager.getInstance().getCookie(RequestHelper.resolveDomainUrl(AppConfig.value("Shop", "Shop_domain_url")));
        return cookies == null ? "" : cookies;
    }

    /**
     * Removes every WebView cookie and the shop-domain cookies of the HTTP store; cookies of
     * other hosts stay in the store.
     */
    public static void clearCookies() {
        CookieManager.getInstance().removeSessionCookies(null);
        CookieManager.getInstance().removeAllCookies(null);
        NetworkHelper.clearDomainCookies();
    }

    /**
     * Copies the WebView cookies for url into the HTTP store, scoped to the url's host with path
     * "/", so that a request the app sends itself carries what the web pages set.
     */
    public static void syncCookies(Context context, String url) {
        CookieSyncManager.createInstance(context);
        CookieManager.getInstance().setAcceptCookie(true);
        try {
            String cookies = CookieManager.getInstance().getCookie(url);
            if (TextUtils.isEmpty(cookies)) {
                return;
            }
            String host = new URL(url).getHost();
            CookieStore cookieStore = HttpContextManager.getCookieStore();
            for (String entry : cookies.split(";")) {
                // An entry with no "=" (index -1) or with an empty name (index 0) is skipped. The
                // split happens at the first "=", so " a=b=c" becomes name "a" and value "b=c".
                int split = entry.indexOf('=');
                if (split <= 0) {
                    continue;
                }
                BasicClientCookie cookieObj = new BasicClientCookie(entry.substring(0, split).trim(), entry.substring(split + 1).trim());
                cookieObj.setDomain(host);
                cookieObj.setPath("/");
                cookieStore.addCookie(cookieObj);
            }
            // initContext runs before setCookieStore, the same order used by every method in this
            // class that writes the HTTP store.
            HttpContextManager.initContext();
            HttpContextManager.setCookieStore(cookieStore);
        } catch (MalformedURLException ex) {
            LogAndTrack.logError(ex, CookieUtils.class.getName());
        }
    }

    /**
     * True when the HTTP store holds a live cookie named in the DOCookies list, which the shop
     * sets once an order has been created. Empty names in the list match nothing.
     */
    public static boolean isOrderCreated() {
        try {
            String cookieNames = AppConfig.value("Shop", "DOCookies");
            if (TextUtils.isEmpty(cookieNames)) {
                return false;
            }
            List<String> names = new ArrayList<>();
            for (String name : cookieNames.split(",")) {
                if (!name.trim().isEmpty()) {
                    names.add(name.trim());
                }
            }
            for (Cookie cookieObject : NetworkHelper.getCookieStore().getCookies()) {
                // The name must match exactly and the value must be live, which differs from
                // hasDirectOrderCookies: that method uses substring matching and ignores the
                // value.
                if (names.contains(cookieObject.getName()) && !TextUtils.isEmpty(cookieObject.getValue())
                        && !cookieObject.getValue().contains("DEL")) {
                    return true;
                }
            }
        } catch (Exception ex) {
            LogAndTrack.logError(ex, CookieUtils.class.getName());
        }
        return false;
    }

    /**
     * Uses the same exact, case-insensitive name match as getCookieValueOrEmpty but only checks
     * for presence. An entry "name=" counts as present here, while getCookieValueOrEmpty returns
     * "" for it.
     */
    public static boolean hasCookie(String url, String cookieName) {
        CookieManager cookieArrayList;
        boolean hasCookie = false;
        try {
            cookieArrayList = CookieManager.getInstance();
            String COOKIES = cookieArrayList.getCookie(url);
            if (TextUtils.isEmpty(COOKIES)) {
                return false;
            }
            String[] split = COOKIES.split(";");
            for (int i = DEFAULT_VALUE; i < split.length; i++) {
                if (split[i].contains(cookieName)) {
                    String[] cookiesplit1 = split[i].split("=");
                    if (cookieName.equalsIgnoreCase(cookiesplit1[0].trim())) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            LogAndTrack.logError(e, "a");
        }
        return hasCookie;
    }

    /**
     * Only the first two names of the comma-separated DOCookies list are used. A missing name
     * stays "" and matches nothing. An empty store or a failure yields false.
     */
    public static boolean hasDirectOrderCookies() {
        try {
            String cookieNames = AppConfig.value("Shop", "DOCookies");
            String cookieName1 = "";
            String cookieName2 = "";

            // With limit 0, "A,B,C" gives A and B here (C is ignored), and "A" alone leaves
            // cookieName2 as "". The names are not trimmed.
            String[] doCookieNamesArray = cookieNames.split(",", DEFAULT_VALUE);
            if (doCookieNamesArray.length > 0) {
                cookieName1 = doCookieNamesArray[DEFAULT_VALUE];
            }
            if (doCookieNamesArray.length > 1) {
                cookieName2 = doCookieNamesArray[1];
            }

            CookieManager.getInstance().setAcceptCookie(true);
            List<Cookie> cookieList = NetworkHelper.getCookieStore().getCookies();
            SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss zzz", Locale.ENGLISH);
            sdf.setTimeZone(new SimpleTimeZone(0, "GMT"));

            for (int i = DEFAULT_VALUE; i < cookieList.size(); i++) {
                Cookie cookieObject = cookieList.get(i);
                // Matches when the name contains either configured name as a substring. The value
                // is not checked, so a cookie holding "DEL" still counts.
                if (((!cookieName1.isEmpty() && cookieObject.getName().contains(cookieName1)) ||
                        (!cookieName2.isEmpty() && cookieObject.getName().contains(cookieName2)))) {
                    return true;
                }
            }
        } catch (Exception cookieException) {
            LogAndTrack.logError(cookieException, "a");
        }
        return false;
    }

    /**
     * Decodes the value as UTF-8 URL encoding, splits it on commas, and reads the sixth field as
     * an expiry time in epoch milliseconds. It returns true for an empty value, for fewer than six
     * fields, or for any decode or parse failure. It returns false when the field is "null" or the
     * time is not yet past. For example, a decoded value "a,b,c,d,e,5000" is expired, because 5000
     * ms is earlier than now.
     */
    public static boolean isUserActivityCookieExpired(String cookieValue) {
        boolean expired = true;
        if (!TextUtils.isEmpty(cookieValue)) {

            if (!TextUtils.isEmpty(cookieValue)) {
                try {
                    String WC_USERACTIVITY_cookie_value_Decoded = URLDecoder.decode(cookieValue, "UTF-8");
                    String[] WC_USERACTIVITY_array = WC_USERACTIVITY_cookie_value_Decoded.split(",");
                    // The sixth field holds the expiry time in milliseconds
                    if (WC_USERACTIVITY_array.length > 5) {
                        String expires_at = WC_USERACTIVITY_array[5];
                        if (!expires_at.equalsIgnoreCase("null")) {
                            Calendar c = Calendar.getInstance();
                            // A parse failure throws before expired is changed, so the catch
                            // leaves the result true.
                            if (Long.parseLong(expires_at) < c.getTimeInMillis()) {
                                return expired;
                            } else {
                                expired = false;
                                return expired;
                            }
                        } else {
                            expired = false;
                        }
                    }
                } catch (Exception ex) {
                }
            }
        }
        return expired;
    }

    /**
     * Rebuilds the HTTP store from the map saved under NETWORK_COOKIE_USER_ACTIVITY. Each map
     * value is the JSON form of a BasicClientCookie, read back with Gson. A new BasicCookieStore
     * replaces the current store rather than being merged into it. When there is no saved map, the
     * current store is left alone.
     */
    public static void restoreUserActivityCookies(Context ctx) {
        try {
            HashMap cookiesList = (HashMap) AppPreferences.getObjectValue(ctx, "NETWORK_COOKIE_USER_ACTIVITY");
            if (cookiesList == null) return;

            CookieStore cookieStoreObj = new BasicCookieStore();
            Iterator it = cookiesList.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry pair = (Map.Entry) it.next();
                BasicClientCookie obj = new Gson().fromJson(pair.getValue().toString(), BasicClientCookie.class);

                // Values that are empty or contain "DEL" are dropped. A WC_USERACTIVITY cookie is
                // also dropped when expired, and every other cookie is kept as saved.
                if (TextUtils.isEmpty(obj.getValue()) || obj.getValue().contains("DEL")) {
                    continue;
                } else {
                    String COOKIE_NAME_WC_USERACTIVITY = "WC_USERACTIVITY";
                    if (obj.getName().contains(COOKIE_NAME_WC_USERACTIVITY)) {
                        boolean isCookieExpired = CookieUtils.isUserActivityCookieExpired(obj.getValue());
                        if (!isCookieExpired) {
                            cookieStoreObj.addCookie(obj);
                        }
                    } else {
                        cookieStoreObj.addCookie(obj);
                    }

                }
            }
            HttpContextManager.initContext();
            HttpContextManager.setCookieStore(cookieStoreObj);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The restore runs only while IS_SEARCH_PERSIST_COOKIE_IN_PROGRESS is true. The flag is then
     * reset, so each time the flag is set the restore happens once. restoreUserActivityCookies
     * catches its own exceptions, so the reset always runs.
     */
    public static void restoreSearchPersistCookies(Context context) {
        boolean isSearchPersistCookieInProgress = AppPreferences.getBooleanValue(context, "IS_SEARCH_PERSIST_COOKIE_IN_PROGRESS");
        if (isSearchPersistCookieInProgress) {
            restoreUserActivityCookies(context);
            AppPreferences.putBooleanValue(context, "IS_SEARCH_PERSIST_COOKIE_IN_PROGRESS", false);
        }
    }

    /**
     * Adds offer-tracking cookies for the store URL's host to the HTTP store. _bdccookie_source is
     * always added. The four offer cookies are added only when the validated code, the trigger
     * code and the user-entered code are all non-empty; pn may be empty.
     */
    public static void setOfferCookies(Context mContext, String storeUrl) {
        CookieSyncManager.createInstance(mContext);
        CookieManager.getInstance().setAcceptCookie(true);
        URL url = null;
        try {
            String actualy_validated_unique_offer_code =
                    AppPreferences.getStringOrDefault(mContext, "UNIQODO_ACTUALLY_OFFER_CODE", "");
            String uniqodoCode = AppPreferences.getStringOrDefault(mContext, "UNIQODO_OFFER_CODE", "");
            String offerCode = AppPreferences.getStringOrDefault(mContext, "USER_ENTERED_OFFER_CODE", "");
            String uniqodoPN = AppPreferences.getStringOrDefault(mContext, "UNIQODO_OFFER_CODE_PN", "");

            url = new URL(storeUrl);
            CookieStore cookieStore = HttpContextManager.getCookieStore();
            ArrayList<BasicClientCookie> cookieList = new ArrayList<>();
            cookieList.add(new BasicClientCookie("_bdccookie_source", TaggstarHelper.buildCookieSource(mContext, false, true)));

            if (!actualy_validated_unique_offer_code.isEmpty() && !uniqodoCode.isEmpty() && !offerCode.isEmpty()) {
                cookieList.add(new BasicClientCookie("_uqd_trigger", uniqodoCode));
                cookieList.add(new BasicClientCookie("_uqd_validated", actualy_validated_unique_offer_code));
                cookieList.add(new BasicClientCookie("_uqd_code", offerCode));
                cookieList.add(new BasicClientCookie("pn", uniqodoPN));
            }

            for (BasicClientCookie cookiObj : cookieList) {
                cookiObj.setDomain(url.getHost());
                cookiObj.setPath("/");

                // _uqd_trigger and _uqd_validated expire 30 days from now and pn expires in one
                // hour. _bdccookie_source and _uqd_code get no expiry date.
                if (cookiObj.getName().equals("_uqd_trigger") || cookiObj.getName().equals("_uqd_validated")) {
                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.DATE, 30);
                    cookiObj.setExpiryDate(c.getTime());
                }
                if (cookiObj.getName().equals("pn")) {
                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.HOUR, 1);
                    cookiObj.setExpiryDate(c.getTime());
                }
                cookieStore.addCookie(cookiObj);
            }

            String Shop_domain_url = AppConfig.value("Shop", "Shop_domain_url");
            String nativeBasketCheckout = AppConfig.value("Basket", "nativeBasketCheckout");

            HttpContextManager.initContext();
            HttpContextManager.setCookieStore(cookieStore);

        } catch (MalformedURLException e) {
            // A malformed storeUrl is rethrown unchecked instead of being logged, so callers see
            // it as a crash.
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes key=value and trigger_login=login into the WebView for the shop host. Both expire
     * 600000 ms, which is 10 minutes, from now, formatted in GMT.
     */
    public static void setLoginCookie(String key, String value) {
        try {
            String domainUrl = RequestHelper.resolveDomainUrl(AppConfig.value("Shop", "Shop_domain_url"));
            URL url = new URL(domainUrl);
            CookieManager _cookieManager = CookieManager.getInstance();
            _cookieManager.setAcceptCookie(true);
            Date date = new Date();
            date.setTime(date.getTime() + 600000);
            // The formatter starts with an empty pattern. The time zone and the real pattern are
            // applied afterwards, before any format call.
            SimpleDateFormat expires = new SimpleDateFormat("", Locale.ENGLISH);
            expires.setTimeZone(new SimpleTimeZone(0, "GMT"));
            expires.applyPattern("E, dd MMM yyyy HH:mm:ss z");

            String cookieData = key + "=" + value + ";expires=" + expires.format(date);
            _cookieManager.setCookie(url.getHost(), cookieData);
            _cookieManager.setCookie(url.getHost(), "trigger_login=login" + ";expires=" + expires.format(date));

            NetworkHelper.logDebug("execute", "a", " cookie : " + cookieData);
            NetworkHelper.logDebug("execute", "a", " cookie 1 : " + "trigger_login=login" + ";expires=" + expires.format(date));
        } catch (Exception e) {
            LogAndTrack.logError(e, "a");
        }
    }

    /**
     * Adds one cookie to the HTTP store, scoped to the host of uqd_offer_domain rather than the
     * shop domain. setDate gives it an expiry 30 days out. clearCookie sets the expiry to now, and
     * because it runs second, it wins when both flags are true.
     */
    public static void setUqdCookie(Context mContext, String key, String value, boolean setDate, boolean clearCookie) {
        CookieSyncManager.createInstance(mContext);
        String COOKIE_DOMAIN_URL = AppConfig.value("Shop", "Shop_domain_url");
        String domainUrl = RequestHelper.resolveDomainUrl(COOKIE_DOMAIN_URL);
        String uqd_domain_url = AppConfig.value("Shop", "uqd_offer_domain");
        uqd_domain_url = RequestHelper.resolveDomainUrl(uqd_domain_url);

        CookieManager.getInstance().setAcceptCookie(true);
        try {
            CookieStore cookieStore = HttpContextManager.getCookieStore();

            BasicClientCookie cookieObj = new BasicClientCookie(key, value);
            cookieObj.setDomain(new URL(uqd_domain_url).getHost());

            if (setDate) {
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DATE, 30);
                cookieObj.setExpiryDate(c.getTime());
            }
            if (clearCookie) {
                Calendar clearTime = Calendar.getInstance();
                cookieObj.setExpiryDate(clearTime.getTime());
            }
            cookieObj.setPath("/");
            cookieStore.addCookie(cookieObj);
            HttpContextManager.initContext();
            HttpContextManager.setCookieStore(cookieStore);
        } catch (Exception ex) {
            // Any failure, including a malformed offer domain, is rethrown unchecked rather than
            // logged.
            throw new RuntimeException(ex);
        }
    }
}
