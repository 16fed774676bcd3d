package com.urbanairship.util;

/** HTTP status checks. */
public final class HttpStatusChecks {

    private HttpStatusChecks() {
    }

    /** Whether the status is in the success range, 200 to 299. */
    public static boolean isSuccess(int status) {
        return status / 100 == 2;
    }
}
