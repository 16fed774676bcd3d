/*
 * Base for OneDReader subclasses, holding per-instance scratch arrays and static helpers that fit
 * measured element widths to integer counts. decrementMin and incrementMax each adjust one count
 * at the index of the smallest or largest float. isValidPattern screens a four-count group by its
 * share and spread. findBestPattern matches counters against a table of patterns. The arrays are
 * fields reused across calls, not locals.
 */
package barcode.rss;

import com.google.zxing.NotFoundException;
import com.google.zxing.oned.OneDReader;

public abstract class PatternReader extends OneDReader {

    public final int[] counts = new int[4];
    public final int[] elementCounts = new int[8];
    public final float[] scaledWidths = new float[4];
    public final float[] variances = new float[4];

    /**
     * Each holds half of elementCounts' eight slots, so four.
     */
    public final int[] evenCounts = new int[elementCounts.length / 2];
    public final int[] oddCounts = new int[elementCounts.length / 2];

    /**
     * Lowers the count at the index whose pattern value is smallest, keeping the earliest index on
     * ties. The scan length comes from partArr, so patterns must be at least as long. Example:
     * patterns {1.2, 0.4, 0.9} lowers partArr[1].
     */
    public static void decrementMin(float[] patterns, int[] partArr) {
        int decremViewIndex = 0;
        float decremView = patterns[decremViewIndex];

        for (int i = 1; i < partArr.length; i++) {
            if (patterns[i] < decremView) {
                decremView = patterns[i];
                decremViewIndex = i;
            }

        }
        partArr[decremViewIndex]--;
    }

    /**
     * Mirror of decrementMin: raises the count whose pattern value is largest, keeping the
     * earliest index on ties.
     */
    public static void incrementMax(float[] patterns, int[] partArr) {
        int incrViewIndex = 0;
        float incrView = patterns[incrViewIndex];

        for (int i = 1; i < partArr.length; i++) {
            if (patterns[i] > incrView) {
                incrView = patterns[i];
                incrViewIndex = i;
            }

        }
        partArr[incrViewIndex]++;
    }

    public static boolean isValidPattern(int[] partArr) {

        int oddSum = partArr[0] + partArr[1];
        int evenSum = partArr[2] + partArr[3];

        // Share of the first two counts in the total. Example: {5,3,1,1} gives 8/10 = 0.8, inside
        // the range. A total of zero gives NaN, which fails both comparisons and returns false.
        float ratio = (float) oddSum / (oddSum + evenSum);

        if (ratio >= 0.7916667f && ratio <= 0.89285713f) {
            int min = Integer.MAX_VALUE;
            int max = Integer.MIN_VALUE;
            for (int counter : partArr) {
                if (counter > max) {
                    max = counter;
                }
                if (counter < min) {
                    min = counter;
                }
            }
            // Rejects groups whose largest count reaches ten times the smallest. {5,3,1,1} passes
            // because 5 < 10, and a zero minimum always fails unless every count is negative.
            return max < 10 * min;
        }
        return false;
    }

    /**
     * Returns the index of the first pattern, in table order, whose variance against counters is
     * below 0.2, with each element allowed up to 0.45. A later, closer match is never considered.
     * With no match it throws the shared NotFoundException instance.
     */
    public static int findBestPattern(int[] counters, int[][] patterns) throws NotFoundException {

        for (int i = 0; i < patterns.length; i++) {
            int[] pattern = patterns[i];

            if (patternMatchVariance(counters, pattern, 0.45f) < 0.2f) {
                return i;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }
}
