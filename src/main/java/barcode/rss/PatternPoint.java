/*
 * A Point that also carries the FinderResult found at it, plus a mutable count that starts at
 * zero.
 */
package barcode.rss;

public final class PatternPoint extends Point {
    public int count;
    public final FinderResult finderResult;

    public PatternPoint(int x, int y, FinderResult finderResult) {
        super(x, y);
        this.finderResult = finderResult;
    }
}
