// Stand-in for the Adobe Experience Platform Identity extension (not served by any registry).
package com.adobe.marketing.mobile.identity;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.Extension;
import com.adobe.marketing.mobile.MobilePrivacyStatus;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** The identity extension: keeps a visitor id in memory and syncs with no server. */
public final class IdentityExtension extends Extension {
    public MobilePrivacyStatus m = MobilePrivacyStatus.UNKNOWN;
    /** the visitor id, or null */
    public String e_3;

    public IdentityExtension() { super("com.adobe.module.identity"); }

    /** Forgets the identifiers (opt-out). */
    public void k() { e_3 = null; }

    /** Clears the remaining sync state (opt-out): nothing else is kept. */
    public void t() { }

    /** The identity shared state. */
    public Map<String, Object> q() {
        Map<String, Object> state = new HashMap<>();
        if (e_3 != null) state.put("mid", e_3);
        return state;
    }

    /** Makes a visitor id when there is none, unless opted out; true when one is there. */
    public boolean o(Event event, boolean force) {
        if (m == MobilePrivacyStatus.OPT_OUT) return false;
        if (e_3 == null || force) e_3 = UUID.randomUUID().toString().replace("-", "");
        return true;
    }
}
