package intents;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import com.android.volley.toolbox.LogAndTrack;

import routing.CallbackAction;
import routing.PendingAction;
import navigation.router.IntentFactory;
import navigation.router.RouteHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Handles launching and building the intents in a single place. Should be used after building/creating an action.
 */
public final class IntentLauncher {

    /** Last loaded url **/
    public static String         lastUrl               = "";

    /** Last loaded url title **/
    public static String         lastTitle             = "";

    /** Last loaded url tag **/
    public static String         lastTag               = "";

    /** Key of the app's encrypted values; set by the application at start. **/
    public static String         encryptionKey         = "";

    /** Affiliate id of the partner service (config Calberel / AffId); set at start. **/
    public static String         affId                 = "";

    /** Api key of the partner service (config Calberel / ApiKey); set at start. **/
    public static String         apiKey                = "";

    /**
     * Keep off any flags
     */
    public static final int       NO_FLAGS               = 0;

    /**
     * Starts any action, builds the intents and process callbacks before doing so.
     * @param callbackActions The actions to launch.
     * @param notificationData Notification Data, an empty map is used when null
     * @param routeActionMap A map of all the routes for callbacks.
     * @param actionContext The context to launch from.
     * @param allowClearingInAppConsole Passed to the intent factory; when set the intents are started through a task stack
     * @param allowClearingInAppBrowser Passed to the intent factory
     */
    public static void launchAll(final ArrayList<? extends PendingAction> callbackActions,
                                 Map<String, Object> notificationData,
                                 final HashMap<String, RouteHandler> routeActionMap,
                                 final Context actionContext,
                                 boolean allowClearingInAppConsole,
                                 boolean allowClearingInAppBrowser
    ) {

        PendingAction callbackAction;
        Iterator<? extends PendingAction> itrActions = callbackActions.listIterator();
        final ArrayList<Intent> intentList = new ArrayList<>();
        if (notificationData == null) {
            notificationData = new TreeMap<>();
        }

        while(itrActions.hasNext()) {
            callbackAction = itrActions.next();
            Intent intent = null;
            // A CallbackAction takes this branch. A plain PendingAction fails the test and reaches
            // createIntent with null notification data.
            if (callbackAction instanceof CallbackAction) {
                // Route handlers for this action run before its intent is built, and before any
                // activity in the batch is started.
                runCallbacks(callbackAction, notificationData, routeActionMap);
                intent = IntentFactory.createIntent(callbackAction, notificationData, actionContext,
                        allowClearingInAppConsole, allowClearingInAppBrowser);
            } else {
                intent = IntentFactory.createIntent(callbackAction, null, actionContext,
                        allowClearingInAppConsole, allowClearingInAppBrowser);
            }

            intentList.add(intent);
        }

       // All intents are started together in one call, in list order.
       startIntents(actionContext, intentList, allowClearingInAppConsole);
    }

    /**
     * Runs the route handler registered for each callback tag of the action.
     *
     * @param pendingAction The action that will be run.
     * @param notificationData The notification data.
     * @param routeActionMap The route handlers by callback tag.
     */

    public static void runCallbacks(PendingAction pendingAction, Map<String, Object> notificationData,
                                     final HashMap<String, RouteHandler> routeActionMap) {


        if (pendingAction instanceof CallbackAction) {
            CallbackAction intentAwareAction = ((CallbackAction) pendingAction);
            List<String> callbacks = intentAwareAction.handlerNames;

            if(callbacks!=null && !callbacks.isEmpty()) {

                for (int i = 0; i < intentAwareAction.handlerNames.size(); i++) {
                    final RouteHandler routeHandler = routeActionMap.get((intentAwareAction.handlerNames.get(i)));
                    String tag = intentAwareAction.handlerNames.get(i);
                    if (routeHandler != null) {
                        routeHandler.execute();
                    } else {
                        Objects.toString(tag);
                    }
                }
            }

        }
    }


    /**
     * With the flag set, the intents are stacked in order, so the last one is shown and the
     * earlier ones form its back stack. Any RuntimeException is caught and passed to LogAndTrack.logError, so a
     * failed launch does not reach the caller. An empty list makes TaskStackBuilder throw, which
     * is handled by the same catch.
     */
    public static void startIntents(Context context, ArrayList<Intent> intents, boolean allowClearingInAppConsole){
        try {
            if (allowClearingInAppConsole) {
                TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
                Iterator<Intent> intentIterator = intents.listIterator();
                while (intentIterator.hasNext()) {
                    taskStackBuilder.addNextIntent(intentIterator.next());
                }
                taskStackBuilder.startActivities();
            } else {
                context.startActivities(intents.toArray(new Intent[intents.size()]));
            }

        }catch (RuntimeException ex){
            LogAndTrack.logError(ex, "ag.a");
        }
    }
}
