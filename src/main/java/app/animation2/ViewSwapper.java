/*
 * Flips between two views in a container with a two-stage animation. swap picks which view goes
 * out and plays to_middle on the container. When that ends, onAnimationEnd hides the outgoing
 * view, shows the incoming one and plays from_middle. The swapper listens to both animations
 * itself, so after swap starts the sequence the callbacks drive the rest through the incomingView
 * and outgoingView fields.
 */
package app.animation2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.calberel.android.application.offers.R;

public final class ViewSwapper implements Animation.AnimationListener {

    public final Animation fromMiddleAnimation;
    public final Animation toMiddleAnimation;
    public final View container;
    public final View firstView;
    public final View secondView;
    /**
     * Set by swap and read in onAnimationEnd; a second swap before both animations finish replaces
     * these pairs mid-flip.
     */
    public View incomingView;
    public View outgoingView;

    public ViewSwapper(Context context, ViewGroup chiper_dishes_layout, View grid_view, View listViewLayout) {
        container = chiper_dishes_layout;
        firstView = grid_view;
        secondView = listViewLayout;
        fromMiddleAnimation = AnimationUtils.loadAnimation(context, R.anim.from_middle);
        toMiddleAnimation = AnimationUtils.loadAnimation(context, R.anim.to_middle);
        fromMiddleAnimation.setAnimationListener(this);
        toMiddleAnimation.setAnimationListener(this);
    }

    public final void swap() {
        // If firstView is invisible or gone, secondView is treated as the one
        // going out.
        if (firstView.getVisibility() == View.VISIBLE) {
            outgoingView = firstView;
            incomingView = secondView;
        } else {
            outgoingView = secondView;
            incomingView = firstView;
        }
        container.setAnimation(toMiddleAnimation);
        container.startAnimation(toMiddleAnimation);
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        if (animation == fromMiddleAnimation) {
            outgoingView.setVisibility(View.GONE);
            incomingView.setVisibility(View.VISIBLE);
        } else if (animation == toMiddleAnimation) {
            outgoingView.setVisibility(View.GONE);
            incomingView.setVisibility(View.VISIBLE);
            container.setAnimation(fromMiddleAnimation);
            container.startAnimation(fromMiddleAnimation);
        }
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {

    }

    @Override
    public final void onAnimationStart(final Animation animation) {

    }
}
