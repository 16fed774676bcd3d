package app.animation;

/**
 * Linear interpolation between two values.
 */
public final class Interpolation {
    private Interpolation() {
    }

    /**
     * The value the fraction of the way from start to end, rounded to the nearest int: 0 gives
     * start and 1 gives end, e.g. lerp(40, 0, 0.25f) gives 30.
     */
    public static int lerp(int start, int end, float fraction) {
        return start + Math.round(fraction * (end - start));
    }
}
