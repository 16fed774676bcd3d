package checks;

/**
 * Argument checks that fail with an exception carrying the given message.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /** Throws an IllegalArgumentException with the message when the expression is false. */
    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }
}
