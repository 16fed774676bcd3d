/*
 * Handles a click on a list row according to a type fixed at construction, together with the row's
 * holder and its data. A parcel click checks the tracking link, records analytics when the adapter
 * has an order id, and opens the link in a Chrome tab. A basket click flags the basket screen,
 * records an offers event and opens the offers screen with the item attached, timing that launch.
 * Nothing is kept between clicks; all state lives in the three final fields.
 */
package app.orders.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.ExtParcelInformation;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.OrderUtils;
import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem;
import com.nornenix.flagship.android.application.ui.nativebasket.activity.ShopBasketActivity;
import com.nornenix.flagship.android.application.ui.nativebasket.activity.YourOffersActivity;

import t0.AnalyticsTracker;
import app.basket.ui2.BasketItemHolder;

/**
 * One click handler shared by three kinds of row. The type picks how holder and data are cast: 0
 * is a parcel row, 1 is a basket item, and any other value does nothing.
 */
public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Holder and data must be of the classes the type expects, since onClick casts them without
     * checking; a mismatch throws ClassCastException at click time.
     */
    public final Object data;
    public final RecyclerView.ViewHolder holder;
    public final int type;

    /**
     * Arguments come as holder, data, type; the parcel adapter builds one as (holder, parcel, 0).
     */
    public ActionClickListener2(RecyclerView.ViewHolder viewHolder, Object data, int i) {
        this.type = i;
        this.holder = viewHolder;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object data = this.data;
        RecyclerView.ViewHolder viewHolder = this.holder;
        switch (type) {
            case 0:
                ParcelListAdapter.ParcelViewHolder parcelViewHolder = (ParcelListAdapter.ParcelViewHolder) viewHolder;
                ExtParcelInformation parcel = (ExtParcelInformation) data;
                // A null or empty link only shows a toast: nothing is logged and no tab is opened.
                if (TextUtils.isEmpty(parcel.trackingLink)) {
                    Toast.makeText(parcelViewHolder.context, "Invalid Tracking URL", Toast.LENGTH_SHORT).show();
                    return;
                }
                ParcelListAdapter parcelListAdapter = parcelViewHolder.getAdapter();
                // Analytics need an order id, but the link still opens when the adapter has none.
                if (!TextUtils.isEmpty(parcelListAdapter.orderId)) {
                    // The holder's context is the adapter's activity, so this cast holds for
                    // parcel rows.
                    Activity activity = (Activity) parcelViewHolder.context;
                    String orderId = parcelListAdapter.orderId;
                    String trackingLink = parcel.trackingLink;
                    AnalyticsTracker.trackActionWithValue(activity, "bootsapp.trackParcel", orderId, "app_OrderDetails", "trackinglink", trackingLink);
                    // The second event name swaps dots for underscores, so it reads
                    // bootsapp_trackParcel.
                    String eventName = "bootsapp.trackParcel".replace(".", "_");
                    AnalyticsTracker.logEventWithValue(activity, eventName, orderId, "app_OrderDetails", "trackinglink", trackingLink);
                }
                OrderUtils.openUrlInChromeTab(parcelViewHolder.context, parcel.trackingLink);
                return;
            case 1:
                BasketItemHolder basketItemHolder = (BasketItemHolder) viewHolder;
                BasketOrderItem basketOrderItem = (BasketOrderItem) data;
                // The holder's listener belongs to the basket screen that shows it
                ShopBasketActivity shopBasketActivity = (ShopBasketActivity) basketItemHolder.activity;
                shopBasketActivity.recommendationsEnabled = true;
                shopBasketActivity.taggStarEnabled = true;
                AnalyticsTracker.trackAction(basketItemHolder.activity, "bootsapp_OffersApplied", "NativeBasket");
                AnalyticsTracker.logAction(basketItemHolder.activity, "bootsapp_OffersApplied", "NativeBasket");
                // The timer is marked interactive at once and ended right after startActivity
                // returns, so it spans the launch call only, not the drawing of the new screen.
                Timer startTimer = LorvoFenTimerUtils.startTimer("Ntv Basket Viewoffers");
                LorvoFenTimerUtils.markInteractive(startTimer);
                Intent intent = new Intent(basketItemHolder.activity, YourOffersActivity.class);
                Bundle bundle = new Bundle();
                // The item is put as a Serializable extra under the BASKET_PRODUCT_ITEM key.
                bundle.putSerializable("BASKET_PRODUCT_ITEM", basketOrderItem);
                intent.putExtras(bundle);
                basketItemHolder.activity.startActivity(intent);
                LorvoFenTimerUtils.endTimer(startTimer);
                return;
            // The other types were a copy of an internal click handler of the PayPal checkout
            // SDK, which the served library holds. Nothing in the app builds an
            // ActionClickListener2 with them, so they are not kept.
            default:
                return;
        }
    }
}
