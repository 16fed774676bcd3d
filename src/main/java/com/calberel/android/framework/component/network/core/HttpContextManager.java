/*
 * Keeps a static map from a cookie-domain string to an HttpContext whose "http.cookie-store"
 * attribute holds the cookies HttpClient uses with it. Most methods work on the one entry under
 * cookieDomain; getAllCookies reads every entry and purgeCookies clears them all. Contexts are
 * made lazily by getOrCreateContext with an empty store or by createContextWithStore with a given
 * one, while the others read or swap the store of an existing context.
 */
package com.calberel.android.framework.component.network.core;

import com.android.volley.toolbox.LogAndTrack;

import cz.msebera.android.httpclient.client.CookieStore;
import cz.msebera.android.httpclient.cookie.Cookie;
import cz.msebera.android.httpclient.impl.client.BasicCookieStore;
import cz.msebera.android.httpclient.protocol.BasicHttpContext;
import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.protocol.SyncBasicHttpContext;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HttpContextManager {

    public static final String TAG = HttpContextManager.class.getName();

    public static final LinkedHashMap<String, HttpContext> contexts = new LinkedHashMap();
    /**
     * Mutable key: after reassignment the methods address a new entry, while contexts under the
     * old key stay in the map until purgeCookies clears it.
     */
    public static String cookieDomain = ".shop.example";

    public HttpContextManager() {

    }

    /**
     * Replaces the store instead of emptying it, so a store obtained earlier from getCookieStore
     * keeps its cookies but no longer feeds requests.
     */
    public static void resetCookieStore() {
		try {
			if (contexts.get(cookieDomain) != null) {
				HttpContext context = (HttpContext) contexts.get(cookieDomain);
				context.setAttribute("http.cookie-store", new BasicCookieStore());
			}
		} catch (IllegalArgumentException ex) {
			LogAndTrack.logError(ex, TAG);
		}
    }

    /**
     * Cookies are gathered from all contexts before the map is cleared, then moved into one new
     * context under the current cookieDomain; stores holding "source", "session" and " source "
     * end with only "session", since names are trimmed before comparing.
     */
    public static synchronized void purgeCookies() {
        try {
            BasicCookieStore store = new BasicCookieStore();
            ArrayList cookies = new ArrayList();
            cookies.addAll(getAllCookies());

            try {
                contexts.clear();

            } catch (IllegalArgumentException ex) {
                LogAndTrack.logError(ex, TAG);
            }

            Iterator iterator = cookies.iterator();

            // Keep every cookie except "source" in the new context
            while (iterator.hasNext()) {
                Cookie cookie = (Cookie) iterator.next();
                if (!cookie.getName().trim().equals("source")) {
                    store.addCookie(cookie);
                }
            }

            createContextWithStore(store);
        } catch (Exception ex) {
            LogAndTrack.logError(ex, "BaseHttpContextHelper");
        }

    }

    /**
     * Returns the live store when one is attached, so cookies added to it reach later requests,
     * and otherwise a new store that no context uses. The attribute is cast to BasicCookieStore,
     * though setCookieStore accepts any CookieStore.
     */
    public static BasicCookieStore getCookieStore() {
        try {
            if (contexts.get(cookieDomain) != null) {
                HttpContext context = (HttpContext) contexts.get(cookieDomain);
                BasicCookieStore cs = (BasicCookieStore) context.getAttribute("http.cookie-store");
                if (cs != null) {
                    return cs;
                }

            }
        } catch (IllegalArgumentException ex) {
            LogAndTrack.logError(ex, TAG);
        }
        return new BasicCookieStore();

    }

    /**
     * Returns a new list, so callers can change it without touching the stores; contexts with no
     * store add nothing.
     */
    public static ArrayList getAllCookies() {
        ArrayList cookies = new ArrayList();
        Iterator iterator = contexts.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            BasicCookieStore store = (BasicCookieStore) ((HttpContext) entry.getValue()).getAttribute("http.cookie-store");
            if (store != null) {
                cookies.addAll(store.getCookies());
            }
        }

        return cookies;
    }

    public static synchronized HttpContext getOrCreateContext() {
        String key = cookieDomain;
        HttpContext context = (HttpContext) contexts.get(key);
        if (context == null) {
            BasicHttpContext basicContext = new BasicHttpContext();
            context = new SyncBasicHttpContext(basicContext);
            context.setAttribute("http.cookie-store", new BasicCookieStore());
            contexts.put(key, context);
        }

        return context;
    }

    /**
     * URI.create throws IllegalArgumentException for a cookieDomain it cannot parse, before any
     * context is made; its result is otherwise unused.
     */
    public static void initContext() {
        URI.create(cookieDomain);
        getOrCreateContext();
    }

    /**
     * Does nothing when a context already exists, so the given store is ignored rather than
     * swapped in.
     */
    public static synchronized void createContextWithStore(BasicCookieStore store) {
        String key = cookieDomain;
        HttpContext context = (HttpContext) contexts.get(key);
        if (context == null) {
            BasicHttpContext basicContext = new BasicHttpContext();
            context = new SyncBasicHttpContext(basicContext);
            context.setAttribute("http.cookie-store", store);
            contexts.put(key, context);
        }

    }

    /**
     * Swaps the store of an existing context and never creates one.
     */
    public static synchronized void setCookieStore(CookieStore cookieStore) {
        try {
            if (contexts.get(cookieDomain) != null) {
                HttpContext context = (HttpContext) contexts.get(cookieDomain);
                context.setAttribute("http.cookie-store", cookieStore);
            }
        } catch (IllegalArgumentException ex) {
            LogAndTrack.logError(ex, TAG);
        }
    }
}
