// Stand-in for Firebase In-App Messaging's InAppMessageStreamManager (firebase-inappmessaging is not served by any registry).
package com.google.firebase.inappmessaging.internal;

import android.util.Log;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

/** The stream of in-app messages: no campaigns are fetched here, so it logs what it is given. */
public final class InAppMessageStreamManager {
    private static final String TAG = "FIAM.Headless";

    /** true when the campaign is a test campaign. */
    public static boolean a(InAppMessageStreamManager manager, CampaignProto.ThickContent content) {
        return content != null && content.getIsTestCampaign();
    }

    /** Logs a stream error. */
    public static void y(Throwable error) { Log.w(TAG, "Service fetch error: " + error.getMessage()); }

    /** Logs a trigger. */
    public static void i(String trigger) { Log.d(TAG, "Event Triggered: " + trigger); }
}
