/*
 * Moves a point between each keyframe's start and end points, writing every result into one reused
 * PointF.
 */
package animation.keyframe;

import android.graphics.PointF;

import java.util.List;

import app.animation.Keyframe;

/**
 * Animates a point linearly between the points of each keyframe.
 */
public class PointKeyframeAnimation extends KeyframeAnimation<PointF, PointF> {

	/**
	 * Each getValue call overwrites this point, so a caller that keeps a value must copy it before
	 * the next call.
	 */
	private final PointF point = new PointF();

	public PointKeyframeAnimation(List<Keyframe<PointF>> keyframes) {
		super(keyframes);
	}

	@Override
	protected PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
		PointF start = keyframe.startValue;
		PointF end = endValueOf(keyframe);
		if (start == null || end == null) {
			throw new IllegalStateException("Missing values for keyframe.");
		}
		// x and y are blended separately, so (0,0) to (10,20) at 0.5 gives (5,10).
		point.set(lerp(start.x, end.x, keyframeProgress), lerp(start.y, end.y, keyframeProgress));
		return point;
	}
}
