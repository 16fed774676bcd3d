/*
 * Immutable bundle of the animatable parts of a transform: anchor point, position, scale,
 * rotation, opacity, skew, skew angle, and start and end opacity, each of which may be null. As a
 * content model it produces no drawing content of its own, since toContent always returns null.
 */
package animation.value;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import com.airbnb.lottie.animation.content.DrawingContent;
import model.content.ContentModel;

public final class AnimatableTransform implements ContentModel {
	@Nullable
	public final AnimatableValue<PointF, PointF> anchorPoint;
	@Nullable
	public final AnimatableFloatValue endOpacity;
	@Nullable
	public final AnimatableIntegerKeyframeValue opacity;
	@Nullable
	public final AnimatableValue<PointF, PointF> position;
	@Nullable
	public final AnimatableFloatValue rotation;
	@Nullable
	public final AnimatableScaleValue scale;
	@Nullable
	public final AnimatableFloatValue skew;
	@Nullable
	public final AnimatableFloatValue skewAngle;
	@Nullable
	public final AnimatableFloatValue startOpacity;

	/**
	 * Leaves every part null, giving a transform with nothing animated.
	 */
	public AnimatableTransform() {
		this(null, null, null, null, null, null, null, null, null);
	}

	/**
	 * Parameter order differs from field declaration order: anchor point, position, scale,
	 * rotation, opacity, skew, skew angle, start opacity, end opacity. Callers must pass arguments
	 * in this order.
	 */
	public AnimatableTransform(@Nullable AnimatableValue<PointF, PointF> anchorPoint,
			@Nullable AnimatableValue<PointF, PointF> position, @Nullable AnimatableScaleValue scale,
			@Nullable AnimatableFloatValue rotation, @Nullable AnimatableIntegerKeyframeValue opacity,
			@Nullable AnimatableFloatValue skew, @Nullable AnimatableFloatValue skewAngle,
			@Nullable AnimatableFloatValue startOpacity, @Nullable AnimatableFloatValue endOpacity) {
		this.anchorPoint = anchorPoint;
		this.position = position;
		this.scale = scale;
		this.rotation = rotation;
		this.opacity = opacity;
		this.skew = skew;
		this.skewAngle = skewAngle;
		this.startOpacity = startOpacity;
		this.endOpacity = endOpacity;
	}

	@Override
	@Nullable
	public final DrawingContent toContent(LottieDrawable drawable, BaseLayer layer) {
		return null;
	}
}
