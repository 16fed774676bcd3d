package animation.keyframe;

import java.util.List;

import app.animation.Keyframe;

/**
 * Animates values that cannot be interpolated: each keyframe shows its start value, and its end
 * value once the keyframe is complete.
 */
public class GenericKeyframeAnimation<T> extends KeyframeAnimation<T, T> {

	public GenericKeyframeAnimation(List<Keyframe<T>> keyframes) {
		super(keyframes);
	}

	@Override
	protected T getValue(Keyframe<T> keyframe, float keyframeProgress) {
		return keyframeProgress >= 1f ? endValueOf(keyframe) : keyframe.startValue;
	}
}
