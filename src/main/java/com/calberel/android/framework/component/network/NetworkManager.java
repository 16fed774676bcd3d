/*
 * Static entry points for the app's HTTP calls and cookie handling. Requests run through
 * executeCached, which wraps a Callable in a CachedCallExecutor under the request's cache policy.
 * fetchList and requestAsync decide, from the offline state and the policy, whether to run that
 * now or hand it to NetworkComponent.executor as a ConnectionThread. The execute, executeAsync and
 * sendRequest overloads all end in requestAsync, wrapping a ServiceCallback or NetworkCallback in
 * adapters that implement ServiceListener. The cookie methods act on HttpContextManager's store
 * and HttpRequestSender's store, and on the DefaultHttpClient's own store when the client is one.
 */
package com.calberel.android.framework.component.network;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.toolbox.LogAndTrack;
import com.google.android.datatransport.runtime.NetworkComponent;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.component.network.beans.ServiceResponse;
import com.calberel.android.framework.component.network.core.CachedCallExecutor;
import com.calberel.android.framework.component.network.core.ConnectionHandler;
import com.calberel.android.framework.component.network.core.CookieAwareSyncClient;
import com.calberel.android.framework.component.network.core.HttpContextManager;
import com.calberel.android.framework.component.network.core.HttpRequestSender;
import com.calberel.android.framework.component.network.core.LoopjRequestExecutor;
import com.calberel.android.framework.component.network.core.ResponseHandler;
import com.calberel.android.framework.component.network.exception.NetworkException;

