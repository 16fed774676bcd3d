/*
 * Turns a deep-link URI into the chain of pending actions to launch and the parameters they take.
 * The authority is treated as the first path segment, and the longest prefix that is a configured
 * route is found. Leftover segments become path parameters of the last matched node, and query
 * parameters are merged over them. RouteRegistry.config must be set before any call.
 */
package app.deeplink;

import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.toolbox.LogAndTrack;
import com.calberel.android.framework.ui.navigation.RouteNodeNotFound;
import com.calberel.android.framework.ui.navigation.UriScheme.InvalidUriScheme;
import com.calberel.android.framework.ui.navigation.config.NavConfig;
import com.calberel.android.framework.ui.navigation.config.NavConfigInitException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import routing.CallbackAction;
import routing.PendingAction;
import routing.RouteInfo;
import routing.RouteRegistry;
import navigation.router.RouterController;

import navigation.router.RouteMatcher;

public final class RouteResolver {

    public static final class ParsedRoute {
        public final ArrayList<PendingAction> nodes;
        public final Map<String, Object> params;

        public ParsedRoute(ArrayList<PendingAction> nodes, TreeMap<String, Object> params) {
            this.nodes = nodes;
            this.params = params;
        }
    }

    /**
     * Mutates segments by dropping trailing elements until "/" plus the joined segments is a
     * configured route, so the longest prefix wins and segments keeps exactly that prefix. For
     * example, with [shop, item, 42] and "/shop/item" configured, the 42 is removed and
     * "/shop/item" is returned. If nothing matches, it returns "" and segments ends empty.
     */
    public static String resolveRoutePath(ArrayList<String> segments) throws NavConfigInitException {
        NavConfig navConfig = RouteRegistry.config;
        if (navConfig == null) {
            throw new NavConfigInitException("RouterController not initialized.");
        }

        List<String> routes = navConfig.getRoutes();
        String path;
        while (!segments.isEmpty()) {
            path = "/" + TextUtils.join("/", segments.toArray());
            if (routes.contains(path)) {
                return path;
            }
            segments.remove(segments.size() - 1);
        }
        return "";
    }

    /**
     * Hands the leading leftover segments to the node's declared path parameters, in the map's
     * iteration order. Each parameter whose pattern accepts the next segment, or that has no
     * pattern, takes that segment and removes it from the list. A parameter that does not match is
     * skipped, and the segment stays for the next parameter.
     */
    public static TreeMap<String, String> extractPathParams(PendingAction pendingAction, ArrayList<String> segments) {
        TreeMap<String, String> params = new TreeMap<>();
        Map<String, RouteInfo> pathParams = pendingAction instanceof CallbackAction
                ? ((CallbackAction) pendingAction).pathParams
                : null;

        if (pathParams == null || pathParams.isEmpty() || segments.isEmpty()) {
            return params;
        }

        for (Map.Entry<String, RouteInfo> entry : pathParams.entrySet()) {
            if (!segments.isEmpty()) {
                String segment = segments.get(0);
                RouteInfo routeInfo = entry.getValue();
                String value = RouteMatcher.getRegexPattern(routeInfo);
                if (segment == null) {
                    segment = "";
                }
                boolean matches = (routeInfo != null && !TextUtils.isEmpty(value)) ? segment.matches(value) : true;
                if (matches) {
                    params.put(entry.getKey(), segments.get(0));
                    segments.remove(0);
                }
            }
        }
        return params;
    }

    /**
     * Throws InvalidUriScheme only when the navigation config is missing. A URI that matches no
     * route resolves to the default action with no parameters.
     */
    public static ParsedRoute parseUri(Uri uri) throws InvalidUriScheme {
        ParsedRoute parsed = null;
        try {
            ArrayList<String> pathSegments = new ArrayList<>(uri.getPathSegments());
            // Lets the host itself serve as the first route segment.
            pathSegments.add(0, uri.getAuthority());

            String routePath = resolveRoutePath(pathSegments);
            ArrayList<PendingAction> nodes = new ArrayList<>();
            TreeMap params = new TreeMap<>();

            if (!TextUtils.isEmpty(routePath)) {
                String scheme = uri.getScheme();
                Uri.Builder ub = new Uri.Builder();
                ub.scheme(scheme);
                ub.authority(null);
                ub.path(routePath);
                ub.build();

                ArrayList<String> pathParamsList = UriUtils2.extractPathSegments(uri, routePath);
                // pathSegments now holds only the matched route, so its last segment keys the node
                // that receives the leftover segments.
                TreeMap<String, String> pathParams = extractPathParams((PendingAction) RouteRegistry.routes().get(pathSegments.get(pathSegments.size() - 1)), pathParamsList);
                // Query values are added after the path values, so a query key with the same name
                // overrides the path value.
                pathParams.putAll(UriUtils2.parseQuery(uri.getEncodedQuery()));

                int idx = pathSegments.size();
                // Walks from the last matched segment to the first and inserts each node at the
                // front, so nodes stays in URI order. The first segment with no route node ends
                // the walk.
                while (--idx >= 0) {
                    try {
                        PendingAction rn = RouteMatcher.findRouteNode(pathSegments.get(idx));
                        nodes.add(0, rn);
                        if (!pathParams.isEmpty()) {
                            params.putAll(RouteMatcher.filterParams(pathParams, rn));
                        }
                    } catch (RouteNodeNotFound notFound) {
                        LogAndTrack.logError(notFound, "hi.b");
                        break;
                    }
                }
                // Segments that no path parameter claimed are passed on as a list.
                if (!pathParamsList.isEmpty()) {
                    params.put("extraPathParams", pathParamsList);
                }
            } else {
                String scheme = uri.getScheme();
                String authority = RouteRegistry.config.getDefaultRouteName();
                Uri.Builder ub = new Uri.Builder();
                ub.scheme(scheme);
                ub.authority(authority);
                ub.path("");
                ub.build();
                // No route prefix matched, so the default action is used alone, with empty
                // parameters.
                nodes.add(RouteRegistry.defaultAction());
            }

            parsed = new ParsedRoute(nodes, params);
        } catch (NavConfigInitException config) {
            LogAndTrack.logError(config, "hi.b");
        }

        // parsed is still null only when the config exception above was caught.
        if (parsed == null) {
            throw new InvalidUriScheme(String.format("Invalid Uri scheme '%s'!", uri.toString()));
        }
        return parsed;
    }
}
