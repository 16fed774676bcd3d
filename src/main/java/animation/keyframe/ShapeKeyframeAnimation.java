package animation.keyframe;

import java.util.List;

import app.animation.Keyframe;
import model.content.ShapeData;

/**
 * Animates a shape by moving each of its points between the shapes of each keyframe.
 */
public class ShapeKeyframeAnimation extends KeyframeAnimation<ShapeData, ShapeData> {

	public ShapeKeyframeAnimation(List<Keyframe<ShapeData>> keyframes) {
		super(keyframes);
	}

	@Override
	protected ShapeData getValue(Keyframe<ShapeData> keyframe, float keyframeProgress) {
		if (keyframe.startValue == null) {
			throw new IllegalStateException("Missing values for keyframe.");
		}
		return ShapeData.interpolate(keyframe.startValue, endValueOf(keyframe), keyframeProgress);
	}
}
