package android.support.v4.media;

/** Sizing of texts to be joined: the length of a text (as String.valueOf gives it) plus more. */
public final class a_2 {

    private a_2() {
    }

    public static int a(String text, int more) {
        return String.valueOf(text).length() + more;
    }
}
