// Stand-in for the Urban Airship (Airship) SDK's privacy manager (not served by any registry).
package com.urbanairship;

/** Which SDK features are enabled, as a bit set; kept in memory. */
public final class u_2 {

    /** The enabled features. */
    public volatile int d;

    /** The bits of the given features together. */
    public static int b(int... features) {
        int combined = 0;
        if (features != null) {
            for (int feature : features) {
                combined |= feature;
            }
        }
        return combined;
    }

    /** Sets the enabled features to exactly these bits. */
    public synchronized void f(int features) {
        d = features;
    }

    /** Disables the given feature bits. */
    public synchronized void c(int features) {
        d &= ~features;
    }
}
