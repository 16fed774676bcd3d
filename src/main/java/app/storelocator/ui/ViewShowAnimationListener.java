/*
 * Animation listener that marks AnimationState.viewAnimating during a show animation. When the
 * animation ends, it makes the view visible, sets whether the panel may slide, clears the flag
 * and, for a StoreDetailsFragment callback with a pending anchor, anchors that fragment's panel.
 */
package app.storelocator.ui;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.calberel.android.application.storelocator.ui.activity.impl.fragment.StoreDetailsFragment;
import com.calberel.android.cui.widget.parallax.ParallaxLayout;

/**
 * Listener that shows a view and configures the sliding layout after animation completes.
 */
public final class ViewShowAnimationListener implements Animation.AnimationListener {

    public final ParallaxLayout panel;
    public final View view;
    public final AnimationState.TransitionCallback callback;
    public final int visibility;

    public ViewShowAnimationListener(LinearLayout view, int visibility, ParallaxLayout panel, AnimationState.TransitionCallback callback) {
        this.view = view;
        this.visibility = visibility;
        this.panel = panel;
        this.callback = callback;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        AnimationState.viewAnimating = true;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        view.setVisibility(View.VISIBLE);

        ParallaxLayout slidingLayout = panel;
        // The stored visibility only decides sliding, since the view itself always ends VISIBLE.
        // INVISIBLE or GONE enables sliding, and any other value, such as VISIBLE, disables it.
        if (visibility == View.INVISIBLE || visibility == View.GONE) {
            slidingLayout.setSlidingEnabled(true);
        } else {
            slidingLayout.setSlidingEnabled(false);
        }

        AnimationState.viewAnimating = false;

        if (callback != null) {
            StoreDetailsFragment fragment = (StoreDetailsFragment)callback;
            // The callback must be a StoreDetailsFragment. Its panel is anchored only after
            // viewAnimating has been cleared.
            if (fragment.anchorPending) {
                fragment.slidingLayout.anchorPanel();
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // No action needed
    }
}
