/*
 * Shows the lines of one order in a RecyclerView, where each OrderItem is either a section header
 * or a product row. getItemViewType maps isSectionHeader to type 2 and every other item to type 1,
 * and onCreateViewHolder inflates the matching layout for that type. onBindViewHolder passes the
 * position to the holder's bindContentAt, which reads the same shared items list. A product row
 * fills its title, SKU, quantity, price, savings, colour, size, pharmacy, note and VAT-exempt
 * views from the item. It uses filterVisiblePromotions to decide whether the applied-offer link
 * appears, then attaches click listeners that carry the holder and the item.
 */
package app.orders.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderDetailsActivity;
import com.nornenix.flagship.android.app.ui.shop.activity.ActionClickListener2;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.ItemLevelAppliedPromotionModel;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Message;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.OrderItem;
import com.nornenix.flagship.android.app.utils.OrderUtils;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.bumptech.glide.Glide;
import com.calberel.android.framework.font.FontTextView;

import java.util.ArrayList;
import java.util.List;

public final class OrderItemsAdapter extends RecyclerView.Adapter {

    /**
     * Shared with both inner holders, which index it by adapter position; it may be null, in which
     * case getItemCount reports 0 and no row is ever bound.
     */
    public final List<OrderItem> items;
    private final String orderReference;
    /**
     * Set to the constructing activity, then passed into product rows as the Glide context and for
     * the fallback currency lookup.
     */
    Context context = null;

