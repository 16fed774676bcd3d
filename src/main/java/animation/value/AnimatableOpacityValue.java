/*
 * Keyframe list for opacity. createAnimation wraps the stored keyframes in an
 * OpacityKeyframeAnimation and returns it raw, without type arguments.
 */
package animation.value;

import java.util.ArrayList;
import java.util.List;

import animation.keyframe.KeyframeAnimation;
import animation.keyframe.OpacityKeyframeAnimation;

public final class AnimatableOpacityValue extends KeyframeList {
	public AnimatableOpacityValue(ArrayList keyframes) {
		super(keyframes);
	}

	@Override
	public final KeyframeAnimation createAnimation() {
		List keyframes = this.getKeyframes();
		return new OpacityKeyframeAnimation(keyframes);
	}
}
