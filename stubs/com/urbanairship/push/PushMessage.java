// Stand-in for the Urban Airship (Airship) SDK's PushMessage (not served by any registry).
package com.urbanairship.push;

import java.util.HashMap;
import java.util.Map;

/** A received push: its data map. */
public class PushMessage {
    static final String ALERT = "com.urbanairship.push.ALERT";
    static final String MESSAGE_ID = "_uamid";
    static final String TITLE = "com.urbanairship.title";
    static final String CHANNEL = "com.urbanairship.notification_channel";
    /** the link that a tap opens */
    static final String OPEN_URL = "^u";
    /** the extra that carries the push's data on the intent a tap starts */
    static final String PUSH_BUNDLE = "com.urbanairship.push_bundle";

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
