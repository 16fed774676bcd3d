/*
 * Contract for a route hook that returns an Intent or a Map when it runs.
 */
package navigation.router;

import android.content.Intent;

import java.util.Map;

public interface RouteHandler {

   Intent execute();

   Map executeForMap();
}
