/*
 * Animator listener that sets AnimationState.mapAnimating while a slide-in runs. When it ends or
 * is cancelled, it restores the store finder fragment's UI and, unless the alternate layout is
 * used, re-enables the activity's details panel, redraws markers and may move the camera.
 */
package app.storelocator.ui;

import android.animation.Animator;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.calberel.android.application.storelocator.ui.activity.impl.StoreLocatorActivity;
import com.calberel.android.application.storelocator.ui.activity.impl.fragment.ProductStoreFinderFragment;
import com.calberel.android.cui.widget.parallax.ParallaxLayout;

/**
 * Animation listener for slide-in transitions.
 * Configures the UI and map after the slide animation completes.
 */
public final class SlideInEndListener implements Animator.AnimatorListener {

    public final AnimationState.DetailCallback listener;

    /**
     * Only the callback is kept. The map position is read from the fragment's lastLatLng when the
     * slide finishes.
     */
    public SlideInEndListener(AnimationState.DetailCallback listener, LatLng currentLatLng) {
        this.listener = listener;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        AnimationState.mapAnimating = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        finishSlide();
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        finishSlide();
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    public final void finishSlide() {
        // mapAnimating false after slide completes
        AnimationState.mapAnimating = false;

        if (listener != null) {
            ProductStoreFinderFragment fragment = (ProductStoreFinderFragment)listener;

            // The listener is cast back to ProductStoreFinderFragment, so it must be one.
            fragment.transparentView.setVisibility(View.VISIBLE);

            // An expanded sliding panel is collapsed after the slide. A null or already collapsed
            // panel is left alone.
            if (fragment.slidingLayout != null && fragment.slidingLayout.isPanelExpanded()) {
                fragment.slidingLayout.collapsePanel();
            }

            // The map and panel restoration below is skipped in the alternate layout or when no
            // activity callback is set.
            if (fragment.panelCallback != null && !fragment.useAltLayout) {
                LatLng location = fragment.lastLatLng;
                StoreLocatorActivity activity = (StoreLocatorActivity)fragment.panelCallback;
                // The gesture block is lifted and sliding is re-enabled before the marker refresh.
                activity.gestureBlocked = false;
                ParallaxLayout activityPanel = activity.detailsFragment.slidingLayout;
                if (activityPanel != null) {
                    activityPanel.setSlidingEnabled(true);
                }
                activity.showMarkersOnMap(activity.stores);
                // The camera moves to lastLatLng only when no search query is active.
                if (activity.searchQuery == null) {
                    activity.animateCamera(location, null);
                }
            }
        }
    }
}
