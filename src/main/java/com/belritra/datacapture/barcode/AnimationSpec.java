/*
 * Immutable value type holding four float settings: alpha, elevation, scale and translationY.
 * Equality, hashing and the text form all use every one of the four fields.
 */
package com.belritra.datacapture.barcode;

import android.support.v4.media.CaptureHelpers;

import androidx.compose.animation.StringBuilderHelpers;

public final class AnimationSpec {
    public final float alpha;
    public final float elevation;
    public final float scale;
    public final float translationY;

    /**
     * Stores each argument as given with no range check, so negative or NaN values are kept
     * unchanged.
     */
    public AnimationSpec(float alpha, float elevation, float scale, float translationY) {
        this.alpha = alpha;
        this.elevation = elevation;
        this.scale = scale;
        this.translationY = translationY;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimationSpec)) {
            return false;
        }
        AnimationSpec animationSpec = (AnimationSpec) other;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f. This
        // keeps equals consistent with Float.hashCode.
        return Float.compare(this.alpha, animationSpec.alpha) == 0 && Float.compare(this.elevation, animationSpec.elevation) == 0 && Float.compare(this.scale, animationSpec.scale) == 0 && Float.compare(this.translationY, animationSpec.translationY) == 0;
    }

    @Override
    public int hashCode() {
        // Folds in alpha, elevation, scale and translationY in that order, passing 31 to each
        // hashStep call. Changing the order changes every hash value.
        return Float.hashCode(this.translationY) + CaptureHelpers.hashStep(this.scale, CaptureHelpers.hashStep(this.elevation, Float.hashCode(this.alpha) * 31, 31), 31);
    }

    @Override
    public String toString() {
        float f = this.alpha;
        float f2 = this.elevation;
        float f3 = this.scale;
        float f4 = this.translationY;
        StringBuilder sb = new StringBuilder("AnimationSpec(alpha=");
        sb.append(f);
        sb.append(", elevation=");
        sb.append(f2);
        sb.append(", scale=");
        sb.append(f3);
        sb.append(", translationY=");
        return StringBuilderHelpers.appendAndBuild(sb, f4, ')');
    }
}
