/*
 * Float max and min over one required value and any number of others.
 */
package app.util;

import kotlin.SinceKotlin;

public class MathKt extends ComparisonsKt {

    @SinceKotlin(version = "1.4")
    public static final float maxOf(float a, float... other) {
        float max = a;

        // With no extra values, a is returned. Math.max makes any NaN argument give NaN.
        for (float b : other) {
            max = Math.max(max, b);
        }
        return max;
    }

    @SinceKotlin(version = "1.4")
    public static final float minOf(float a, float... other) {
        float min = a;

        for (float b : other) {
            min = Math.min(min, b);
        }
        return min;
    }
}
