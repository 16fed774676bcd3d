/*
 * Keyframe list of ScaleXY values. createAnimation builds a ScaleKeyframeAnimation from the stored
 * keyframes, and AnimatableTransform holds one of these for its scale.
 */
package animation.value;

import java.util.ArrayList;
import java.util.List;

import app.animation.ScaleXY;
import animation.keyframe.KeyframeAnimation;
import animation.keyframe.ScaleKeyframeAnimation;

public final class AnimatableScaleValue extends KeyframeList {
	public AnimatableScaleValue(ArrayList keyframes) {
		super(keyframes);
	}

	@Override
	public final KeyframeAnimation<ScaleXY, ScaleXY> createAnimation() {
		List keyframes = this.getKeyframes();
		return new ScaleKeyframeAnimation(keyframes);
	}
}
