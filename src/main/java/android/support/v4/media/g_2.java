package android.support.v4.media;

/** Puts a value between a prefix and a suffix. */
public final class g_2 {

    private g_2() {
    }

    public static String d(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
