/*
 * Opens the VAT exemption form for a basket item. If a holding page is found for the shop section,
 * it passes that index to BasketHelper.openBasket instead.
 */
package app.basket.ui2;

import android.view.View;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem;
import com.calberel.android.application.model.AppPreferences;

import t0.AnalyticsTracker;
import app.basket.favourite.BasketHelper;
import app.holding.HoldingPageUtils;

public final class VatFormClickListener implements View.OnClickListener {
    public final BasketItemHolder adapter;
    public final BasketOrderItem item;

    public VatFormClickListener(BasketItemHolder basketItemHolder, BasketOrderItem basketOrderItem) {
        this.adapter = basketItemHolder;
        this.item = basketOrderItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Looks up the shop entry in the holding-page data saved in app preferences. A result of
        // -1 means none was found, and only then does the form path below run.
        int findHoldingPageIndex = HoldingPageUtils.findHoldingPageIndex("SHOP", AppPreferences.getStringOrNull(this.adapter.activity, "HOLDING_PAGE_RESPONCES"));
        if (findHoldingPageIndex != -1) {
            BasketHelper.openBasket(this.adapter.activity, findHoldingPageIndex);
        } else {
            BasketItemHolder basketItemHolder = this.adapter;
            AnalyticsTracker.trackEvent(basketItemHolder.activity, "bootsapp_ViewVAT", "NativeBasket");
            AnalyticsTracker.logEvent(basketItemHolder.activity, "bootsapp_ViewVAT", "NativeBasket");
            // The timer starts here and is passed with the form URL to openWebPage; this listener
            // does not end it.
            Timer timer = LorvoFenTimerUtils.createTimer("Ntv Basket Viewvatexemptform");
            LorvoFenTimerUtils.startTimer(timer);
            basketItemHolder.openWebPage(this.item.getVatFormURL(), timer);
        }
    }
}
