/*
 * Shows the promotions applied to an order as rows of a description and a negative amount. Each
 * row is bound by position from the offer list, and the amount's colour tells auto-applied or
 * VAT-exempt offers apart from others.
 */
package app.orders.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderDetailsActivity;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.OfferAppliedPromotionalModel;
import com.nornenix.flagship.android.app.utils.OrderUtils;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.calberel.android.framework.font.FontTextView;

import java.util.ArrayList;
import java.util.List;

public final class OfferListAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * May be null, which getItemCount reports as zero rows; the adapter keeps the caller's list
     * rather than a copy.
     */
    public final List<OfferAppliedPromotionalModel> offers;

    public final class OfferViewHolder extends BaseViewHolder {
        public final FontTextView descriptionLabel;
        public final FontTextView discountCode;

        public OfferViewHolder(View view) {
            super(view);
            this.descriptionLabel = (FontTextView) view.findViewById(R.id.uiDiscountLabel);
            this.discountCode = (FontTextView) view.findViewById(R.id.tv_discount_code);
        }

        /**
         * Left empty: rows are bound only through bindContentAt, which onBindViewHolder calls.
         */
        @Override // app.orders.ui.BaseViewHolder
        public final void bindContent() {
        }

        @Override // app.orders.ui.BaseViewHolder
        public final void bindContentAt(int i) {
            OfferAppliedPromotionalModel offerAppliedPromotionalModel = OfferListAdapter.this.offers.get(i);
            String description = offerAppliedPromotionalModel.data.description;
            this.descriptionLabel.setText(description);
            String currencySymbol = offerAppliedPromotionalModel.data.amount.currencySymbol;
            // The currency falls back to OrderUtils.getCurrency when the offer's symbol is null or
            // empty, and a minus sign is put before the formatted amount.
            this.discountCode.setText("-" + ShopUtils.formatAmount(TextUtils.isEmpty(currencySymbol) ? OrderUtils.getCurrency(OfferListAdapter.this.context) : currencySymbol, offerAppliedPromotionalModel.data.amount.amount, true));
            // Each branch sets a colour, so a recycled row never keeps the previous offer's
            // colour; VAT-exempt offers share the auto-applied colour whatever their type.
            if (offerAppliedPromotionalModel.isVatExempt) {
                this.discountCode.setTextColor(OfferListAdapter.this.context.getColor(R.color.auto_applied_promo_code_offer_color));
            } else if (offerAppliedPromotionalModel.data.type.equalsIgnoreCase("AutoApplied")) {
                this.discountCode.setTextColor(OfferListAdapter.this.context.getColor(R.color.auto_applied_promo_code_offer_color));
            } else {
                this.discountCode.setTextColor(OfferListAdapter.this.context.getColor(R.color.applied_promo_code_offer_color));
            }
        }
    }

    /**
     * The activity serves as the context for the currency lookup and the colours.
     */
    public OfferListAdapter(OrderDetailsActivity orderDetailsActivity, ArrayList<OfferAppliedPromotionalModel> arrayList) {
        this.offers = arrayList;
        this.context = orderDetailsActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        List<OfferAppliedPromotionalModel> list = this.offers;
        return list == null ? 0 : list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((BaseViewHolder) viewHolder).bindContentAt(i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored: every row uses the same layout and holder.
        return new OfferViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_applied_promo_order_level, viewGroup, false));
    }
}
