/*
 * Keyframe list of Android PointF values. createAnimation builds a PointKeyframeAnimation over the
 * stored keyframes, typed as PointF to PointF.
 */
package animation.value;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import animation.keyframe.KeyframeAnimation;
import animation.keyframe.PointKeyframeAnimation;

public final class AnimatablePointValue extends KeyframeList {
	public AnimatablePointValue(ArrayList keyframes) {
		super(keyframes);
	}

	@Override
	public final KeyframeAnimation<PointF, PointF> createAnimation() {
		List keyframes = this.getKeyframes();
		return new PointKeyframeAnimation(keyframes);
	}
}
