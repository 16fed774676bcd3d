/*
 * Animation listener that marks AnimationState.viewAnimating while a hide animation runs, then
 * sets the view to GONE when it ends.
 */
package app.storelocator.ui;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

/**
 * Listener that hides a view after a hide animation completes.
 */
public final class ViewHideAnimationListener implements Animation.AnimationListener {

    public final View view;

    public ViewHideAnimationListener(LinearLayout view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        AnimationState.viewAnimating = true;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The view is hidden before the shared flag is cleared, so code that checks the flag sees
        // the view already gone.
        view.setVisibility(View.GONE);
        AnimationState.viewAnimating = false;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // No action needed
    }
}
