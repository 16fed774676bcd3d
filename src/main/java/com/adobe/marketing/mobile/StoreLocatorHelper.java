package com.adobe.marketing.mobile;

import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.adobe.marketing.mobile.util.AppConfig;
import com.android.volley.toolbox.LogAndTrack;
import com.calberel.android.application.storelocator.platform.network.request.StoreDetailsRequest;
import com.calberel.android.application.storelocator.platform.network.request.StoreListRequest;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.component.network.exception.NetworkException;
import com.nornenix.flagship.android.app.ui.storelocator.activity.BootsStoreLocatorActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import app.appstate.NetworkHelper;
import app.reminder.db3.BootsStoreCallback;
import app.reminder.db3.StoreDetailsFetcher;
import app.reminder.db3.StoreListCallback;
import app.storelocator.listeners.ResultCallback2;
import app.storelocator.network.RequestHelper;

/**
 * Store-locator requests (store search and store details), the digits-only pattern of the card
 * security code field, and the hand-over of a Target preview deep link.
 */
public final class StoreLocatorHelper {

    private static final Pattern DIGITS = Pattern.compile("[0-9]+");

    private StoreLocatorHelper() {
    }

    /** Digits only, at least one. */
    public static Pattern digitsPattern() {
        return DIGITS;
    }

    /** Fetches one store's details; the result reaches the listener. */
    public static void fetchStoreDetails(FragmentActivity activity, StoreDetailsRequest request, ResultCallback2 listener) {
        StoreDetailsFetcher.fetchStoreDetails(activity, request, listener);
    }

    /**
     * Starts an asynchronous store search for the request (its coordinates fill the search URI,
     * its JSON is the body); the store list, or an error (111 when the request can't be sent),
     * reaches the listener.
     */
    public static void searchStores(FragmentActivity activity, StoreListRequest request, ResultCallback2 listener) {
        if (request == null) {
            listener.onError(111, "No store search request");
            return;
        }
        String baseUrl = AppConfig.value("Boots", "Service_EndPoint_BaseURL");
        String searchUri = String.format(AppConfig.value("StoreLocator", "StoreSearch_LatLng_Service_URI"),
                Uri.encode(TextUtils.isEmpty(request.getLatitude()) ? "" : request.getLatitude()),
                Uri.encode(TextUtils.isEmpty(request.getLongitude()) ? "" : request.getLongitude()));
        ServiceRequest.RequestBuilder builder =
                new ServiceRequest.RequestBuilder(RequestHelper.resolveDomainUrl(baseUrl, searchUri));
        builder.verb = HttpVerb.POST;
        builder.body = request.toJson();
        builder.addHeader("Authorization", AppConfig.value("StoreLocator", "Boots_Authorization"));
        // The store list callback puts these cookies back when the request finishes.
        NetworkHelper.saveStoreLocatorCookies(activity);
        NetworkHelper.clearDomainCookies();
        RequestHelper.applyCachePolicy(builder, "StoreSearch_CachePolicy");
        // The app's own store finder reads the fuller BootsStoreList.
        ServiceCallback<?> callback = activity instanceof BootsStoreLocatorActivity
                ? new BootsStoreCallback(listener, activity) : new StoreListCallback(listener, activity);
        try {
            NetworkManager.executeAsync(activity, builder.build(), callback);
        } catch (NetworkException exception) {
            NetworkHelper.restoreStoreLocatorCookies(activity);
            LogAndTrack.logError(exception, "StoreSearch");
            listener.onError(111, exception.getMessage());
        }
    }

    /** Hands a Target preview deep link to the Target extension, which restarts the preview with it. */
    public static void restartTargetPreview(Uri deepLink) {
        if (deepLink == null) {
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("restartdeeplink", deepLink.toString());
        MobileCore.dispatchEvent(new Event.Builder("TargetSetPreviewRestartDeeplink",
                "com.adobe.eventType.target", "com.adobe.eventSource.requestContent").d(data).a());
    }
}
