/*
 * Keyframe list whose createAnimation wraps the stored keyframes in a GenericKeyframeAnimation and
 * returns it as a raw KeyframeAnimation with no type arguments.
 */
package animation.value;

import java.util.ArrayList;
import java.util.List;

import animation.keyframe.GenericKeyframeAnimation;
import animation.keyframe.KeyframeAnimation;

public final class AnimatableGenericValue extends KeyframeList {
	public AnimatableGenericValue(ArrayList keyframes) {
		super(keyframes);
	}

	@Override
	public final KeyframeAnimation createAnimation() {
		List keyframes = this.getKeyframes();
		return new GenericKeyframeAnimation(keyframes);
	}
}
