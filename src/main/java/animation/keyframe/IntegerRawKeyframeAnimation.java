package animation.keyframe;

import java.util.List;

import app.animation.Keyframe;

/**
 * Animates an integer without interpolating: each keyframe holds its start value until the next
 * keyframe begins, and the end value is reached only at the keyframe's end.
 */
public class IntegerRawKeyframeAnimation extends KeyframeAnimation<Integer, Integer> {

	public IntegerRawKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
		super(keyframes);
	}

	@Override
	protected Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
		if (keyframe.startValue == null) {
			throw new IllegalStateException("Missing values for keyframe.");
		}
		return keyframeProgress >= 1f ? endValueOf(keyframe) : keyframe.startValue;
	}
}
