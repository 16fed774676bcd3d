package android.support.v4.media.session;

/** Finishes a text being built: appends a value and a suffix and returns the whole text. */
public final class TextFinisher {

    private TextFinisher() {
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
