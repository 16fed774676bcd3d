package routing;

import android.content.Context;

import com.calberel.android.framework.ui.navigation.config.NavConfig;
import com.calberel.android.framework.ui.navigation.config.NavConfigInitException;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Loads the navigation config (the route nodes, their handlers and the default route) from the
 * asset navconfig.json into {@link RouteRegistry}.
 */
public final class NavigationConfig {

    /** The asset that holds the navigation config as JSON. */
    public static final String CONFIG_ASSET = "navconfig.json";

    private NavigationConfig() {
    }

    /** Reads the config; a missing or unreadable asset leaves the registry as it was and throws. */
    public static void init(Context context) throws NavConfigInitException {
        try (Reader reader = new InputStreamReader(context.getAssets().open(CONFIG_ASSET), StandardCharsets.UTF_8)) {
            NavConfig config = new Gson().fromJson(reader, NavConfig.class);
            if (config == null) {
                throw new NavConfigInitException("Empty navigation config");
            }
            RouteRegistry.config = config;
        } catch (NavConfigInitException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new NavConfigInitException("Could not read " + CONFIG_ASSET, ex);
        }
    }
}
