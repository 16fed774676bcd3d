package app.animation;

/**
 * The animation state that LottieValueCallback hands to getValue: the keyframe span, its start and
 * end values, and the progress through it and through the whole animation.
 */
public final class FrameInfo<T> {
    public float startFrame;
    public float endFrame;
    public T startValue;
    public T endValue;
    public float linearKeyframeProgress;
    public float interpolatedKeyframeProgress;
    public float overallProgress;
}
