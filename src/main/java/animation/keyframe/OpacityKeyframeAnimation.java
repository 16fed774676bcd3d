/*
 * Limits the rounded result of IntegerKeyframeAnimation to an opacity of 0 to 100 percent.
 */
package animation.keyframe;

import java.util.List;

import app.animation.Keyframe;

/**
 * Animates an opacity given in percent, kept within 0 to 100.
 */
public class OpacityKeyframeAnimation extends IntegerKeyframeAnimation {

	public OpacityKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
		super(keyframes);
	}

	@Override
	protected Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
		// Keyframe values or an overshooting interpolator can fall outside the range, so 105
		// becomes 100 and -3 becomes 0.
		return Math.max(0, Math.min(100, super.getValue(keyframe, keyframeProgress)));
	}
}
