/*
 * Helpers for matching route parameters to a route's rules. filterParams moves each parameter that
 * its rule accepts out of the input map and into a new sorted map. getRegexPattern finds the regex
 * a RouteInfo tree holds. findRouteNode looks up a route by name in RouteRegistry and throws when
 * the name is absent.
 */
package navigation.router;

import android.text.TextUtils;

import com.calberel.android.framework.ui.navigation.RouteNodeNotFound;
import com.calberel.android.framework.ui.navigation.UriScheme.InvalidUriScheme;
import com.calberel.android.framework.ui.navigation.config.NavConfigInitException;

import routing.CallbackAction;
import routing.PendingAction;
import routing.RouteInfo;
import routing.RouteRegistry;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class RouteMatcher {

   // Moves the params that satisfy the action's rules into a new map.
   public static TreeMap filterParams(TreeMap<String,String> params,
                                      PendingAction action) throws InvalidUriScheme {
      TreeMap<String, String> matched = new TreeMap<>();
      Map rules = null;

      // Only a CallbackAction carries paramRules. Any other action gets an empty result, and
      // params is left unchanged.
      if (action instanceof CallbackAction)
         rules = ((CallbackAction) action).paramRules;

      if (rules != null && rules.size() > 0 && params.size() > 0) {
         for (Map.Entry rule : (Set<Map.Entry>) rules.entrySet()) {
            if (params.containsKey(rule.getKey())) {
               String value = (String) params.get(rule.getKey());
               RouteInfo info = (RouteInfo) rule.getValue();
               boolean accepted = true;
               String pattern = getRegexPattern(info);

               // A null value is matched as an empty string, but the original null is what gets
               // copied into matched.
               if (value == null) {
                  value = "";
               }

               // When no pattern is found, accepted stays true and the parameter is taken without
               // a test. For example, rule "id" with pattern \d+ and params {id=42, x=1} gives
               // matched {id=42} and leaves params {x=1}. String.matches needs the whole value to
               // match, so "42a" is rejected and stays in params.
               if (info != null && !TextUtils.isEmpty(pattern)) {
                  accepted = value.matches(pattern);
               }

               if (accepted) {
                  matched.put((String) rule.getKey(), (String) params.get(rule.getKey()));
                  // This changes the caller's map. The loop walks over rules, not params, so
                  // removing from params does not break the iteration.
                  params.remove(rule.getKey());
                  continue;
               }
            }
            if (rule.getValue() != null) {
               ((RouteInfo) rule.getValue()).getClass();
            }
         }
      }

      return matched;
   }

   public static String getRegexPattern(RouteInfo info) {
      if(info != null) {
         // A leaf has no children and a non-null pattern. Its pattern is returned only when its
         // type equals "regex".
         boolean isLeaf = info.children == null && info.pattern != null;
         if(isLeaf && info.type.equals("regex")) {
            return (String) info.pattern;
         }
      }

      // Otherwise the search goes down recursively into the first child only, in the children
      // map's iteration order. It returns null when nothing is found.
      if(info != null && info.children != null) {
         Iterator<Map.Entry<String, RouteInfo>> iterator = info.children.entrySet().iterator();
         if(iterator.hasNext()) {
            return getRegexPattern(iterator.next().getValue());
         }
      }

      return null;
   }

   public static PendingAction findRouteNode(String routeName) throws NavConfigInitException, RouteNodeNotFound {
      // The lookup result is cast to PendingAction. A missing name throws RouteNodeNotFound with
      // the name in the message.
      PendingAction action = (PendingAction)RouteRegistry.routes().get(routeName);
      if(action == null) {
         throw new RouteNodeNotFound(String.format("Route Node \'%s\' not found.", new Object[]{routeName}));
      } else {
         return action;
      }
   }
}
