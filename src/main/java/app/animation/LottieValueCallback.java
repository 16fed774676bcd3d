/*
 * Supplies the value for an animated property. getValueInternal copies the current keyframe state
 * into one FrameInfo and then asks getValue. Subclasses override getValue to derive a value from
 * that state; by default it returns the fixed value given at construction.
 */
package app.animation;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class LottieValueCallback<T> {
    /**
     * The same FrameInfo is refilled on every getValueInternal call, so a getValue override that
     * keeps a reference to it will see it change.
     */
    public final FrameInfo<T> frameInfo = new FrameInfo<>();

    @Nullable
    public T value = null;

    public LottieValueCallback() {
    }

    public LottieValueCallback(@Nullable T value) {
        this.value = value;
    }

    @Nullable
    public T getValue(FrameInfo<T> frameInfo) {
        return value;
    }

    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final T getValueInternal(float startFrame, float endFrame, T startValue, T endValue, float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        FrameInfo<T> info = this.frameInfo;

        info.startFrame = startFrame;
        info.endFrame = endFrame;
        info.startValue = startValue;
        info.endValue = endValue;
        info.linearKeyframeProgress = linearKeyframeProgress;
        info.interpolatedKeyframeProgress = interpolatedKeyframeProgress;
        info.overallProgress = overallProgress;

        return getValue(info);
    }
}
