// Stand-in for the Adobe Experience Platform Audience extension's state (not served by any registry).
package com.adobe.marketing.mobile.audience;

import com.adobe.marketing.mobile.MobilePrivacyStatus;
import java.util.HashMap;
import java.util.Map;

/** The audience state kept in memory: privacy status and visitor profile. */
public final class AudienceState {
    private MobilePrivacyStatus privacyStatus = MobilePrivacyStatus.UNKNOWN;
    private final Map<String, String> profile = new HashMap<>();

    /** The state to share: the profile, when the user has not opted out. */
    public Map<String, Object> a() {
        Map<String, Object> state = new HashMap<>();
        if (privacyStatus != MobilePrivacyStatus.OPT_OUT && !profile.isEmpty()) {
            state.put("aamprofile", new HashMap<>(profile));
        }
        return state;
    }

    /** The visitor profile. */
    public Map<String, String> c() { return new HashMap<>(profile); }

    /** Sets the privacy status; opting out clears the profile. */
    public void d(MobilePrivacyStatus status) {
        privacyStatus = status;
        if (status == MobilePrivacyStatus.OPT_OUT) profile.clear();
    }

    void putAll(Map<String, String> values) { profile.putAll(values); }
}
