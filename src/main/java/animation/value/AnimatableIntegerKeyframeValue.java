/*
 * Keyframe list built from a typed list of integer keyframes. createAnimation hands them to an
 * IntegerRawKeyframeAnimation, typed as an integer-to-integer animation.
 */
package animation.value;

import app.animation.Keyframe;

import java.util.List;

import animation.keyframe.IntegerRawKeyframeAnimation;
import animation.keyframe.KeyframeAnimation;

public final class AnimatableIntegerKeyframeValue extends KeyframeList {
	public AnimatableIntegerKeyframeValue(List<Keyframe<Integer>> keyframes) {
		super(keyframes);
	}

	@Override
	public final KeyframeAnimation<Integer, Integer> createAnimation() {
		List keyframes = this.getKeyframes();
		return new IntegerRawKeyframeAnimation(keyframes);
	}
}
