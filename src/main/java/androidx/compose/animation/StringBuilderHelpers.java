package androidx.compose.animation;

/**
 * String building helpers shared by the app's classes.
 */
public final class StringBuilderHelpers {

    private StringBuilderHelpers() {
    }

    /** Appends [value] and then [end] to [builder], and returns the text built. */
    public static String appendAndBuild(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** A new builder with room for [capacity] characters that starts with [start]. */
    public static StringBuilder newBuilder(int capacity, String start) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(start);
        return builder;
    }
}
