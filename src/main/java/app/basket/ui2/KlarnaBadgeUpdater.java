package app.basket.ui2;

import com.nornenix.flagship.android.application.nativebasket.model.BasketItemsDetails;

/**
 * Posted by the basket summary bind before the Klarna badge is set up: shows the Klarna row again
 * for a basket whose earlier render did not fail. kind 0 is the basket summary, the only one.
 */
public final class KlarnaBadgeUpdater implements Runnable {
    public final int kind;
    public final BasketFragment holder;
    public final BasketItemsDetails details;

    public KlarnaBadgeUpdater(int kind, BasketFragment holder, BasketItemsDetails details) {
        this.kind = kind;
        this.holder = holder;
        this.details = details;
    }

    @Override
    public void run() {
        // A basket with nothing to pay has no badge: the bind hides the row instead.
        if (kind == 0 && details.getTotalAdjustedPrice() != null && details.getTotalAdjustedPrice().getAmount() != 0) {
            holder.updateKlarnaView(holder.klarnaFailed);
        }
    }
}
