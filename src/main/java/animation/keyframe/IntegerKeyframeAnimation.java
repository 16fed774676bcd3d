package animation.keyframe;

import java.util.List;

import app.animation.Keyframe;

/**
 * Animates an integer between the values of each keyframe, rounding to the nearest integer.
 */
public class IntegerKeyframeAnimation extends KeyframeAnimation<Integer, Integer> {

	public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
		super(keyframes);
	}

	@Override
	protected Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
		if (keyframe.startValue == null) {
			throw new IllegalStateException("Missing values for keyframe.");
		}
		return Math.round(lerp(keyframe.startValue, endValueOf(keyframe), keyframeProgress));
	}
}
