/*
 * Contract for values that produce a keyframe animation and report their keyframes and whether
 * they are static.
 */
package animation.value;

import app.animation.Keyframe;

import java.util.List;

import animation.keyframe.KeyframeAnimation;

public interface AnimatableValue<K, A> {
	KeyframeAnimation<K, A> createAnimation();

	List<Keyframe<K>> getKeyframes();

	boolean isStatic();
}
