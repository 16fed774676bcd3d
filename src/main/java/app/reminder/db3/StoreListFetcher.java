/*
 * Looks up stores near a coordinate with a blocking GET and returns the single StoreList in the
 * response, or null. The AppConfig URI template is filled with latitude and longitude, joined to
 * the base URL and sent with an Authorization header also read from AppConfig. Unlike
 * fetchStoreDetails it leaves cookies alone and signals problems by returning null rather than
 * through a listener.
 */
package app.reminder.db3;

import android.content.Context;

import com.adobe.marketing.mobile.util.AppConfig;
import com.calberel.android.application.storelocator.platform.network.request.StoreListRequest;
import com.calberel.android.application.storelocator.platform.network.response.StoreList;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.component.network.exception.NetworkException;

import app.storelocator.network.RequestHelper;
import logging.NavigationTarget;

import java.util.List;

import org.slf4j.Logger;

public final class StoreListFetcher extends RequestHelper {
  public static final NavigationTarget logger = new NavigationTarget(StoreListFetcher.class);
  public static final String TAG;

  static {
    TAG = StoreListFetcher.class.getSimpleName();
  }

  public static StoreList fetchStoreList(Context context, StoreListRequest storeListRequest) {
    String endpoint = AppConfig.value("Boots", "Service_EndPoint_BaseURL");
    String storeSearchLatLngUri = AppConfig.value("StoreLocator", "StoreSearch_LatLng_Service_URI");
    // String.format receives latitude first and longitude second, so the template's placeholders
    // must appear in that order.
    String originUrl = String.format(storeSearchLatLngUri, storeListRequest.getLatitude(), storeListRequest.getLongitude());
    String domainUrl = resolveDomainUrl(endpoint, originUrl);
    ServiceRequest.RequestBuilder requestBuilder = new ServiceRequest.RequestBuilder(domainUrl);
    requestBuilder.verb = HttpVerb.GET;
    String bootsStoreLocatorAuth = AppConfig.value("StoreLocator", "Boots_Authorization");
    requestBuilder.addHeader("Authorization", bootsStoreLocatorAuth);

    applyCachePolicy(requestBuilder, "StoreSearch_CachePolicy");

    ServiceRequest request = requestBuilder.build();
    try {
      // executeSync blocks the calling thread until the result list or a NetworkException comes
      // back.
      List list = NetworkManager.executeSync(context, request, StoreList.class);
      // Null is returned for a null result, an empty list or more than one element. It is also
      // returned after a NetworkException, which is logged under "GeoLocationResponse", so callers
      // must handle null.
      return list!=null&&list.size()==1?(StoreList)list.get(0):null;
    } catch (NetworkException exception) {
      ((Logger)logger.logger).error("GeoLocationResponse", exception);
      return null;
    }
  }
}
