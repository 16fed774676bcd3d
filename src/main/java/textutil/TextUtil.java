package textutil;

/** String helpers of the app's request code. */
public final class TextUtil {

    private TextUtil() {
    }

    /** The two strings joined, e.g. a base URL and a path; a null part is written as "null". */
    public static String concat(String first, String second) {
        return first + second;
    }
}
