/*
 * Builds the GET request for the homepage content. The URL is the resolved base and homepage path
 * with URL-encoded contentName and siteId query parameters. The request gets a configurable
 * timeout, a client id header and an optional holding bypass header. Each build also stores the
 * final URL in the static endpoint field.
 */
package app.home;

import com.adobe.marketing.mobile.util.AppConfig;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;

import app.home2.HomeContainerViewModel;
import app.home3.HomeFragment2;
import app.storelocator.network.RequestHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class HomepageRequestFactory {
    /**
     * Shared with HomeContentCallback and AdMxResponseCallback. It holds the simple name of
     * HomeFragment2, not of this class.
     */
    public static final String TAG = HomeFragment2.class.getSimpleName();

    /**
     * The URL of the last homepage request built, with its query; null before the first.
     */
    public static String endpoint;

    public static ServiceRequest buildHomepageRequest(HomeContainerViewModel homeContainerViewModel) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder(RequestHelper.resolveDomainUrl(AppConfig.value("HomeRedesign", "AppContentHomepageBase"), AppConfig.value("HomeRedesign", "AEM_HOMEPAGE_PATH")));
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("contentName", AppConfig.value("HomeRedesign", "AEM_QUERY_STRING_CONTENT_NAME"));
        hashMap.put("siteId", AppConfig.value("HomeRedesign", "AEM_QUERY_STRING_SITE_ID"));
        // The view model is only null-checked and does not change the request.
        homeContainerViewModel.getClass();
        // HashMap iteration order is not fixed, so the two parameters may appear in either order.
        // The first gets "?" and the next "&", unless the base already holds a query, in which
        // case both get "&". Example: base/path becomes base/path?siteId=s&contentName=c, or the
        // reverse.
        for (Map.Entry<String, String> entry : hashMap.entrySet()) {
            String encode = URLEncoder.encode(entry.getKey().toString(), "UTF-8");
            String encode2 = URLEncoder.encode(entry.getValue().toString(), "UTF-8");
            if (!sb.toString().contains("?")) {
                androidx.appcompat.graphics.drawable.UiHelpers.appendAll(sb, "?", encode, "=", encode2);
            } else {
                androidx.appcompat.graphics.drawable.UiHelpers.appendAll(sb, "&", encode, "=", encode2);
            }
        }
        endpoint = sb.toString();
        ServiceRequest.RequestBuilder requestBuilder = new ServiceRequest.RequestBuilder(sb.toString());
        requestBuilder.verb = HttpVerb.GET;
        requestBuilder.cachePolicy = CachePolicy.NEVER;
        String n = AppConfig.value("HomeRedesign", "Homepage_API_Timeout");
        if (n != null) {
            // The config value is in seconds, so "10" gives 10000 ms. Without it the builder keeps
            // its own default.
            requestBuilder.timeout = (int) TimeUnit.SECONDS.toMillis(Integer.parseInt(n));
        }
        requestBuilder.type = ContentType.JSON;
        // The client id comes from the Shop section here, while the ad request reads the Login
        // section.
        requestBuilder.addHeader("x-client-id", AppConfig.value("Shop", "x-client-id"));
        String n2 = AppConfig.value("Shop", "isHoldingBypass");
        // The bypass header is added only when the value is "true" in any letter case. A missing
        // value skips it.
        if (n2 != null && n2.equalsIgnoreCase("true")) {
            requestBuilder.addHeader("HoldingBypass", AppConfig.value("Shop", "HoldingBypass_Value"));
        }
        return requestBuilder.build();
    }
}
