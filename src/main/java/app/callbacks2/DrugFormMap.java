package app.callbacks2;

import java.util.HashMap;
import java.util.Map;

/**
 * The parameters sent with a Target location request, built from a Builder and turned into the
 * event-data map under "parameters".
 */
public final class DrugFormMap {

    /** The request's string parameters (a copy, never null). */
    public final Map<String, String> parameters;

    public DrugFormMap(Builder builder) {
        this.parameters = builder.parameters == null ? new HashMap<String, String>() : new HashMap<String, String>(builder.parameters);
    }

    /** The event-data form: the parameters under "parameters", or an empty map when there are none. */
    public Map<String, Object> toMap() {
        HashMap<String, Object> map = new HashMap<>();
        if (!parameters.isEmpty()) {
            map.put("parameters", new HashMap<String, String>(parameters));
        }
        return map;
    }

    /** Collects the parameters before the map is built. */
    public static final class Builder {
        /** The parameters to send, or null for none. */
        public Map<String, String> parameters;
    }
}
