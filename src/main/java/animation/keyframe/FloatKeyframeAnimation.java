/*
 * Supplies float values to KeyframeAnimation by blending the current keyframe's start and end
 * values by the keyframe progress.
 */
package animation.keyframe;

import java.util.List;

import app.animation.Keyframe;

/**
 * Animates a float linearly between the values of each keyframe.
 */
public class FloatKeyframeAnimation extends KeyframeAnimation<Float, Float> {

	public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
		super(keyframes);
	}

	@Override
	protected Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
		if (keyframe.startValue == null) {
			throw new IllegalStateException("Missing values for keyframe.");
		}
		// A null end value holds the start value. Start 10 and end 20 at 0.25 give 12.5.
		return lerp(keyframe.startValue, endValueOf(keyframe), keyframeProgress);
	}
}
