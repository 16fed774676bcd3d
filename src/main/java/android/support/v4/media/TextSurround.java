package android.support.v4.media;

/** Puts a value between a prefix and a suffix. */
public final class TextSurround {

    private TextSurround() {
    }

    public static String surround(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
