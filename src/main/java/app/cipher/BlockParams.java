package app.cipher;

/**
 * A range of sizes in bits that a cipher accepts for its key or block: from min to max in steps
 * of step (a step of 0 allows min only).
 */
public final class BlockParams {
    public final int min;
    public final int max;
    public final int step;

    public BlockParams(int min, int max, int step) {
        this.min = min;
        this.max = max;
        this.step = step;
    }

    /** Whether the range holds the size in bits. */
    public boolean accepts(int bits) {
        if (bits < min || bits > max) {
            return false;
        }
        return step == 0 ? bits == min : (bits - min) % step == 0;
    }
}
