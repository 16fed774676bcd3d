/*
 * Fills order summary product tiles from a list of basket order items: image, title with the
 * product code styled, quantity, savings, price, one variant attribute, a pharmacy marker, a
 * remove control and per-item messages. setItems swaps the whole list and redraws.
 * onCreateViewHolder builds a BasketItemViewHolder that carries the adapter's context, inflater
 * and listener. onBindViewHolder reads the static flag OrderSummaryActivity.M to decide whether
 * the remove controls show and whether messages are hidden. A remove tap goes to a
 * DeleteItemClickListener made for that bind.
 */
package adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.database2.AppContextHolder;
import app.checkout.adapter.BasketItemViewHolder;
import app.checkout.adapter.DeleteItemClickListener;
import app.checkout.adapter.ProductImageListener;
import app.checkout.adapter.ProductImageTarget;
import com.bumptech.glide.load.resource.gif.GifOptions;

import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.OrderSummaryActivity;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CustomTypeFaceFontSpan;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutErrorUtils.ProductTitleUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calberel.android.framework.font.FontTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Declared with the raw Adapter type, so onBindViewHolder casts each holder to
 * BasketItemViewHolder.
 */
public final class OrderItemAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final LayoutInflater inflater;
    public final BasketItemViewHolder.BasketItemListener itemListener;
    /**
     * Starts empty, so getItemCount is 0 before setItems is called. setItems stores the caller's
     * list itself.
     */
    public List<BasketOrderItem> items = new ArrayList<>();

    public OrderItemAdapter(Context ctx, LayoutInflater inflater, BasketItemViewHolder.BasketItemListener listener) {
        this.context = ctx;
        this.inflater = inflater;
        this.itemListener = listener;
    }

    public void setItems(List<BasketOrderItem> data) {
        items = data;
        // There is no diffing, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final BasketItemViewHolder orderSummaryViewHolder = (BasketItemViewHolder) holder;
        final BasketOrderItem orderItem = items.get(position);
        final String productImageUrl=orderItem.getItem().getImageUrl();
        // Resources, fonts and images come from the holder's context, not the adapter's field.
        final Context context = orderSummaryViewHolder.context;

        // Placeholder and error share the default product image, so a missing URL still shows a
        // picture.
        Glide.with(context).load(productImageUrl)
                .placeholder(com.nornenix.flagship.android.app.ui.shop.R.drawable.plp_default_image)
                .error(com.nornenix.flagship.android.app.ui.shop.R.drawable.plp_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(orderSummaryViewHolder.productImage);

        if (orderItem.getItem() != null && orderItem.getItem().getPartNumber() != null) {
            final String regularFont = context.getResources().getString(R.string.font_robotoRegular);
            final String prodCode = orderItem.getItem().getPartNumber();
            final Typeface boldTypeface = Typeface.createFromAsset(context.getAssets(), regularFont);
            SpannableString str;
            if (orderItem.getItem() != null && orderItem.getItem().getParentName() != null) {
                // For example, parent "Shampoo" and code "123" give "Shampoo 123". With no parent
                // name the string is the code alone.
                str = new SpannableString(orderItem.getItem().getParentName() + " " + prodCode);
            } else {
                str = new SpannableString(prodCode);
            }
            final int gray = AppContextHolder.appContext.getColor(R.color.mid_grey);
            // Each span starts at length minus code length, so only the trailing code is styled.
            // With no parent name that covers the whole title.
            str.setSpan(new ForegroundColorSpan(gray), str.length() - prodCode.length(), str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The size is 12 in density-independent pixels, because the second argument is true.
            str.setSpan(new AbsoluteSizeSpan(12, true), str.length() - prodCode.length(), str.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // The typeface is loaded from the asset path named by font_robotoRegular.
            str.setSpan(new CustomTypeFaceFontSpan(boldTypeface), str.length() - prodCode.length(), str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            orderSummaryViewHolder.productTitle.setText(str);
            CharSequence contentDescriptionVal = orderSummaryViewHolder.productTitle.getText();
            // toString drops the spans, so screen readers get the formatted plain title.
            contentDescriptionVal = ProductTitleUtils.INSTANCE.formatTitleWithDigits(contentDescriptionVal.toString());
            orderSummaryViewHolder.productTitle.setContentDescription(contentDescriptionVal);
        } else {
            orderSummaryViewHolder.productTitle.setText(orderItem.getItem().getParentName());
        }

        final String quantityText = "Quantity: " + orderItem.getQuantity();
        orderSummaryViewHolder.quantityText.setText(quantityText);

        // Savings show only when present, above zero and with a currency symbol; otherwise the
        // line is hidden so a recycled tile does not keep an old value.
        if (orderItem.getSavings() != null && orderItem.getSavings().getAmount() > 0.0 && orderItem.getSavings().getCurrencySymbol() != null) {
            orderSummaryViewHolder.savingText.setText(context.getString(R.string.checkout_item_saving_price, ShopUtils.formatAmountPlain(orderItem.getSavings().getCurrencySymbol().toString(), orderItem.getSavings().getAmount(), false)));
            orderSummaryViewHolder.savingText.setVisibility(View.VISIBLE);
        } else {
            orderSummaryViewHolder.savingText.setVisibility(View.GONE);
        }

        // A discounted subtotal of zero or less is shown as "Free" instead of a price.
        if (orderItem.getDiscountedSubTotal().getAmount() > 0.0) {
            orderSummaryViewHolder.priceText.setText(context.getString(R.string.checkout_price_value_string, ShopUtils.formatAmountPlain(orderItem.getDiscountedSubTotal().getCurrencySymbol().toString(), orderItem.getDiscountedSubTotal().getAmount(), false)));
        } else {
            orderSummaryViewHolder.priceText.setText("Free");
        }

        // Both variant views are hidden first, so a recycled tile shows them only if this item's
        // first attribute sets them.
        orderSummaryViewHolder.variantColorImage.setVisibility(View.GONE);
        orderSummaryViewHolder.variantColorText.setVisibility(View.GONE);
        // Only the first attribute is looked at.
        if (orderItem.getItem().getAttributes() != null && !orderItem.getItem().getAttributes().isEmpty()) {
            // "Colour" must match exactly, while "size" matches in any case. Only colour gets a
            // swatch image.
            if (orderItem.getItem().getAttributes().get(0).getAttributeName().equals("Colour")) {
                // Loaded as a bitmap with animation off. The listener and target both get the
                // holder, so the result goes to that tile.
                final RequestBuilder swatchRequest = Glide.with(context).asBitmap()
                                    .load(orderItem.getItem().getSwatchImageUrl())
                                        .set(GifOptions.DISABLE_ANIMATION, true)
                                           .listener(new ProductImageListener(orderSummaryViewHolder));
                // Delivered on the main thread, with the request's own options
                swatchRequest.into(new ProductImageTarget(orderSummaryViewHolder));
                orderSummaryViewHolder.variantColorImage.setVisibility(View.VISIBLE);
                // Shows the first value of the first attribute.
                orderSummaryViewHolder.variantColorText.setText(orderItem.getItem().getAttributes().get(0).getAttribute().getValues().get(0).getValue());
                orderSummaryViewHolder.variantColorText.setVisibility(View.VISIBLE);
            } else if (orderItem.getItem().getAttributes().get(0).getAttributeName().equalsIgnoreCase("size")) {
                orderSummaryViewHolder.variantColorText.setText(orderItem.getItem().getAttributes().get(0).getAttribute().getValues().get(0).getValue());
                orderSummaryViewHolder.variantColorText.setVisibility(View.VISIBLE);
            }
        }

            // This runs after the variant step, so a pharmacy item hides the variant views even
            // when a colour or size was just shown.
            if (orderItem.isPMED()) {
                orderSummaryViewHolder.pharmacyImage.setVisibility(View.VISIBLE);
                orderSummaryViewHolder.pharmacyText.setVisibility(View.VISIBLE);
                orderSummaryViewHolder.variantColorImage.setVisibility(View.GONE);
                orderSummaryViewHolder.variantColorText.setVisibility(View.GONE);
                orderSummaryViewHolder.sizeVariantText.setVisibility(View.GONE);
            } else {
                orderSummaryViewHolder.pharmacyImage.setVisibility(View.GONE);
                orderSummaryViewHolder.pharmacyText.setVisibility(View.GONE);
            }
            // The static flag decides whether the remove controls show for every tile bound while
            // it is set.
            if (OrderSummaryActivity.M) {
                orderSummaryViewHolder.removeView.setVisibility(View.VISIBLE);
                orderSummaryViewHolder.removeItemText.setVisibility(View.VISIBLE);
            } else {
                orderSummaryViewHolder.removeView.setVisibility(View.GONE);
                orderSummaryViewHolder.removeItemText.setVisibility(View.GONE);
            }
            // Messages show only when the list has entries, the unit discounted price is above
            // zero and the flag is off.
            if (orderItem.getMessages() != null && !orderItem.getMessages().isEmpty() && orderItem.getUnitDiscountedPrice().getAmount() > 0 && !OrderSummaryActivity.M) {
                // Old message views are removed first, so rebinding a tile does not pile up
                // copies.
                orderSummaryViewHolder.tileMessageContainer.removeAllViews();
                orderSummaryViewHolder.tileMessageLine.setVisibility(View.VISIBLE);
                orderSummaryViewHolder.tileMessageContainer.setVisibility(View.VISIBLE);
                for (int i = 0; i < orderItem.getMessages().size(); i++) {
                    // Inflated with no parent, so the root's layout parameters in the XML are not
                    // applied before addView.
                    View infoMessage = orderSummaryViewHolder.inflater.inflate(R.layout.checkout_summary_product_tile_info, null);
                    ImageView infoIcon = infoMessage.findViewById(R.id.img_tile_message_info);
                    // The cast needs the message view in this layout to be a FontTextView.
                    TextView infoMsg = (FontTextView) infoMessage.findViewById(R.id.tv_tile_message_info);
                    infoMsg.setText(orderItem.getMessages().get(i).getMessageText());
                    // Only "Error" messages, matched in any case, get the alert colour. Others
                    // keep the layout's colours.
                    if ("Error".equalsIgnoreCase(orderItem.getMessages().get(i).getMessageType())) {
                        infoIcon.setColorFilter(ContextCompat.getColor(context, R.color.auto_applied_promo_code_offer_color));
                        infoMsg.setTextColor(ContextCompat.getColor(context, R.color.auto_applied_promo_code_offer_color));
                    }
                    orderSummaryViewHolder.tileMessageContainer.addView(infoMessage);
                }
            } else {
                orderSummaryViewHolder.tileMessageContainer.removeAllViews();
                orderSummaryViewHolder.tileMessageLine.setVisibility(View.GONE);
                orderSummaryViewHolder.tileMessageContainer.setVisibility(View.GONE);
            }

        String productName = orderItem.getItem().getParentName();
        // Falls back to the item name when the parent name is null or empty.
        if (TextUtils.isEmpty(productName)) {
            productName = orderItem.getItem().getName();
        }
            orderSummaryViewHolder.productImage.setContentDescription(productName);
            // A new listener is made on each bind, carrying the position at bind time.
            orderSummaryViewHolder.removeItemText.setOnClickListener(new DeleteItemClickListener(orderSummaryViewHolder, orderItem, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View adapterLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.checkout_summary_product_tile, parent, false);
        // The holder is given the adapter's context, which onBindViewHolder then uses.
        return new BasketItemViewHolder(adapterLayout, context, inflater, itemListener);
    }
}
