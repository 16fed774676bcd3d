package androidx.browser.trusted;

/**
 * The project's string helper: joins a prefix and a value, e.g. "" and "promo" give "promo". A
 * null value joins as "null".
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String prefix, String value) {
        return prefix + value;
    }
}
