/*
 * Holds one animation keyframe: its start and end values, its frame span, and up to three optional
 * interpolators. getStartProgress and getEndProgress turn the frame span into fractions of the
 * composition's frame range. Each result is computed on first call and cached, and getEndProgress
 * adds the span's length to getStartProgress. A keyframe built from a single value has no
 * composition, so it always reports progress 0 to 1.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

/**
 * Value span between two frames; progress values are fractions of the range from the composition's start frame to
 * its end frame.
 */
public class Keyframe<T> {
    @Nullable
    public final LottieComposition composition;
    public final float startFrame;

    @Nullable
    public final Interpolator interpolator;
    @Nullable
    public final Interpolator xInterpolator;
    @Nullable
    public final Interpolator yInterpolator;

    @Nullable
    public final T startValue;
    @Nullable
    public T endValue;

    @Nullable
    public Float endFrame;

    public float cachedEndProgress = -3.9876458E6F;
    public float cachedStartProgress = -3.9876458E6F;
    public int cachedStartFrame = 784923401;
    public int cachedEndFrame = 784923401;

    /**
     * Float.MIN_VALUE marks "not yet computed". endFrame and the composition are read only on the
     * first call, so a later change to endFrame is not reflected unless this field is set back to
     * Float.MIN_VALUE.
     */
    public float linearEndProgress = Float.MIN_VALUE;
    public float linearStartProgress = Float.MIN_VALUE;

    public PointF pathStart = null;
    public PointF pathEnd = null;

    /**
     * Used for PointF keyframes with separate x and y interpolators. The casts to T are unchecked,
     * so a T that is not PointF fails later, where the value is read as T.
     */
    public Keyframe(LottieComposition composition, @Nullable PointF startValue, @Nullable PointF endValue, @Nullable Interpolator interpolator, @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue, @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * endFrame is left null here, so getEndProgress reports 1.0 for this keyframe.
     */
    public Keyframe(LottieComposition composition, @Nullable Object startValue, @Nullable Object endValue, @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * Holds a constant value: there is no composition, so progress is always 0 to 1, and the frame
     * bounds span the whole float range.
     */
    public Keyframe(T value) {
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
        startValue = value;
        endValue = value;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        composition = null;
    }

    /**
     * Example: a composition spanning frames 0 to 100 and a keyframe spanning frames 20 to 50 give
     * 0.2 + 30 / 100 = 0.5. With endFrame null the result is 1.0. A composition whose start and
     * end frames are equal divides by zero in float, which yields Infinity or NaN rather than
     * throwing.
     */
    public final float getEndProgress() {
        if (composition == null) {
            return 1.0F;
        } else {
            float progressLength;

            if (linearEndProgress == Float.MIN_VALUE) {
                if (endFrame == null) {
                    progressLength = 1.0F;
                } else {
                    progressLength = getStartProgress() + ((endFrame - startFrame) / (composition.getEndFrame() - composition.getStartFrame()));
                }

                linearEndProgress = progressLength;
            }

            return linearEndProgress;
        }
    }

    public final float getStartProgress() {
        if (composition == null) {
            return 0.0F;
        } else {
            float linearStartProgress = this.linearStartProgress;

            if (linearStartProgress == Float.MIN_VALUE) {
                // Example: startFrame 20 in a composition spanning frames 0 to 100 gives (20 - 0)
                // / (100 - 0) = 0.2.
                linearStartProgress = (startFrame - composition.getStartFrame()) / (composition.getEndFrame() - composition.getStartFrame());
                this.linearStartProgress = linearStartProgress;
            }

            return linearStartProgress;
        }
    }

    public final boolean hasNoInterpolator() {
        // True only when none of the three interpolators is set.
        return (interpolator == null) && (xInterpolator == null) && (yInterpolator == null);
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
    }
}
