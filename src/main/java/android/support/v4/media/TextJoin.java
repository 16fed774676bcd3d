package android.support.v4.media;

/**
 * Shared string-joining helpers: two values joined, or two values appended to a builder.
 */
public final class TextJoin {

    private TextJoin() {
    }

    /** Returns [first] followed by [second], as string concatenation writes them. */
    public static String join(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /** Appends [first] and then [second] to [builder] and returns the builder's text. */
    public static String appendAndBuild(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
