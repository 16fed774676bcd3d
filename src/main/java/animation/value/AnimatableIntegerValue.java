/*
 * Keyframe list of integer values. createAnimation turns the stored keyframes into an
 * IntegerKeyframeAnimation, and TransformValues uses this type for its anchor point and position.
 */
package animation.value;

import java.util.ArrayList;
import java.util.List;

import animation.keyframe.IntegerKeyframeAnimation;
import animation.keyframe.KeyframeAnimation;

public final class AnimatableIntegerValue extends KeyframeList {
	public AnimatableIntegerValue(ArrayList keyframes) {
		super(keyframes);
	}

	@Override
	public final KeyframeAnimation<Integer, Integer> createAnimation() {
		List keyframes = this.getKeyframes();
		return new IntegerKeyframeAnimation(keyframes);
	}
}
