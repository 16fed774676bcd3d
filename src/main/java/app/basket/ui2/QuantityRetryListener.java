package app.basket.ui2;

import android.content.DialogInterface;
import android.widget.TextView;

import com.nornenix.flagship.android.application.nativebasket.model.BasketItemsResponse;
import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem;

/**
 * The "try again" button of the no-connection alert of a quantity change: closes the alert and
 * runs the same change again, which checks the connection again.
 */
public final class QuantityRetryListener implements DialogInterface.OnClickListener {
    public final BasketItemHolder holder;
    public final BasketOrderItem orderItem;
    public final int action;
    public final TextView quantity;
    public final BasketItemsResponse basketItemsResponse;
    public final int position;

    public QuantityRetryListener(BasketItemHolder holder, BasketOrderItem orderItem, int action, TextView quantity,
                                 BasketItemsResponse basketItemsResponse, int position) {
        this.holder = holder;
        this.orderItem = orderItem;
        this.action = action;
        this.quantity = quantity;
        this.basketItemsResponse = basketItemsResponse;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.holder.changeQuantity(this.orderItem, this.action, this.quantity, this.basketItemsResponse, this.position);
    }
}
