/*
 * Navigates by route name. initHandlers must run after RouteRegistry.config is set; it creates one
 * RouteHandler per configured entry by reflection. navigate looks up the route's CallbackAction,
 * runs its named handlers, sets its component on the caller's intent and starts it. Unknown routes
 * fall back to RouteRegistry's default action, whose callbacks IntentLauncher runs before the
 * intent is built. navigateDirect reads instance.handlers directly, so getInstance() and
 * initHandlers() must already have run.
 */
package navigation.router;

import android.content.Context;
import android.content.Intent;

import com.calberel.android.framework.ui.navigation.config.NavConfig;
import com.calberel.android.framework.ui.navigation.config.NavConfigInitException;

import intents.IntentLauncher;

import routing.CallbackAction;
import routing.PendingAction;
import routing.RouteRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public final class RouterController {

   /**
    * Set lazily by getInstance. navigateDirect dereferences it without going through getInstance.
    */
   public static RouterController instance = null;
   public HashMap<String, RouteHandler> handlers = null;

   /** The route paths that the loaded navigation config lists. */
   public final List<String> getRoutes() throws NavConfigInitException {
      NavConfig config = RouteRegistry.config;
      if (config == null) {
         throw new NavConfigInitException("RouterController not initialized.");
      }
      return config.getRoutes();
   }

   /** The shared controller, created on first use. */
   public static RouterController getInstance() {
      // The first call creates the controller, and every later call returns the same one.
      if (instance == null) {
         instance = new RouterController();
      }
      return instance;
   }


   public static void navigateDirect(PendingAction action, Context context, boolean fromDeepLink) {
      ArrayList<PendingAction> actions = new ArrayList<>();
      actions.add(action);
      // Launches one action with an empty parameter map and clearTop false.
      IntentLauncher.launchAll(actions, new TreeMap<>(), instance.handlers, context, false, fromDeepLink);
   }

   public final void initHandlers() throws NavConfigInitException {
      // Each call starts from a new map, so earlier handlers are dropped. The map is replaced
      // before the config check, so a call that fails leaves it empty.
      this.handlers = new HashMap<>();
      NavConfig config = RouteRegistry.config;
      if(config == null) {
         throw new NavConfigInitException("RouterController not initialized.");
      }

      Iterator<Map.Entry<String, String>> iterator = config.getRouteNodeHandlers().entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry<String, String> entry = iterator.next();

         try {
            // Needs a public no-argument constructor and a class that implements RouteHandler. Any
            // failure, such as a missing class, a missing constructor or a bad cast, is skipped,
            // and that name simply gets no handler.
            this.handlers.put(entry.getKey(), (RouteHandler) Class.forName(entry.getValue()).getConstructor().newInstance());
         } catch (Exception e) {
            ;
         }
      }
   }

   public final void navigate(String routeName, Intent intent, Context context) throws NavConfigInitException {
      // A value stored under the name must be a CallbackAction, or the cast throws.
      CallbackAction action = (CallbackAction)RouteRegistry.routes().get(routeName);
      if(action != null) {
         ArrayList<CallbackAction> actions = new ArrayList<>();
         actions.add(action);
         HashMap<String, RouteHandler> handlers = this.handlers;
         int flags = IntentLauncher.NO_FLAGS;
         Iterator<CallbackAction> iterator = actions.listIterator();
         ArrayList<Intent> intents = new ArrayList<>();
         while(iterator.hasNext()) {
            CallbackAction next = iterator.next();
            Intent result;
            if(!(next instanceof CallbackAction)) {
               result = IntentFactory.addComponent(next, null, context);
            } else {
               // Run the handlers registered for this route before launching it.
               List<String> handlerNames = next.handlerNames;
               if(handlerNames != null && !handlerNames.isEmpty()) {
                  // Handlers run in list order and their return values are discarded. For example,
                  // with names ["a","b"] and only "a" registered, a.execute() runs and "b" is
                  // passed over.
                  for(int i = 0; i < handlerNames.size(); i++) {
                     RouteHandler handler = handlers.get(handlerNames.get(i));
                     if(handler != null) {
                        handler.execute();
                     } else {
                        Objects.toString(handlerNames.get(i));
                     }
                  }
               }
               // Sets the component on the caller's intent, so the caller's extras go with it. A
               // new intent is made only when the caller passed null.
               result = IntentFactory.addComponent(next, intent, context);
            }
            intents.add(result);
         }
         IntentLauncher.startIntents(context, intents, false);
      } else {
         // The fallback ignores the caller's intent. Callbacks fill extras first, then
         // createIntent builds the intent from them without CLEAR_TOP or the deep-link flag.
         PendingAction defaultAction = RouteRegistry.defaultAction();
         HashMap<String, RouteHandler> handlers = this.handlers;
         int flags = IntentLauncher.NO_FLAGS;
         TreeMap<String, Object> extras = new TreeMap<>();
         IntentLauncher.runCallbacks(defaultAction, extras, handlers);
         ArrayList<Intent> intents = new ArrayList<>();
         intents.add(IntentFactory.createIntent(defaultAction, extras, context, false, false));
         IntentLauncher.startIntents(context, intents, false);
      }

   }
}
