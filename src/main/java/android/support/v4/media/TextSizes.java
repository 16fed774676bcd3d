package android.support.v4.media;

/** Sizing of texts to be joined: the length of a text (as String.valueOf gives it) plus more. */
public final class TextSizes {

    private TextSizes() {
    }

    public static int lengthPlus(String text, int more) {
        return String.valueOf(text).length() + more;
    }
}
