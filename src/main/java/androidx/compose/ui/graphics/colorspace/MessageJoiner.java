package androidx.compose.ui.graphics.colorspace;

/**
 * Joins a message text with the values that complete it, for exceptions and log lines.
 */
public final class MessageJoiner {

    private MessageJoiner() {
    }

    /** The text followed by the value, e.g. "Received: " and a tag. */
    public static String join(String text, Object value) {
        return text + value;
    }

    /** The text, the value and a closing character, e.g. "Opening URL ", a URL and '.'. */
    public static String joinWithEnd(String text, String value, char end) {
        return text + value + end;
    }
}
