/*
 * Posts a store-details request asynchronously and lets StoreDetailCallback turn the answer into a
 * ResultCallback2 call. The URL joins two AppConfig values through resolveDomainUrl, and the body
 * is the request's JSON. Store-locator cookies are saved and domain cookies cleared before
 * sending. They are restored by the callback on finish or response, or by the catch block when
 * executeAsync throws.
 */
package app.reminder.db3;

import androidx.fragment.app.FragmentActivity;

import app.appstate.NetworkHelper;
import app.storelocator.listeners.ResultCallback2;
import app.storelocator.network.RequestHelper;
import com.adobe.marketing.mobile.util.AppConfig;
import com.android.volley.toolbox.LogAndTrack;
import com.calberel.android.application.storelocator.platform.network.request.StoreDetailsRequest;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.component.network.exception.NetworkException;

import org.slf4j.LoggerFactory;

public final class StoreDetailsFetcher extends RequestHelper {
  public static final String TAG;

  static {
    LoggerFactory.getLogger(StoreDetailsFetcher.class);
    TAG = StoreDetailsFetcher.class.getSimpleName();
  }

  public static void fetchStoreDetails(FragmentActivity activity, StoreDetailsRequest storeDetailsRequest, ResultCallback2 listener) {
    String baseUrl = AppConfig.value("Calberel", "Service_EndPoint_BaseURL");
    String detailsUri = AppConfig.value("StoreLocator", "StoreDetails_Service_URI");
    String domainUrl = resolveDomainUrl(baseUrl, detailsUri);
    ServiceRequest.RequestBuilder requestBuilder = new ServiceRequest.RequestBuilder(domainUrl);
    requestBuilder.verb = HttpVerb.POST;
    requestBuilder.body = storeDetailsRequest.toJson();
    // The save happens before clearDomainCookies, and every exit from this method or its callback
    // calls restoreStoreLocatorCookies.
    NetworkHelper.saveStoreLocatorCookies(activity);
    NetworkHelper.clearDomainCookies();

    applyCachePolicy(requestBuilder, "StoreDetails_CachePolicy");

    ServiceRequest request = requestBuilder.build();
    try {
      NetworkManager.executeAsync(activity, request, new StoreDetailCallback(listener, activity));
    } catch (NetworkException exception) {
      NetworkHelper.restoreStoreLocatorCookies(activity);
      LogAndTrack.logError(exception, TAG);
      listener.onError(111, exception.getMessage());
    }

  }
}
