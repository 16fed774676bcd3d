package animation.keyframe;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import app.animation.Keyframe;

/**
 * The running animation of a keyframed property: for the current progress (0 to 1) it finds the
 * keyframe that covers it and computes the value between that keyframe's start and end values.
 *
 * @param <K> the type of the keyframe values
 * @param <A> the type of the animated value
 */
public abstract class KeyframeAnimation<K, A> {

	protected final List<? extends Keyframe<K>> keyframes;
	private float progress = 0f;

	public KeyframeAnimation(@Nullable List<? extends Keyframe<K>> keyframes) {
		this.keyframes = keyframes == null ? Collections.<Keyframe<K>>emptyList() : keyframes;
	}

	public void setProgress(float progress) {
		this.progress = Math.max(0f, Math.min(1f, progress));
	}

	public float getProgress() {
		return progress;
	}

	/** The keyframe that covers the current progress; the first or last one outside their range. */
	@Nullable
	protected Keyframe<K> getCurrentKeyframe() {
		if (keyframes.isEmpty()) {
			return null;
		}
		for (Keyframe<K> keyframe : keyframes) {
			if (progress >= keyframe.getStartProgress() && progress < keyframe.getEndProgress()) {
				return keyframe;
			}
		}
		return progress < keyframes.get(0).getStartProgress() ? keyframes.get(0) : keyframes.get(keyframes.size() - 1);
	}

	/** How far the current progress is through [keyframe], after the keyframe's interpolator. */
	protected float getKeyframeProgress(Keyframe<K> keyframe) {
		float start = keyframe.getStartProgress();
		float end = keyframe.getEndProgress();
		float linear = end > start ? (progress - start) / (end - start) : 0f;
		linear = Math.max(0f, Math.min(1f, linear));
		return keyframe.interpolator == null ? linear : keyframe.interpolator.getInterpolation(linear);
	}

	/** The animated value at the current progress, or null without keyframes. */
	@Nullable
	public A getValue() {
		Keyframe<K> keyframe = getCurrentKeyframe();
		return keyframe == null ? null : getValue(keyframe, getKeyframeProgress(keyframe));
	}

	/** The value [keyframeProgress] (0 to 1) of the way through [keyframe]. */
	protected abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);

	/** The end value of [keyframe], or its start value when it holds the value to the end. */
	protected static <T> T endValueOf(Keyframe<T> keyframe) {
		return keyframe.endValue == null ? keyframe.startValue : keyframe.endValue;
	}

	protected static float lerp(float start, float end, float fraction) {
		return start + fraction * (end - start);
	}
}
