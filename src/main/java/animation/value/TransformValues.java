/*
 * Holds four nullable animatable values for a transform: integer anchor point and position, and
 * float opacity and rotation. The constructor takes anchor point, position, opacity and rotation,
 * in that order.
 */
package animation.value;

import androidx.annotation.Nullable;

public final class TransformValues {
	@Nullable
	public final AnimatableIntegerValue anchorPoint;
	@Nullable
	public final AnimatableFloatValue opacity;
	@Nullable
	public final AnimatableIntegerValue position;
	@Nullable
	public final AnimatableFloatValue rotation;

	public TransformValues(@Nullable AnimatableIntegerValue anchorPoint, @Nullable AnimatableIntegerValue position,
			@Nullable AnimatableFloatValue opacity, @Nullable AnimatableFloatValue rotation) {
		this.anchorPoint = anchorPoint;
		this.position = position;
		this.opacity = opacity;
		this.rotation = rotation;
	}
}
