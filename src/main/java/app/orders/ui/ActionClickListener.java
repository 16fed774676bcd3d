/*
 * Runs one shared click handler for four unrelated screens and picks the behaviour by kind,
 * casting target and payload to the types that branch expects. Kind 0 dismisses a reorder dialog
 * on the order details screen and, when an order id exists, reports the OK tap to analytics. Kind
 * 1 opens the VAT exemption form link of an order item. Kind 2 closes the basket variant selector
 * sheet, and any other kind loads a checkout help article. Whoever creates the listener must pair
 * each kind with matching target and payload objects, or the click fails with a
 * ClassCastException.
 */
package app.orders.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import t0.AnalyticsTracker;
import app.basket.ui2.BasketItemHolder;
import app.database2.AppContextHolder;

import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderDetailsActivity;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Message;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.OrderItem;
import com.nornenix.flagship.android.application.nativebasket.model.HelpAndFAQs.ArticleFAQ;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutFaqCallback;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.HelpAndFaqLoader;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 are explicit, and every other value, negative ones
     * included, falls to the help article branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            OrderDetailsActivity _this = (OrderDetailsActivity) target;
            AlertDialog alertDialog = (AlertDialog) payload;
            alertDialog.dismiss();
            if (!TextUtils.isEmpty(_this.orderId)) {
                // Each event is sent twice: the track call gets the dotted name, and the log call
                // gets the same name with dots turned into underscores.
                AnalyticsTracker.trackActionWithData(_this, "bootsapp.reorderPopup", _this.orderId, "app_OrderDetails", "button", "Ok");

                AnalyticsTracker.logEventWithData(_this, "bootsapp.reorderPopup".replace(".", "_"), _this.orderId, "app_OrderDetails", "button", "Ok");
            }
        } else if (kind == 1) {
            OrderItemsAdapter.OrderItemViewHolder itemViewHolder = (OrderItemsAdapter.OrderItemViewHolder) target;
            OrderItem orderItem = (OrderItem) payload;
            // The holder's context is cast to the order details activity, so this branch works
            // only for holders created on that screen.
            OrderDetailsActivity _this = (OrderDetailsActivity) itemViewHolder.context;
            if (orderItem.messages != null && orderItem.messages.size() > 0) {
                for (Message message : orderItem.messages) {
                    // messageCode is the receiver here, so a message with a null code throws; the
                    // code match ignores case.
                    if (message.messageCode.equalsIgnoreCase("VatExempted form")) {
                        if (!TextUtils.isEmpty(message.messageText)) {
                            if (!TextUtils.isEmpty(_this.orderId)) {
                                if (!TextUtils.isEmpty(orderItem.partNumber)) {
                                    AnalyticsTracker.trackActionWithData(_this, "bootsapp.viewVATExemptForm", _this.orderId, "app_OrderDetails", "productid", orderItem.partNumber);

                                    AnalyticsTracker.logEventWithData(_this, "bootsapp.viewVATExemptForm".replace(".", "_"), _this.orderId, "app_OrderDetails", "productid", orderItem.partNumber);
                                } else {
                                    // Without a part number, the product id pair is dropped and
                                    // only the order id and page are sent.
                                    AnalyticsTracker.trackActionForPage(_this, "bootsapp.viewVATExemptForm", _this.orderId, "app_OrderDetails");

                                    AnalyticsTracker.logEventForPage(_this, "bootsapp.viewVATExemptForm".replace(".", "_"), _this.orderId, "app_OrderDetails");
                                }
                            }
                            Context context = _this;
                            String str = message.messageText;
                            // The page source parameter is appended only when absent, so a link
                            // that already carries it is not doubled; for example, text ending in
                            // ?id=5 becomes ?id=5&pageSource=orderDetails.
                            if (!str.contains("pageSource=orderDetails")) {
                                str = str.concat("&pageSource=orderDetails");
                            }
                            _this.openCookieWebPage(context, str);
                        }
                        // Only the first VAT exemption message is handled
                        break;
                    }
                }
            }
        } else if (kind == 2) {
            BottomSheetDialog dialog = (BottomSheetDialog) payload;
            // Both analytics calls use the holder's activity and run before the sheet is
            // dismissed.
            AnalyticsTracker.trackAction(((BasketItemHolder) target).activity, "bootsapp_CloseVariantSelector", "NativeBasket");
            AnalyticsTracker.logEvent(((BasketItemHolder) target).activity, "bootsapp_CloseVariantSelector", "NativeBasket");
            dialog.dismiss();
        } else {
            CheckoutLandingActivity checkoutLandingActivity = (CheckoutLandingActivity) target;
            HelpAndFaqLoader helpAndFaqLoader = (HelpAndFaqLoader) payload;
            // Progress is shown before the article is requested, and the callback is given the
            // same activity.
            checkoutLandingActivity.showProgress(checkoutLandingActivity);
            ArticleFAQ articleFAQ = new ArticleFAQ();
            // The boolean resource is read through the context held in AppContextHolder and
            // selects one of two fixed labels for the article.
            if (AppContextHolder.appContext.getResources().getBoolean(R.bool.IS_ROI_BUILD)) {
                articleFAQ.setLabel("qed00977");
            } else {
                articleFAQ.setLabel("ob9");
            }
            helpAndFaqLoader.loadArticle(articleFAQ, new CheckoutFaqCallback(checkoutLandingActivity));
        }
    }
}
