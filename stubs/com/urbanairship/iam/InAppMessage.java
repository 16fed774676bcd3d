// Stand-in for the Urban Airship (Airship) SDK's InAppMessage (not served by any registry).
package com.urbanairship.iam;

import com.urbanairship.json.JsonValue;

/** An in-app message: an id and its content. */
public class InAppMessage {
    public final String id;
    public final JsonValue content;

    public InAppMessage(String id, JsonValue content) {
        this.id = id;
        this.content = content;
    }
}
