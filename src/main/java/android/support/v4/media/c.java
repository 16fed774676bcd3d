package android.support.v4.media;

/** The prefix followed by the number, e.g. ("", 3) gives "3". */
public final class c {

    private c() {
    }

    public static String c(String prefix, int value) {
        return prefix + value;
    }
}
