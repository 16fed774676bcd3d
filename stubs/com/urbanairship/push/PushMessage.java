// Stand-in for the Urban Airship (Airship) SDK's PushMessage (not served by any registry).
package com.urbanairship.push;

import java.util.HashMap;
import java.util.Map;

/** A received push: its data map. */
public class PushMessage {
    static final String ALERT = "com.urbanairship.push.ALERT";
    static final String MESSAGE_ID = "_uamid";

    private final HashMap<String, String> data;

    public PushMessage(Map<String, String> data) {
        this.data = data == null ? new HashMap<String, String>() : new HashMap<>(data);
    }

    /** The data map. */
    public Map<String, String> a() { return data; }

    /** The alert text, or null. */
    public String b() { return data.get(ALERT); }

    /** The id of the inbox message it carries, or null. */
    public String e() { return data.get(MESSAGE_ID); }
}
