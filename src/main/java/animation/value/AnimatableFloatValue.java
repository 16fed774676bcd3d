/*
 * Keyframe list whose animation is a FloatKeyframeAnimation built from the stored keyframes. The
 * split-dimension path value casts the result back to that type.
 */
package animation.value;

import java.util.ArrayList;
import java.util.List;

import animation.keyframe.FloatKeyframeAnimation;
import animation.keyframe.KeyframeAnimation;

public final class AnimatableFloatValue extends KeyframeList {
	public AnimatableFloatValue(ArrayList keyframes) {
		super(keyframes);
	}

	@Override
	public final KeyframeAnimation<Float, Float> createAnimation() {
		List keyframes = this.getKeyframes();
		return new FloatKeyframeAnimation(keyframes);
	}
}
