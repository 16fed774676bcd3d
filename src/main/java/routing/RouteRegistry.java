package routing;

import com.calberel.android.framework.ui.navigation.config.NavConfig;
import com.calberel.android.framework.ui.navigation.config.NavConfigInitException;

import java.util.Map;

/**
 * Holds the loaded navigation config and answers the route nodes and the default route from it.
 */
public final class RouteRegistry {

    /** The navigation config; null until it has been loaded. */
    public static NavConfig config;

    private RouteRegistry() {
    }

    /** The route nodes by name. */
    public static Map<String, CallbackAction> routes() throws NavConfigInitException {
        return loaded().getRouteNodes();
    }

    /** The node of the config's default route, or null when no node has its name. */
    public static PendingAction defaultAction() throws NavConfigInitException {
        return loaded().getDefaultRoute();
    }

    private static NavConfig loaded() throws NavConfigInitException {
        NavConfig navConfig = config;
        if (navConfig == null) {
            throw new NavConfigInitException("RouterController not initialized.");
        }
        return navConfig;
    }
}
