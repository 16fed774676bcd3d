/*
 * Forwards the end of each touch on the attached view as a broadcast limited to this app's
 * package. The action names the promo banner receiver, and an "event" extra carries the touch
 * action.
 */
package app.home3;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class PromoBannerTouchListener implements View.OnTouchListener {
    public final HomeTabsFragment fragment;

    public PromoBannerTouchListener(HomeTabsFragment homeTabsFragment) {
        this.fragment = homeTabsFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Fragment fragment = this.fragment;
        // Broadcasts the end of a touch to the promo banner within this app only.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && fragment.getContext() != null) {
            Intent intent = new Intent();
            intent.setAction("com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.PromoBannerFragment");
            intent.putExtra("event", motionEvent.getAction());
            intent.setPackage(fragment.getContext().getPackageName());
            fragment.getContext().sendBroadcast(intent);
        }
        // Returning false leaves the touch unconsumed, so the view's own handling still runs.
        return false;
    }
}
