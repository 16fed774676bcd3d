/*
 * Animator update listener that copies an int "height" value into the parallax panel's height on
 * every animation frame.
 */
package app.storelocator.ui;

import android.animation.ValueAnimator;

import com.calberel.android.cui.widget.parallax.ParallaxLayout;

/**
 * Animation listener that updates the parallax panel height during animation.
 */
public final class PanelHeightListener implements ValueAnimator.AnimatorUpdateListener {

    public final ParallaxLayout panel;

    public PanelHeightListener(ParallaxLayout panel) {
        this.panel = panel;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must carry an int-valued property named "height". Otherwise the value is
        // null and unboxing it throws.
        int height = (Integer)animation.getAnimatedValue("height");
        panel.setPanelHeight(height);
    }
}
