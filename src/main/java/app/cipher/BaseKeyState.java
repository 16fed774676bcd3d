package app.cipher;

/**
 * The chaining state of a SHA-512-family hash: eight 64-bit words, set to the variant's initial
 * values by initState, and the size in bits of the key it yields.
 */
public abstract class BaseKeyState implements Cloneable {
    /** The size in bits of the output. */
    public int keySize;
    /** The eight state words. */
    public final long[] words = new long[8];

    /** Resets the state; a variant then sets its initial words. */
    public void initState() {
        java.util.Arrays.fill(words, 0L);
    }

    /** Copies this state into another one. */
    public void copyTo(BaseKeyState other) {
        other.keySize = keySize;
        System.arraycopy(words, 0, other.words, 0, words.length);
    }
}