    public OrderItemsAdapter(OrderDetailsActivity orderDetailsActivity, ArrayList<OrderItem> orderItems, String orderReference) {
        items = orderItems;
        context = orderDetailsActivity;
        this.orderReference = orderReference;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // These type codes must match the cases in onCreateViewHolder: 2 for a header, 1 for a
        // product row.
        OrderItem item = items.get(position);

        if (item.isSectionHeader) {
            return 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bindContentAt(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Stays null only for a type other than 1 or 2, which getItemViewType never returns.
        BaseViewHolder holder = null;

        switch (viewType) {
            case 1:
                // The layout is inflated with the parent's context, but the holder gets the
                // adapter's context for image loading and currency lookup.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_orderitem, parent, false);
                holder = new OrderItemViewHolder(context, view);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_items_section_header, parent, false);
                holder = new SectionHeaderViewHolder(view);
                break;
        }
        return holder;
    }

    public final class OrderItemViewHolder extends BaseViewHolder {

        public final Context context;

        private final AppCompatImageView pmedIconView;
        private final AppCompatImageView productNoteIconView;
        private final AppCompatImageView productImage;
        private final FontTextView pharmacyCaptionView;
        private final FontTextView colourLabelView;
        private final FontTextView productNoteValueView;
        private final FontTextView titleView;
        private final FontTextView skuView;
        private final FontTextView qtyValueView;
        private final FontTextView colourValueView;
        private final FontTextView sizeValueView;
        private final FontTextView totalValueView;
        private final FontTextView savingsValueView;
        private final FontTextView appliedOfferView;
        private final ImageView rightArrowView;
        private final FontTextView sizeLabelView;
        private final FontTextView vatExemptCaptionView;
        private final FontTextView vatExemptFormView;

        /** The order reference of the adapter this row belongs to. */
        public String getOrderReference() {
            return orderReference;
        }

        OrderItemViewHolder(Context context, View view) {
            super(view);

            this.context = context;
            productImage = view.findViewById(R.id.product_image);
            titleView = view.findViewById(R.id.order_detail_product_title);
            skuView = view.findViewById(R.id.order_detail_product_sku);
            appliedOfferView = view.findViewById(R.id.order_detail_view_applied_offer);
            // The label view is not stored; only the quantity value is written at bind time.
            FontTextView qtyLabelView = view.findViewById(R.id.order_detail_qty_label);
            qtyValueView = view.findViewById(R.id.order_detail_qty_value);
            colourLabelView = view.findViewById(R.id.order_detail_colour_label);
            colourValueView = view.findViewById(R.id.order_detail_colour_value);
            totalValueView = view.findViewById(R.id.order_detail_total_value);
            savingsValueView = view.findViewById(R.id.order_detail_savings_value);
            pmedIconView = view.findViewById(R.id.uiIvPmedIcon);
            pharmacyCaptionView = view.findViewById(R.id.pharmacy_item_caption);
            sizeLabelView = view.findViewById(R.id.order_detail_size_label);
            sizeValueView = view.findViewById(R.id.order_detail_size_value);
            productNoteIconView = view.findViewById(R.id.uiIvProductNoteIcon);
            productNoteValueView = view.findViewById(R.id.tvProductNoteValue);
            rightArrowView = view.findViewById(R.id.right_arrow);
            vatExemptCaptionView = view.findViewById(R.id.vat_exempted_caption);
            vatExemptFormView = view.findViewById(R.id.vat_exempted_view_form);
        }

        /**
         * Builds a new list of the promotions worth showing for one item, so that a non-empty
         * result makes the applied-offer link visible. A null or empty input, or a VAT-exempt
         * item, yields an empty list, and entries with an empty code are dropped. For example, a
         * non-STW promotion with subtype PointsPromotion and amount 0 is kept, while an STW
         * promotion with subtype GWP and amount 5 is dropped.
         */
        public static ArrayList<ItemLevelAppliedPromotionModel> filterVisiblePromotions(ArrayList<ItemLevelAppliedPromotionModel> orderItemLevelAppliedPromotions, boolean isVatExempted) {
            ArrayList<ItemLevelAppliedPromotionModel> promotions = new ArrayList<>();

            if (orderItemLevelAppliedPromotions != null && orderItemLevelAppliedPromotions.size() > 0) {
                for (ItemLevelAppliedPromotionModel itemLevelAppliedPromotion : orderItemLevelAppliedPromotions) {
                    if (!TextUtils.isEmpty(itemLevelAppliedPromotion.code)) {
                        // The code comparison ignores letter case; when either test holds, the
                        // entry is skipped whatever its subtype or amount.
                        if (isVatExempted || itemLevelAppliedPromotion.code.equalsIgnoreCase("Boots VAT Adjustment")) {
                            //Should not show applied promotions for VAT Exempt
                        } else if (itemLevelAppliedPromotion.isSTW) {
                            // An STW entry without a subtype needs a non-null, non-zero amount;
                            // negative amounts still count.
                            if (TextUtils.isEmpty(itemLevelAppliedPromotion.subType)) { //No subtype
                                if (itemLevelAppliedPromotion.amount != null) {
                                    if (itemLevelAppliedPromotion.amount.amount != 0) {
                                        promotions.add(itemLevelAppliedPromotion);
                                    }
                                }
                            } else { //Has sub type
                                // GWP and PWP subtypes are never shown for STW entries, in any
                                // letter case, even when they carry an amount.
                                if (!itemLevelAppliedPromotion.subType.equalsIgnoreCase("GWP") && !itemLevelAppliedPromotion.subType.equalsIgnoreCase("PWP")) {
                                    if (itemLevelAppliedPromotion.amount != null) {
                                        if (itemLevelAppliedPromotion.amount.amount != 0) {
                                            promotions.add(itemLevelAppliedPromotion);
                                        }
                                    }
                                }
                            }
                        } else {
                            if (itemLevelAppliedPromotion.subType != null) {
                                // PointsPromotion entries are added without looking at the amount,
                                // and the continue stops the amount test below from adding them a
                                // second time.
                                if (itemLevelAppliedPromotion.subType.equalsIgnoreCase("PointsPromotion")) {
                                    promotions.add(itemLevelAppliedPromotion);
                                    continue;
                                }
                            }

                            // Any other non-STW entry, with or without a subtype, is kept only for
                            // a non-null, non-zero amount.
                            if (itemLevelAppliedPromotion.amount != null) {
                                if (itemLevelAppliedPromotion.amount.amount != 0) {
                                    promotions.add(itemLevelAppliedPromotion);
                                }
                            }
                        }
                    }
                }
            }
            return promotions;
        }

        @Override
        public void bindContent() {
        }

        @Override
        public void bindContentAt(int position) {
            // Most views are set on both branches of their condition because holders are recycled
            // between items.
            OrderItem item = items.get(position);

            int count = filterVisiblePromotions(item.orderItemLevelAppliedPromotions, item.isVatExempt).size();
            if (count > 0) {
                appliedOfferView.setVisibility(View.VISIBLE);
            } else {
                appliedOfferView.setVisibility(View.GONE);
            }

            // Hidden first, so a row whose item has no matching message shows no note left over
            // from an earlier item.
            productNoteIconView.setVisibility(View.GONE);
            productNoteValueView.setVisibility(View.GONE);

            if (item.messages != null && item.messages.size() > 0) {
                // Only the first PMED INFO or GUARANTEE INFO message, compared ignoring case, is
                // shown, and each messageCode must be non-null. The HTML text is reduced to plain
                // characters with fromHtml(...).toString(), and a PMED note gets a Suitable for
                // line above it.
                for (Message message : item.messages) {

                    if (message.messageCode.equalsIgnoreCase("PMED INFO")) {
                        productNoteIconView.setVisibility(View.VISIBLE);
                        productNoteValueView.setVisibility(View.VISIBLE);
                        productNoteValueView.setText("Suitable for" + "\n" + HtmlCompat.fromHtml(message.messageText, HtmlCompat.FROM_HTML_MODE_LEGACY).toString());
                        break;
                    } else if (message.messageCode.equalsIgnoreCase("GUARANTEE INFO")) {
                        productNoteIconView.setVisibility(View.VISIBLE);
                        productNoteValueView.setVisibility(View.VISIBLE);
                        productNoteValueView.setText(HtmlCompat.fromHtml(message.messageText, HtmlCompat.FROM_HTML_MODE_LEGACY).toString());
                        break;
                    }
                }
            }

            if (item.isPMED) {
                pmedIconView.setVisibility(View.VISIBLE);
                pharmacyCaptionView.setVisibility(View.VISIBLE);
            } else {
                pmedIconView.setVisibility(View.GONE);
                pharmacyCaptionView.setVisibility(View.GONE);
            }

            // Both branches use the same placeholder and error drawable, so a slow or failed load
            // shows ic_b_image.
            if (TextUtils.isEmpty(item.itemImageUrl)) {
                Glide.with(context)
                        .load("item.itemImageUrl")
                        .placeholder(R.drawable.ic_b_image)
                        .error(R.drawable.ic_b_image)
                        .into(productImage);
            } else {
                Glide.with(context)
                        .load(item.itemImageUrl)
                        .placeholder(R.drawable.ic_b_image)
                        .error(R.drawable.ic_b_image)
                        .into(productImage);
            }

            titleView.setText(item.itemName);


            skuView.setText("SKU" + item.itemSKU);

            qtyValueView.setText(String.valueOf(item.quantity));

            // The currency comes from the amount itself, falling back to OrderUtils.getCurrency
            // when empty, and a points currency in any letter case is shortened to pts before
            // formatting. Free gifts show FREE instead of the amount.
            if (item.discountedSubTotal != null) {
                String currencySign = item.discountedSubTotal.currencySymbol;

                if (TextUtils.isEmpty(currencySign)) {
                    currencySign = OrderUtils.getCurrency(context);
                }

                if (currencySign.equalsIgnoreCase("points")) {
                    currencySign = "pts";
                }

                if (!item.isFreeGift) {
                    totalValueView.setText((ShopUtils.formatAmount(currencySign, item.discountedSubTotal.amount, false)));
                } else {
                    totalValueView.setText("FREE");
                }
            }

            // Savings appear only for a strictly negative amount; zero or positive savings hide
            // the view. The currency sign is resolved the same way as for the total.
            if (item.savings != null && item.savings.amount < 0.0) {
                savingsValueView.setVisibility(View.VISIBLE);
                String currencySign = item.savings.currencySymbol;

                if (TextUtils.isEmpty(currencySign)) {
                    currencySign = OrderUtils.getCurrency(context);
                }

                if (currencySign.equalsIgnoreCase("points"))
                    currencySign = "pts";

                savingsValueView.setText("Savings -" + (ShopUtils.formatAmount(currencySign, item.savings.amount, true)));
            } else {
                savingsValueView.setVisibility(View.GONE);
            }

            // The label and value are shown or hidden together, and a null string counts as absent
            // just like an empty one.
            if (TextUtils.isEmpty(item.itemColor)) {
                colourLabelView.setVisibility(View.GONE);
                colourValueView.setVisibility(View.GONE);
            } else {
                colourLabelView.setVisibility(View.VISIBLE);
                colourValueView.setVisibility(View.VISIBLE);
                colourValueView.setText(item.itemColor);
            }

            if (TextUtils.isEmpty(item.itemSize)) {
                sizeLabelView.setVisibility(View.GONE);
                sizeValueView.setVisibility(View.GONE);
            } else {
                sizeLabelView.setVisibility(View.VISIBLE);
                sizeValueView.setVisibility(View.VISIBLE);
                sizeValueView.setText(item.itemSize);
            }

            if (item.isVatExempt) {
                vatExemptCaptionView.setVisibility(View.VISIBLE);
                vatExemptFormView.setVisibility(View.VISIBLE);
            } else {
                vatExemptCaptionView.setVisibility(View.GONE);
                vatExemptFormView.setVisibility(View.GONE);
            }

            // Listeners are replaced on every bind, so each one holds this holder and the item now
            // shown; the numeric arguments are passed to the listener classes as they stand.
            vatExemptFormView.setOnClickListener(new ActionClickListener(1, this, item));

            titleView.setOnClickListener(new com.nornenix.flagship.android.app.ui.shop.activity.ActionClickListener(2, this, item));

            productImage.setOnClickListener(new app.checkout.ui.ActionClickListener(2, this, item));

            rightArrowView.setOnClickListener(new app.checkout.ui.BrandClickListener(1, this, item));

            appliedOfferView.setOnClickListener(new ActionClickListener2(1, this, item));
        }
    }

    /**
     * Binds header rows. The isSectionHeader check always passes here, because this holder is only
     * created for type 2, which getItemViewType gives only to headers.
     */
    public final class SectionHeaderViewHolder extends BaseViewHolder {

        private final FontTextView sectionHeaderView;

        SectionHeaderViewHolder(View view) {
            super(view);

            sectionHeaderView = view.findViewById(R.id.uiSectionHeader);
        }

        @Override
        public void bindContent() {
        }

        @Override
        public void bindContentAt(int position) {
            OrderItem item = items.get(position);

            if (item.isSectionHeader) {
                sectionHeaderView.setText(item.sectionHeaderText);
            }
        }
    }
}
