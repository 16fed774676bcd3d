/*
 * Keyframe list of ShapeData values. createAnimation passes the stored keyframes to a
 * ShapeKeyframeAnimation, typed as ShapeData to ShapeData for callers.
 */
package animation.value;

import java.util.ArrayList;
import java.util.List;

import model.content.ShapeData;
import animation.keyframe.KeyframeAnimation;
import animation.keyframe.ShapeKeyframeAnimation;

public final class AnimatableShapeValue extends KeyframeList {
	public AnimatableShapeValue(ArrayList keyframes) {
		super(keyframes);
	}

	@Override
	public final KeyframeAnimation<ShapeData, ShapeData> createAnimation() {
		List keyframes = this.getKeyframes();
		return new ShapeKeyframeAnimation(keyframes);
	}
}
