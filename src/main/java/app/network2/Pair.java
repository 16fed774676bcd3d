package app.network2;

/**
 * A value with a small int tag beside it.
 */
public final class Pair {
    public final Object payload;
    public final int tag;

    public Pair(Object payload, int tag) {
        this.payload = payload;
        this.tag = tag;
    }
}
