/*
 * Describes one finder pattern found on a scan row: its value, its element counts, and two
 * ResultPoints at its start and end columns on that row.
 */
package barcode.rss;

import com.google.zxing.ResultPoint;

public final class FinderResult {

    public final ResultPoint[] points;

    public final int value;

    public final int[] counts;

    public FinderResult(int value, int start, int end, int rowNumber, int[] counts) {
        this.value = value;
        this.counts = counts;

        this.points = new ResultPoint[]{new ResultPoint(start, rowNumber),
                new ResultPoint(end, rowNumber)};
    }

    /**
     * Equality and hashCode use only value, so two results at different positions or with
     * different counts compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FinderResult)) {
            return false;
        }
        FinderResult that = (FinderResult) o;
        return this.value == that.value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
