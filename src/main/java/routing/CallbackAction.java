package routing;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * A navigation node that also names the route handlers to run before its screen opens, and the
 * rules its query and path parameters must meet.
 */
public class CallbackAction extends PendingAction {

    /** Names of the route handlers to run, in order, before the screen opens. */
    @SerializedName("handlerNames")
    public List<String> handlerNames;

    /** Query parameters the node accepts, each with the rule its value must meet. */
    @SerializedName("paramRules")
    public Map<String, RouteInfo> paramRules;

    /** Path parameters the node takes from the segments after it, in order, with their rules. */
    @SerializedName("pathParams")
    public Map<String, RouteInfo> pathParams;

    public CallbackAction() {
    }
}
