package androidx.appcompat.widget;

/**
 * Builds the messages of the content providers' errors from a text and the request URI.
 */
public final class m_2 {

    private m_2() {
    }

    /** The text followed by the value, e.g. "Unknown URI " and a URI. */
    public static String f(String text, Object value) {
        return text + value;
    }
}
