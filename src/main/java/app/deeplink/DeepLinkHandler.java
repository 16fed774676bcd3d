/*
 * Routes a normalized deep-link URI. RouteResolver.parseUri turns it into an ordered list of
 * pending actions plus their parameters, and IntentLauncher.launchAll then starts them through the
 * router's handlers. When no action resolves, the registry's default action is opened directly
 * instead. A missing navigation config or an invalid scheme is logged, and the error does not
 * reach the caller.
 */
package app.deeplink;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.toolbox.LogAndTrack;
import com.calberel.android.framework.ui.navigation.UriScheme.InvalidUriScheme;
import com.calberel.android.framework.ui.navigation.config.NavConfigInitException;

import intents.IntentLauncher;

import navigation.router.RouterController;

import routing.RouteRegistry;

import org.json.JSONException;

public final class DeepLinkHandler {

    public static void route(Uri uri, Context context, boolean onNewTask, boolean isFromDeepLink) throws JSONException {
        // A URI with neither host nor path names no route, so nothing is launched.
        if (TextUtils.isEmpty(uri.getHost()) && TextUtils.isEmpty(uri.getPath())) {
            return;
        }

        Exception config;
        try {
            RouteResolver.ParsedRoute parsed = RouteResolver.parseUri(uri);
            if (!parsed.nodes.isEmpty()) {
                IntentLauncher.launchAll(
                        parsed.nodes,
                        parsed.params,
                        RouterController.instance.handlers,
                        context,
                        onNewTask,
                        isFromDeepLink
                );
            } else {
                RouterController.navigateDirect(RouteRegistry.defaultAction(), context, isFromDeepLink);
            }
        } catch (NavConfigInitException e) {
            config = e;
            LogAndTrack.logError(config, "hi.c");
        } catch (InvalidUriScheme e2) {
            config = e2;
            LogAndTrack.logError(config, "hi.c");
        }
    }
}
