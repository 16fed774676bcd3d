/*
 * Routes one click to one of four handlers, chosen by the action code given at construction, with
 * target and payload cast to the types that branch expects. Code 0 clears the stored BelritraTable
 * rows, closes a dialog and refreshes the history screen. Code 1 logs analytics and opens the
 * applied-offers list for one order item. Code 2 expands the delivery instruction note, and any
 * other code hands a billing address to the card fragment's parent. The casts happen only inside
 * onClick, so a target or payload of the wrong type fails with a ClassCastException on the tap,
 * not at construction.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import adapters.DeliveryOptionAdapter;
import t0.AnalyticsTracker;
import ui.checkout.carddetails.CardPaymentDetailsFragment;
import ui.checkout.carddetails.FragmentTransactionConsumer;
import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderDetailsOffersListActivity;
import com.nornenix.flagship.android.app.ui.shop.model.BelritraTable;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.OrderItem;
import com.zentero.mobile.connect.payment.BillingAddress;
import com.calberel.android.framework.component.persistence.exception.DatabaseException;

import java.util.ArrayList;
import java.util.Optional;

import app.orders.ui.OrderItemsAdapter;
import app.singleton.ConfigHolder;

public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Picks the branch in onClick. Only 0, 1 and 2 have their own cases; every other value,
     * negative ones included, goes to the billing-address default.
     */
    public final int action;
    /**
     * Object the branch acts on: a BelritraHistoryActivity for 0, an order item view holder for 1,
     * a DeliveryOptionAdapter for 2, and a CardPaymentDetailsFragment otherwise.
     */
    public final Object target;
    /**
     * Second object for the branch: the Dialog for 0, the OrderItem for 1, the adapter's
     * NoteViewHolder for 2, and the BillingAddress otherwise.
     */
    public final Object payload;

    public ActionClickListener2(final int instruction, final Object targ, final Object load) {
        action = instruction;
        target = targ;
        payload = load;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0:
                final BelritraHistoryActivity activity = (BelritraHistoryActivity) target;
                final Dialog dialog = (Dialog) payload;
                int defaultPosition = BelritraHistoryActivity.defaultPosition;
                // A database failure is only printed. The dialog is still dismissed and the
                // history still reloaded, so the screen shows whatever rows remain.
                try {
                    ConfigHolder.getInstance()
                            .settings.deleteAll(BelritraTable.class);
                } catch (DatabaseException exception) {
                    exception.printStackTrace();
                }
                dialog.dismiss();
                activity.loadHistory();
                // The menu item may not exist yet, so it is hidden only when present.
                if (activity.deleteAllMenuItem != null) {
                    activity.deleteAllMenuItem.setVisible(false);
                }
                break;
            case 1:
                final OrderItem orderItem = (OrderItem) payload;
                final OrderItemsAdapter.OrderItemViewHolder orderItemViewHolder
                        = (OrderItemsAdapter.OrderItemViewHolder) target;
                final String id = orderItemViewHolder.getOrderReference();
                final Context context = orderItemViewHolder.context;
                // Analytics go out only when the order reference is non-empty; the offers screen
                // opens either way.
                if (!TextUtils.isEmpty(id)) {
                    // With a part number, both events carry it under the productid key; without
                    // one, the plain action calls are used. Each event is sent twice, once with
                    // the dotted name and once with dots turned into underscores, so a.b becomes
                    // a_b. The holder's context must be an Activity for these casts.
                    if (!TextUtils.isEmpty(orderItem.partNumber)) {
                        AnalyticsTracker.trackActionWithData((Activity) context,
                                "bootsapp.viewAppliedOffers",
                                id, "app_OrderDetails",
                                "productid", orderItem.partNumber);
                        AnalyticsTracker.logActionWithData((Activity) context,
                                "bootsapp.viewAppliedOffers".replace(
                                        ".", "_"),
                                id, "app_OrderDetails",
                                "productid", orderItem.partNumber);
                    } else {
                        AnalyticsTracker.trackAction((Activity) context, "bootsapp.viewAppliedOffers", id, "app_OrderDetails");
                        AnalyticsTracker.logAction((Activity) context, "bootsapp.viewAppliedOffers".replace(".", "_"), id, "app_OrderDetails");
                    }

                }

                // Only the promotions that filterVisiblePromotions keeps, given the item's
                // VAT-exempt flag, are passed to the offers screen.
                ArrayList orderItemLevelAppliedPromotions =
                        OrderItemsAdapter.OrderItemViewHolder.filterVisiblePromotions(orderItem.orderItemLevelAppliedPromotions, orderItem.isVatExempt);
                Intent intent = new Intent(context, OrderDetailsOffersListActivity.class);
                // The order id extra is set even when the reference is empty or null.
                intent.putExtra("orderId", id);

                if (!TextUtils.isEmpty(orderItem.partNumber)) {
                    intent.putExtra("productId", orderItem.partNumber);
                }

                intent.putExtra("native_order_offer_list", orderItemLevelAppliedPromotions);
                context.startActivity(intent);
                break;
            case 2:
                DeliveryOptionAdapter deliveryOptionAdapter = (DeliveryOptionAdapter) target;
                final DeliveryOptionAdapter.NoteViewHolder noteViewHolder
                        = (DeliveryOptionAdapter.NoteViewHolder) payload;

                // The holder is updated directly so the change shows at once. The adapter flag is
                // set before notifyDataSetChanged, so it is already in place when the list
                // rebinds.
                noteViewHolder.instructionLink.setVisibility(View.GONE);
                noteViewHolder.instructionLayout.setVisibility(View.VISIBLE);
                deliveryOptionAdapter.instructionExpanded = true;
                deliveryOptionAdapter.notifyDataSetChanged();
                break;
            default:
                final CardPaymentDetailsFragment fragment =
                        (CardPaymentDetailsFragment) target;
                final BillingAddress address = (BillingAddress) payload;

                final Bundle args = new Bundle();
                args.putParcelable("BILLING_ADDRESS_KEY", address);

                Optional<Fragment> parent =
                        Optional.ofNullable(fragment.getParentFragment());
                parent.ifPresent(new FragmentTransactionConsumer(args));
                break;
        }
    }
}
