// Stand-in for iovation FraudForce (not served by any registry).
package com.iovation.mobile.android;

import android.content.Context;

/** The fraud service is not rebuilt: no device fingerprint is collected, so the blackbox is empty. */
public final class FraudForceManager {
    private static final FraudForceManager INSTANCE = new FraudForceManager();

    private FraudForceManager() { }

    public static FraudForceManager getInstance() { return INSTANCE; }

    /** The device blackbox: empty, as nothing is collected. */
    public String getBlackbox(Context context) { return ""; }
}
