/*
 * Turns one JSONObject into a value of type T.
 */
package app.json;

import org.json.JSONObject;

public interface JsonParser<T> {
    T parse(JSONObject json);
}
