package androidx.compose.foundation.layout;

/**
 * A shared text helper: trims a fixed number of characters from the ends of a string.
 */
public final class TextTrimmer {

    private TextTrimmer() {
    }

    /**
     * Returns [text] without its last [dropLast] and its first [dropFirst] characters, e.g.
     * ("12/05)", 1, 0) gives "12/05" and ("[a, b]", 1, 1) gives "a, b".
     */
    public static String trimEnds(String text, int dropLast, int dropFirst) {
        return text.substring(dropFirst, text.length() - dropLast);
    }
}
