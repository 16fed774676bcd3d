package routing;

import com.calberel.android.framework.ui.navigation.config.RouteParameterDeserializer;
import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;
import java.util.Map;

/**
 * The rule for a route parameter as the navigation config gives it: a typed value (e.g. type
 * "regex" with its pattern), or named child rules.
 */
@JsonAdapter(RouteParameterDeserializer.class)
public class RouteInfo implements Serializable {

    /** The kind of rule, e.g. "regex"; null for an unnamed value or a map of child rules. */
    public final String type;

    /** The rule's value: a string, or a nested RouteInfo. */
    public final Object pattern;

    /** Named child rules, or null for a single value. */
    public final Map<String, RouteInfo> children;

    public RouteInfo(String type, Object pattern) {
        this.type = type;
        this.pattern = pattern;
        this.children = null;
    }

    public RouteInfo(Map<String, RouteInfo> children) {
        this.type = null;
        this.pattern = null;
        this.children = children;
    }

    @Override
    public String toString() {
        return "RouteInfo{type=" + type + ", pattern=" + pattern + ", children=" + children + '}';
    }
}
