package app.basket.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem;
import com.calberel.android.application.model.AppPreferences;

import t0.AnalyticsTracker;
import app.basket.favourite.BasketHelper;
import app.holding.HoldingPageUtils;

/**
 * Action 0 opens the patient form for a basket item, and any other action does nothing. Holder
 * and payload must match the casts of that branch.
 */
public final class FormActionClickListener implements View.OnClickListener {
    public final int action;
    public final RecyclerView.ViewHolder holder;
    public final Object payload;

    public FormActionClickListener(RecyclerView.ViewHolder viewHolder, Object payload, int action) {
        this.action = action;
        this.holder = viewHolder;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Object payload = this.payload;
        RecyclerView.ViewHolder viewHolder = this.holder;
        switch (action) {
            case 0:
                BasketItemHolder basketItemHolder = (BasketItemHolder) viewHolder;
                BasketOrderItem basketOrderItem = (BasketOrderItem) payload;
                int findHoldingPageIndex = HoldingPageUtils.findHoldingPageIndex("SHOP", AppPreferences.getStringOrNull(basketItemHolder.activity, "HOLDING_PAGE_RESPONCES"));
                // This is the same holding page check as the VAT form. A SHOP holding page takes
                // precedence over the form and skips analytics and timing.
                if (findHoldingPageIndex != -1) {
                    BasketHelper.openBasket(basketItemHolder.activity, findHoldingPageIndex);
                    // The break in each branch keeps case 0 from falling through into the default
                    // handler.
                    break;
                } else {
                    AnalyticsTracker.trackEvent(basketItemHolder.activity, "bootsapp_ViewPatient", "NativeBasket");
                    AnalyticsTracker.logEvent(basketItemHolder.activity, "bootsapp_ViewPatient", "NativeBasket");
                    Timer timer = LorvoFenTimerUtils.createTimer("Ntv Basket Viewpmedform");
                    LorvoFenTimerUtils.startTimer(timer);
                    basketItemHolder.openWebPage(basketOrderItem.getPatientFormURL(), timer);
                    break;
                }
            // The other actions were a copy of an internal click handler of the PayPal checkout
            // SDK, which the served library holds. Nothing in the app builds a
            // FormActionClickListener with them, so they are not kept.
            default:
                break;
        }
    }
}
