package com.urbanairship.util;

/** String checks. */
public final class TextChecks {

    private TextChecks() {
    }

    /** Whether the text is null or empty. */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
