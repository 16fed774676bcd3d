/*
 * Chains one badge animation into another. When the animation it listens to ends, it loads
 * badge_zoom_out and starts it on the BadgeIcon's badgeText view, so every completed run is
 * followed by a zoom-out. Start and repeat events do nothing.
 */
package com.calberel.android.cui.widget;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.calberel.mobile.android.cui.R;

public final class BadgeAnimationListener implements Animation.AnimationListener {
    public final com.calberel.android.cui.widget.BadgeIcon badgeIcon;

    public BadgeAnimationListener(com.calberel.android.cui.widget.BadgeIcon badgeIcon) {
        this.badgeIcon = badgeIcon;
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        // The animation is loaded fresh from the icon's context on each end event, so every
        // zoom-out is a new Animation object.
        final Animation loadAnimation = AnimationUtils.loadAnimation(this.badgeIcon.getContext(), R.anim.badge_zoom_out);
        this.badgeIcon.badgeText.startAnimation(loadAnimation);
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
    }
}
