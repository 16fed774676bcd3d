/*
 * Animator listener that keeps AnimationState.mapAnimating true while a slide runs. When the slide
 * ends or is cancelled, it asks the store locator activity to focus the map on the fragment's
 * current position and selected store.
 */
package app.storelocator.ui;

import android.animation.Animator;

import com.google.android.gms.maps.model.LatLng;
import com.calberel.android.application.storelocator.ui.activity.impl.StoreLocatorActivity;
import com.calberel.android.application.storelocator.ui.activity.impl.fragment.ProductStoreFinderFragment;

/**
 * Animation listener for slide transitions.
 * Manages the mapAnimating flag during slide animations.
 */
public final class SlideAnimationListener implements Animator.AnimatorListener {

    public final AnimationState.DetailCallback listener;

    /**
     * The fragment is stored under its DetailCallback type and cast back in finishSlide to read
     * its fields.
     */
    public SlideAnimationListener(ProductStoreFinderFragment fragment) {
        listener = fragment;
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
        // No action needed
    }

    /**
     * End and cancel share this path, so the flag is cleared even when a slide is interrupted. The
     * focus call assumes panelCallback is a StoreLocatorActivity.
     */
    private void finishSlide() {
        AnimationState.mapAnimating = false;
        if(listener != null) {
            ProductStoreFinderFragment fragment = (ProductStoreFinderFragment)listener;

            if(fragment.panelCallback != null) {
                LatLng location = fragment.lastLatLng;
                // Position and store index are read when the slide finishes, not when it started.
                int storeIndex = fragment.selectedIndex;
                ((StoreLocatorActivity)fragment.panelCallback).focusStoreOnMap(location, storeIndex);
            }
        }
    }
}
