package com.urbanairship.util;

/** HTTP status checks. */
public final class d0_2 {

    private d0_2() {
    }

    /** Whether the status is in the success range, 200 to 299. */
    public static boolean a(int status) {
        return status / 100 == 2;
    }
}
