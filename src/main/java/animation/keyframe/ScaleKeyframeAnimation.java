/*
 * Moves scaleX and scaleY between each keyframe's start and end scales, writing every result into
 * one shared ScaleXY.
 */
package animation.keyframe;

import java.util.List;

import app.animation.Keyframe;
import app.animation.ScaleXY;

/**
 * Animates a scale linearly, x and y each between the scales of each keyframe.
 */
public class ScaleKeyframeAnimation extends KeyframeAnimation<ScaleXY, ScaleXY> {

	/**
	 * Each getValue call overwrites this scale, so a returned scale changes when the animation is
	 * read again.
	 */
	private final ScaleXY scale = new ScaleXY();

	public ScaleKeyframeAnimation(List<Keyframe<ScaleXY>> keyframes) {
		super(keyframes);
	}

	@Override
	protected ScaleXY getValue(Keyframe<ScaleXY> keyframe, float keyframeProgress) {
		ScaleXY start = keyframe.startValue;
		ScaleXY end = endValueOf(keyframe);
		if (start == null || end == null) {
			throw new IllegalStateException("Missing values for keyframe.");
		}
		// Each axis is blended on its own, so scaleX from 1 to 2 at 0.5 gives 1.5.
		scale.scaleX = lerp(start.scaleX, end.scaleX, keyframeProgress);
		scale.scaleY = lerp(start.scaleY, end.scaleY, keyframeProgress);
		return scale;
	}
}
