/*
 * Responds to the points switch being flipped. Each flip records an analytics event twice and
 * opens a timer around the work. It then shows the layouts for the chosen state and stores the
 * choice under IS_POINTS_TOGGLE_ON. Finally it asks the basket manager to re-fetch the basket with
 * a points flag matching the switch. The fragment's host callback must be a ShopBasketActivity,
 * which supplies the session and the response callbacks.
 */
package app.basket.ui2;

import android.view.View;
import android.widget.CompoundButton;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.application.nativebasket.model.BasketItemsDetails;
import com.nornenix.flagship.android.application.ui.nativebasket.activity.ShopBasketActivity;
import app.checkout2.BasketManager;
import com.calberel.android.application.model.AppPreferences;

import t0.AnalyticsTracker;

/**
 * Listens for a toggle of the points switch, logs analytics, stores the choice
 * and calls the basket service for the respective points mode.
 */
public final class PointsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final BasketFragment fragment;
    /**
     * Captured when the listener is built and used only when points are turned off, to fill the
     * off-details view.
     */
    public final BasketItemsDetails details;

    public PointsToggleListener(BasketFragment fragment, BasketItemsDetails details) {
        this.fragment = fragment;
        this.details = details;
    }

    @Override
    public final void onCheckedChanged(CompoundButton toggle, boolean isChecked) {
        BasketFragment frag = fragment;
        // Both the tracker call and the logger call fire on every change, whether the switch
        // turned on or off.
        AnalyticsTracker.trackEvent(frag.activity, "bootsapp_PointsToggle", "NativeBasket");
        AnalyticsTracker.logEvent(frag.activity, "bootsapp_PointsToggle", "NativeBasket");
        Timer btTimer = LorvoFenTimerUtils.startTimer("Ntv Basket Toggle");
        LorvoFenTimerUtils.markInteractive(btTimer);

        // The state is read from the fragment's pointsToggle rather than from the isChecked
        // argument, so the branch follows that switch.
        if (frag.pointsToggle.isChecked()) {
            frag.pointsAppliedLayout.setVisibility(View.VISIBLE);
            frag.pointsNotAppliedLayout.setVisibility(View.GONE);
            frag.pointsNotAppliedExtraLayout.setVisibility(View.GONE);
            // The cast throws ClassCastException if the host callback is any other type.
            ShopBasketActivity shopActivity = (ShopBasketActivity) frag.hostCallback;
            // In both branches the session is initialised before the preference write and the
            // basket request.
            shopActivity.initSession(shopActivity);
            AppPreferences.putBooleanValue(shopActivity, "IS_POINTS_TOGGLE_ON", true);
            // The fourth argument carries the points state, true here and false in the off branch;
            // the fifth and sixth arguments are the same in both.
            BasketManager.checkoutBasket(shopActivity, shopActivity.basketResponseCallback,
                    shopActivity.guestIdentityCallback, true, true, false);
            frag.pointsOffView.setVisibility(View.GONE);
        } else {
            frag.showPointsOffDetails(details);
            ShopBasketActivity shopActivity = (ShopBasketActivity) frag.hostCallback;
            shopActivity.initSession(shopActivity);
            AppPreferences.putBooleanValue(shopActivity, "IS_POINTS_TOGGLE_ON", false);
            BasketManager.checkoutBasket(shopActivity, shopActivity.basketResponseCallback,
                    shopActivity.guestIdentityCallback, false, true, false);
            frag.pointsOffView.setVisibility(View.VISIBLE);
        }
        // Ended after either branch, so every flip closes the timer it started.
        LorvoFenTimerUtils.endTimer(btTimer);
    }
}
