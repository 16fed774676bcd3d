package androidx.appcompat.widget;

/**
 * Builds the messages of the content providers' errors from a text and the request URI.
 */
public final class ProviderErrorText {

    private ProviderErrorText() {
    }

    /** The text followed by the value, e.g. "Unknown URI " and a URI. */
    public static String message(String text, Object value) {
        return text + value;
    }
}
