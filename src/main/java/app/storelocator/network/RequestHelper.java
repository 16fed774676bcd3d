package app.storelocator.network;

import android.text.TextUtils;

import com.adobe.marketing.mobile.util.AppConfig;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.beans.ServiceRequest;

/**
 * Utility class for network request handling in Store Locator module.
 */
public class RequestHelper {

    /**
     * Applies a cache policy based on a configuration key.
     * Fetches the policy value from config and sets it on the request builder.
     */
    public static void applyCachePolicy(ServiceRequest.RequestBuilder builder, String configKey) {
        String policyValue = AppConfig.value("StoreLocator", configKey);
        // A null or empty value leaves the builder's current cache policy unchanged.
        if (!TextUtils.isEmpty(policyValue)) {
            // valueOf throws IllegalArgumentException unless the value exactly matches a
            // CachePolicy constant name.
            builder.cachePolicy = CachePolicy.valueOf(policyValue);
        }
    }

    /**
     * Resolves the domain URL from config, replacing placeholders.
     */
    public static String resolveDomainUrl(String... urlSegments) {
        // Segments are joined with no separator, so callers must include any slashes.
        StringBuilder sb = new StringBuilder();
        for (String segment : urlSegments) {
            sb.append(segment);
        }
        String url = sb.toString();
        // If any step below throws, the concatenated url is returned unresolved.
        try {
            // The first path segment is the placeholder, e.g. "{host}/stores" gives "{host}" and
            // key "host".
            String placeholder = url.split("/")[0];
            String key = placeholder.replace("{", "").replace("}", "");
            String resolved = AppConfig.value("DomainBaseURL", key);
            url = url.replace(placeholder, resolved);
        } catch (Exception ignored) {
        }
        return url;
    }
}
