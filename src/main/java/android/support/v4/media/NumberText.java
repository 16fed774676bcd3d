package android.support.v4.media;

/** The prefix followed by the number, e.g. ("", 3) gives "3". */
public final class NumberText {

    private NumberText() {
    }

    public static String prefixed(String prefix, int value) {
        return prefix + value;
    }
}