import cz.msebera.android.httpclient.client.CookieStore;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.cookie.Cookie;
import cz.msebera.android.httpclient.impl.client.BasicCookieStore;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.protocol.HttpContext;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public final class NetworkManager {

    /**
     * Removes every cookie named cookieName from the sender's store. It works by copying the
     * store, clearing it and re-adding the others. The DefaultHttpClient's store is cleared as
     * well, but only the sender store gets the kept cookies back.
     */
    public static void removeCookieEverywhere(String cookieName) {
        try {
            CookieStore cookieStore = HttpRequestSender.getCookieStore2();
            ArrayList cookies = new ArrayList();
            // The cookies are copied into a new list before clear(), so the loop below still has
            // them once the store is emptied.
            cookies.addAll(cookieStore.getCookies());

            cookieStore.clear();
            HttpClient httpclient = HttpRequestSender.client.getHttpClient();
            if(httpclient instanceof DefaultHttpClient) {
                DefaultHttpClient defaultHttpClient = (DefaultHttpClient) httpclient;
                defaultHttpClient.getCookieStore().clear();
            }

            Iterator it = cookies.iterator();
            while (it.hasNext()){
                Cookie cookie = (Cookie)it.next();
                // Names are compared exactly and case-sensitively. A null cookieName matches
                // nothing, so every cookie is put back.
                if (!cookie.getName().equals( cookieName )){
                    cookieStore.addCookie(cookie);
                }
            }

        } catch (NetworkException e) {
            // getCookieStore2 is the first call in the block, so a failure there leaves every
            // store untouched.
            LogAndTrack.logError(e, NetworkManager.class.getSimpleName());
        }
    }

    /**
     * A null policy falls back to NetworkComponent.defaultCachePolicy. Every failure from the executor or the callable, checked
     * or not, is rethrown wrapped in NetworkException.
     */
    public static <T extends Serializable> List<T> executeCached(final ServiceRequest request, final Callable<List<T>> callable) throws NetworkException {
        List<T> result;
        try {
            CachePolicy cachePolicy = request.cachePolicy();
            if(cachePolicy == null) cachePolicy= NetworkComponent.defaultCachePolicy;

            // A new executor is built for each call, so nothing carries over from one request to
            // the next.
            CachedCallExecutor cachedCallExecutor = new CachedCallExecutor(request,callable, cachePolicy);

            result = cachedCallExecutor.execute();
        } catch (Exception e) {
            throw new NetworkException(e);
        }
        return result;
    }

    /**
     * Removes the named cookie from HttpContextManager's store. When that store is empty but the
     * sender's store is not, the work goes to removeCookieEverywhere instead. Example: a context
     * store holding session and cart, with the name "cart", ends up holding only session.
     */
    public static void removeCookie(String cookieName) {
        if(TextUtils.isEmpty(cookieName))
            return;

        // This if has no braces and governs only the try block. When the sender store is empty or
        // its lookup fails, execution falls through to the context-store path.
        if(HttpContextManager.getCookieStore().getCookies().isEmpty())
            try {
                if(HttpRequestSender.getCookieStore2() != null &&
                        !HttpRequestSender.getCookieStore2().getCookies().isEmpty()){
                    removeCookieEverywhere(cookieName);
                    return;
                }
            } catch (NetworkException e) {
                LogAndTrack.logError(e, NetworkManager.class.getSimpleName());
            }

        CookieStore cookieStore = HttpContextManager.getCookieStore();
        ArrayList cookies = new ArrayList();
        cookies.addAll(cookieStore.getCookies());

        // The store is emptied and the manager's store reset before the kept cookies are added
        // back. initContext and setCookieStore then reattach this same store object.
        cookieStore.clear();
        HttpContextManager.resetCookieStore();


        Iterator it = cookies.iterator();
        while (it.hasNext()){
            Cookie cookie = (Cookie)it.next();
            if (!cookie.getName().equals( cookieName )){
                cookieStore.addCookie(cookie);
            }
        }
        HttpContextManager.initContext();
        HttpContextManager.setCookieStore(cookieStore);
    }

    /**
     * Gives every HttpContext a new, empty BasicCookieStore under the "http.cookie-store"
     * attribute rather than emptying the old store objects. It then clears the DefaultHttpClient's
     * own store when the client is of that type.
     */
    public static void clearAllCookies() throws NetworkException {
        Set set = HttpContextManager.contexts.entrySet();

        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            Map.Entry me = (Map.Entry) iterator.next();
            ((HttpContext) me.getValue()).setAttribute("http.cookie-store", new BasicCookieStore());
        }
        if(HttpRequestSender.client.getHttpClient() instanceof DefaultHttpClient) {
            DefaultHttpClient httpClient = (DefaultHttpClient) HttpRequestSender.client.getHttpClient();
            httpClient.getCookieStore().clear();
        }

    }

    /**
     * Told that a session cookie's expiry has passed: drops the expired cookies from the shared
     * context store and the sender's store. A failed sender-store lookup is logged.
     */
    public static void onCookieExpired() {
        // One Date is used for both stores, so both drop cookies by the same cutoff.
        java.util.Date now = new java.util.Date();
        HttpContextManager.getCookieStore().clearExpired(now);
        try {
            CookieStore senderStore = HttpRequestSender.getCookieStore2();
            if (senderStore != null) {
                senderStore.clearExpired(now);
            }
        } catch (NetworkException e) {
            LogAndTrack.logError(e, NetworkManager.class.getSimpleName());
        }
    }

    /**
     * The callable purges cookies before requests to the two listed hosts, then parses the JSON
     * response into a list of class1. When CommonUtils.isOffline() is true and the policy is neither CACHE_HOURS_24
     * nor CACHE_MINS, the work is submitted to NetworkComponent.executor and an empty list returns at once. Otherwise
     * it runs synchronously through the cache.
     */
    public static <T extends Serializable> List<T> fetchList(final Context context, final ServiceRequest serviceRequest, final Class<T> class1) throws NetworkException {
        List<T> invoke;

        try {
            Callable callable = new Callable<List<T>>() {
                @Override
                public final List<T> call() throws Exception {
                    final CookieAwareSyncClient syncClient = LoopjRequestExecutor.syncClient;
                    // This is a prefix match, so any URL under either host triggers the purge.
                    if (serviceRequest.getURL().startsWith("https://m-qa2.shop.example")
                            || serviceRequest.getURL().startsWith("https://www.shop.example")) {
                        HttpContextManager.purgeCookies();
                    }
                    final String responseBody = LoopjRequestExecutor.executeRequest(context, serviceRequest);
                    // The body is parsed as JSON into class1 elements. The cast to List<T> is
                    // unchecked.
                    return (List<T>) ConnectionHandler.parseResponse(ContentType.JSON, responseBody, class1);
                }
            };
            if (com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.isOffline() && serviceRequest.cachePolicy() != CachePolicy.CACHE_HOURS_24 && serviceRequest.cachePolicy() != CachePolicy.CACHE_MINS) {
                ConnectionThread connectionThread = new ConnectionThread(serviceRequest, callable);
                NetworkComponent.executor.submit(connectionThread);
                return Collections.emptyList();
            }
            invoke = NetworkManager.executeCached(serviceRequest, callable);
        } catch (Exception e) {
            throw new NetworkException(e);
        }

        return invoke;


    }

    /**
     * Cancels requests tied to this context on the shared client. The true flag lets requests
     * already running be interrupted.
     */
    public static void cancelRequests(Context context) {
        HttpRequestSender.client.cancelRequests(context, true);

    }


    /**
     * Runs one cached call on NetworkComponent.executor. Failures are logged rather than thrown,
     * because nobody waits on this thread.
     */
    public static final class ConnectionThread<T extends Serializable>
            implements Runnable{

        public final ServiceRequest request;
        public final Callable<List<T>>      callable;

        public ConnectionThread(ServiceRequest request, Callable<List<T>> callable) {
            this.request = request;
            this.callable = callable;
        }

        @Override
        public final void run() {
            try {
                // The returned list is discarded. For fetchList the caller has already received an
                // empty list, and a RequestCallable delivers through its ResponseHandler.
                NetworkManager.executeCached(request, callable);
            } catch (Exception e) {
                LogAndTrack.logError(e, NetworkManager.class.getSimpleName());
            }
        }
    }

    /**
     * Skips the cache policy and the offline check. It runs the request on the calling thread and
     * wraps the parsed list with the status code and headers read from LoopjRequestExecutor's
     * static fields right after the call.
     */
    public static <T extends Serializable> ServiceResponse<List<T>> fetchResponse(Context context, ServiceRequest request, Class<T> responseClass) throws NetworkException {
        String responseBody = LoopjRequestExecutor.executeRequest(context, request);
        List<T> reslist = (List<T>) ConnectionHandler.parseResponse(ContentType.JSON, responseBody, responseClass);
        ServiceResponse response = new ServiceResponse();
        response.setTargetType(reslist);
        response.setHttpStatusCode(LoopjRequestExecutor.statusCode);
        response.setHeaders(LoopjRequestExecutor.responseHeaders);
        return response;
    }

    /**
     * Unlike fetchList, RETURN_CACHE_AND_HIT_SERVICE also forces the synchronous path here.
     * onResponse is called only for a non-null result. The cache key is deepHashCode of a
     * one-element array, 31 plus the element's hash: a hash of 10 gives "41". Otherwise the work
     * goes to NetworkComponent.executor, and the listener is reached only through ResponseHandler.
     */
    public static void requestAsync(Context context,ServiceRequest request, ServiceListener listener) throws NetworkException {
        try {
            // The handler gets the default policy when the request names none, the same fallback
            // executeCached applies.
            ResponseHandler responseHandler = new ResponseHandler(listener,ContentType.JSON,request,
                    request.cachePolicy() != null ? request.cachePolicy():NetworkComponent.defaultCachePolicy);
            RequestCallable requestCallable = new RequestCallable(context,request,responseHandler);
            // Runs synchronously when online, or when the policy is CACHE_HOURS_24, CACHE_MINS or
            // RETURN_CACHE_AND_HIT_SERVICE even while offline.
            if(!com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.isOffline() ||
                    request.cachePolicy() == CachePolicy.CACHE_HOURS_24 ||
                    request.cachePolicy() == CachePolicy.CACHE_MINS ||
                    request.cachePolicy() == CachePolicy.RETURN_CACHE_AND_HIT_SERVICE) {
                List reslist = executeCached(request, requestCallable);
                // RequestCallable.call returns null on every path, so a non-null list here can
                // only come from CachedCallExecutor itself.
                if(reslist!= null){
                    ServiceResponse response = new ServiceResponse();
                    response.setTargetType(reslist);
                    response.setCacheKey(String.valueOf(Arrays.deepHashCode(new Object[]{ConnectionHandler.stripTransId(request)})));
                    listener.onResponse(response);
                }
            }else{
                ConnectionThread connectionThread = new ConnectionThread(request, requestCallable);
                NetworkComponent.executor.submit(connectionThread);
            }
        } catch (Exception e) {
            // Any failure is wrapped in NetworkException, including one thrown by
            // listener.onResponse.
            throw new NetworkException(e);
        }
    }

    /**
     * Sends the request in the background like requestAsync; the callback gets the same events
     * under its own names.
     */
    public static <E> void execute(Context context, ServiceRequest request, ServiceCallback<E> callback) throws NetworkException {
        requestAsync(context, request, new ServiceCallbackListener<E>(callback));
    }

    /**
     * Same as the ServiceCallback overload, with a NetworkCallback wrapped in
     * NetworkCallbackListener.
     */
    public static <E> void execute(Context context, ServiceRequest request, NetworkCallback<E> callback) throws NetworkException {
        requestAsync(context, request, new NetworkCallbackListener<E>(callback));
    }

    /**
     * A ServiceListener is passed to requestAsync unwrapped.
     */
    public static <E> void execute(Context context, ServiceRequest request, ServiceListener<E> listener) throws NetworkException {
        requestAsync(context, request, listener);
    }

    /** The same as execute, for a ServiceCallback. */
    public static <E> void executeAsync(Context context, ServiceRequest request, ServiceCallback<E> callback) throws NetworkException {
        execute(context, request, callback);
    }

    /** The same as fetchList: runs the request now and returns the parsed results. */
    public static <T extends Serializable> List<T> executeSync(Context context, ServiceRequest request, Class<T> responseClass) throws NetworkException {
        return fetchList(context, request, responseClass);
    }

    /** The same as execute. */
    public static <E> void sendRequest(Context context, ServiceRequest request, ServiceCallback<E> callback) throws NetworkException {
        execute(context, request, callback);
    }

    /**
     * The same as execute, for a NetworkCallback.
     */
    public static <E> void sendRequest(Context context, ServiceRequest request, NetworkCallback<E> callback) throws NetworkException {
        execute(context, request, callback);
    }

    /**
     * The same as execute, for a ServiceListener.
     */
    public static <E> void sendRequest(Context context, ServiceRequest request, ServiceListener<E> listener) throws NetworkException {
        execute(context, request, listener);
    }

    /** Hands the events of a request to a ServiceCallback. */
    public static final class ServiceCallbackListener<E> implements ServiceListener<E> {
        public final ServiceCallback<E> callback;

        public ServiceCallbackListener(ServiceCallback<E> callback) {
            this.callback = callback;
        }

        @Override
        public void onResponse(ServiceResponse<List<E>> response) {
            callback.onResponse(response);
        }

        @Override
        public Class<E> getResponseType() {
            // The element type comes from the callback's getResponseClass.
            return callback.getResponseClass();
        }

        @Override
        public void onStart() {
            callback.onStart();
        }

        @Override
        public void onFinish() {
            callback.onFinish();
        }

        @Override
        public void onSuccess(String responseXml) {
            callback.onSuccess(responseXml);
        }

        @Override
        public void onError(String message, Throwable ex) {
            // onError reaches the callback as onFailure, with the same message and cause.
            callback.onFailure(message, ex);
        }
    }

    /** Hands the events of a request to a NetworkCallback. */
    public static final class NetworkCallbackListener<E> implements ServiceListener<E> {
        public final NetworkCallback<E> callback;

        public NetworkCallbackListener(NetworkCallback<E> callback) {
            this.callback = callback;
        }

        @Override
        public void onResponse(ServiceResponse<List<E>> response) {
            callback.onResponse(response);
        }

        @Override
        public Class<E> getResponseType() {
            // Unlike ServiceCallbackListener, this reads the type from getResponseType.
            return callback.getResponseType();
        }

        @Override
        public void onStart() {
            callback.onStart();
        }

        @Override
        public void onFinish() {
            callback.onFinish();
        }

        @Override
        public void onSuccess(String responseXml) {
            callback.onSuccess(responseXml);
        }

        @Override
        public void onError(String message, Throwable ex) {
            // onError reaches the callback as onFailure.
            callback.onFailure(message, ex);
        }
    }
}
