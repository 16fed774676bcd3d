package interpolators;

import android.animation.TimeInterpolator;

/**
 * One pulse: the value rises from 0 to 1 over the first half of the animation and falls back to
 * 0 over the second half, following a sine curve.
 */
public class PulseInterpolator implements TimeInterpolator {

    @Override
    public float getInterpolation(float input) {
        return (float) Math.sin(Math.PI * input);
    }
}
