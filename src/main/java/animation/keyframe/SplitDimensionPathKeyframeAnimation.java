/*
 * Builds a point from two float animations, one for x and one for y, and drives both from a single
 * progress value. It has no keyframes of its own, so the base class only holds the clamped
 * progress.
 */
package animation.keyframe;

import android.graphics.PointF;

import java.util.Collections;

import app.animation.Keyframe;

/**
 * Animates a point whose x and y come from two separate float animations.
 */
public class SplitDimensionPathKeyframeAnimation extends KeyframeAnimation<PointF, PointF> {

	private final FloatKeyframeAnimation xAnimation;
	private final FloatKeyframeAnimation yAnimation;
	private final PointF point = new PointF();

	public SplitDimensionPathKeyframeAnimation(FloatKeyframeAnimation xAnimation, FloatKeyframeAnimation yAnimation) {
		super(Collections.<Keyframe<PointF>>emptyList());
		this.xAnimation = xAnimation;
		this.yAnimation = yAnimation;
	}

	@Override
	public void setProgress(float progress) {
		// Each child clamps the progress itself, so all three end up with the same value between 0
		// and 1.
		super.setProgress(progress);
		xAnimation.setProgress(progress);
		yAnimation.setProgress(progress);
	}

	@Override
	public PointF getValue() {
		Float x = xAnimation.getValue();
		Float y = yAnimation.getValue();
		// An axis whose animation has no keyframes gives null and falls back to 0. For example, x
		// of 5 with an empty y gives (5, 0).
		point.set(x == null ? 0f : x, y == null ? 0f : y);
		return point;
	}

	@Override
	protected PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
		// Needed only to fill the abstract method: the keyframe arguments are ignored.
		return getValue();
	}
}
