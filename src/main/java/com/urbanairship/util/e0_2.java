package com.urbanairship.util;

/** String checks. */
public final class e0_2 {

    private e0_2() {
    }

    /** Whether the text is null or empty. */
    public static boolean d(String text) {
        return text == null || text.length() == 0;
    }
}
