/*
 * Chains a zoom-out onto a badge: attached as the listener of an earlier animation, it loads the
 * badge_zoom_out animation and starts it on the same badge icon when that earlier animation ends.
 */
package app.fenrevo;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.nornenix.flagship.android.app.widget.MyOfferBadgeIcon;
import com.nornenix.flagshiproi.android.R;

public final class BadgeZoomOutListener implements Animation.AnimationListener {

    public final MyOfferBadgeIcon badgeIcon;

    public BadgeZoomOutListener(MyOfferBadgeIcon badgeIcon) {
        this.badgeIcon = badgeIcon;
    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        int defaultBadgeValue = MyOfferBadgeIcon.DEFAULT_BADGE_VALUE;
        Context context = badgeIcon.getContext();
        // The animation is loaded from the badge's own context on every end event, so each
        // completed run of the listened animation starts a fresh zoom-out instance.
        Animation zoomOut = AnimationUtils.loadAnimation(context, R.anim.badge_zoom_out);
        badgeIcon.startAnimation(zoomOut);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }
}
