// Stand-in for the Adobe Experience Platform UserProfile extension (not served by any registry).
package com.adobe.marketing.mobile.userprofile;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.Extension;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The user profile extension: keeps the profile attributes in memory. */
public final class UserProfileExtension extends Extension {
    /** the profile */
    public ProfileData b = new ProfileData();

    public UserProfileExtension() { super("com.adobe.module.userProfile"); }

    /** Updates attributes and shares the profile. */
    public void l(Event event, Map<String, ?> update) {
        b.b.putAll(update);
        a_5.c(event, state());
    }

    /** Removes attributes and shares the profile. */
    public void h(Event event, List<String> keys) {
        for (String key : keys) b.b.remove(key);
        a_5.c(event, state());
    }

    /** Applies a rule's write operation: detail "key" gets detail "value". */
    public void j(Event event, Map<String, ?> detail) {
        Object key = detail.get("key");
        if (key == null) return;
        b.b.put(String.valueOf(key), detail.get("value"));
        a_5.c(event, state());
    }

    /** Applies a rule's delete operation on the given keys. */
    public void i(Event event, Map<String, ?> detail) {
        Object key = detail.get("key");
        if (key != null) b.b.remove(String.valueOf(key));
        a_5.c(event, state());
    }

    private Map<String, Object> state() {
        Map<String, Object> state = new HashMap<>();
        state.put("userprofiledata", new HashMap<>(b.b));
        return state;
    }

    /** The profile attributes. */
    public static final class ProfileData {
        public final Map<String, Object> b = new HashMap<>();
    }
}
