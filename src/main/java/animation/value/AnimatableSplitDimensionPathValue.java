/*
 * Animatable point whose x and y come from two separate float keyframe lists rather than one list
 * of points. createAnimation builds a float animation for each axis and joins the pair in a
 * SplitDimensionPathKeyframeAnimation. The casts hold because AnimatableFloatValue always returns
 * a FloatKeyframeAnimation. The value counts as static only when both axes are static, and it
 * offers no combined keyframe list.
 */
package animation.value;

import android.graphics.PointF;

import app.animation.Keyframe;

import java.util.List;

import animation.keyframe.FloatKeyframeAnimation;
import animation.keyframe.KeyframeAnimation;
import animation.keyframe.SplitDimensionPathKeyframeAnimation;

public final class AnimatableSplitDimensionPathValue implements AnimatableValue<PointF, PointF> {
	public final AnimatableFloatValue xDimension;
	public final AnimatableFloatValue yDimension;

	public AnimatableSplitDimensionPathValue(AnimatableFloatValue xDimension, AnimatableFloatValue yDimension) {
		this.xDimension = xDimension;
		this.yDimension = yDimension;
	}

	@Override
	public final KeyframeAnimation<PointF, PointF> createAnimation() {
		KeyframeAnimation<Float, Float> xAnimation = this.xDimension.createAnimation();
		KeyframeAnimation<Float, Float> yAnimation = this.yDimension.createAnimation();
		return new SplitDimensionPathKeyframeAnimation((FloatKeyframeAnimation) xAnimation,
				(FloatKeyframeAnimation) yAnimation);
	}

	@Override
	public final boolean isStatic() {
		return this.xDimension.isStatic() && this.yDimension.isStatic();
	}

	@Override
	public final List<Keyframe<PointF>> getKeyframes() {
		throw new UnsupportedOperationException(
				"Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
	}
}
