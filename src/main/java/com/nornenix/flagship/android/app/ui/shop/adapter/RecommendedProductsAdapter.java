/*
 * Fills fixed-width recommended product cards from RecommendedProductModel entries. Each card gets
 * an image, title, offer icon and sale price. Outside view mode 2 it also gets the saving and
 * former price, rating, review count, promotional text and unit price. Prices arrive in cents and
 * are shown with two decimals, using the shop locale's symbols. Taps on the add button, the header
 * and the offer text go to the ProductActionListener2, together with an action tag, the view mode
 * and the source label.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.activity.ProductDetailsPageActivity;
import com.nornenix.flagship.android.app.ui.shop.model.Attributes;
import com.nornenix.flagship.android.app.ui.shop.model.RecommendedProductModel;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.calberel.android.framework.font.FontTextView;
import listener.ProductActionListener2;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

public final class RecommendedProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read directly on bind and on click, so changes to this list need the matching RecyclerView
     * notify call.
     */
    public final ArrayList<RecommendedProductModel> products;
    public final Context context;
    /**
     * Value 2 drops the saving, rating, offer text and unit price from each card; any other value
     * shows them.
     */
    public final int viewMode;
    public final String sourceLabel;
    public final ProductActionListener2 actionListener;
    /**
     * The pattern '0.00' always gives two decimals: 1250 cents / 100.0 = 12.5 is shown as '12.50'.
     */
    public DecimalFormat decimalFormat;

    public RecommendedProductsAdapter(Context context, ArrayList<RecommendedProductModel> alrProd, ProductActionListener2 actionListener, int ViewMode, String sourceLabel) {
        this.products = alrProd;
        this.context = context;
        this.actionListener = actionListener;
        this.viewMode = ViewMode;
        this.sourceLabel = sourceLabel;
        decimalFormat = new DecimalFormat("0.00");
        // Digit and decimal symbols follow the locale returned by ShopUtils.getShopLocale().
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(ShopUtils.getShopLocale());
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        decimalFormat.setMaximumFractionDigits(2);
    }

    @Override
    public int getItemCount() {
        return products.size();

    }

    public final class RecommendedViewHolder extends RecyclerView.ViewHolder {

        public final FontTextView productTitle;
        public final AppCompatImageView productImage;
        public final TextView currentPrice;
        public final TextView priceSaving;
        public final TextView offerText;
        public final TextView ratingCount;
        public final RatingBar productRating;
        public final TextView addToBasketButton;
        public final ImageView offerIcon;
        public final TextView priceSavingDetail;
        public final TextView pricePerUnit;
        public final LinearLayout headerLayout;
        public final LinearLayout ratingLayout;
        public final TextView starRatingCount;

        /**
         * Every card view is looked up once here, so binding does not need to call findViewById
         * again.
         */
        public RecommendedViewHolder(@NonNull View itemView) {
            super(itemView);

            productImage = itemView.findViewById(R.id.prod_image);
            productTitle = itemView.findViewById(R.id.prod_title);
            productRating = itemView.findViewById(R.id.prod_rating);
            ratingCount = itemView.findViewById(R.id.rating_count);
            ratingLayout = itemView.findViewById(R.id.rating_layout);
            priceSaving = itemView.findViewById(R.id.price_saving);
            priceSavingDetail = itemView.findViewById(R.id.price_saving1);
            pricePerUnit = itemView.findViewById(R.id.price_per);
            addToBasketButton = itemView.findViewById(R.id.add_to_basket);
            offerText = itemView.findViewById(R.id.offer_text);
            currentPrice = itemView.findViewById(R.id.current_price);
            offerIcon = itemView.findViewById(R.id.offer_icon);
            headerLayout = itemView.findViewById(R.id.header_layout);
            starRatingCount = itemView.findViewById(R.id.star_rating_count);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final Resources r = context.getResources();
        final float dpWidth = 160;
        // Converts 160dp to pixels for the screen density, e.g. 480px at a density of 3.0, so
        // every card has the same physical width.
        final float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpWidth, r.getDisplayMetrics());
        // With a null parent, the layout's root parameters from XML are not applied; the fixed
        // width and full height set next take their place.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recommended_custom_list, null);
        view.setLayoutParams(new RecyclerView.LayoutParams((int) px, ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecommendedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        RecommendedViewHolder recommendedViewHolder = (RecommendedViewHolder) holder;
        final RecommendedProductModel recommendedProductModel = products.get(position);
        // The logo drawable shows while the image loads and when loading fails. Disk caching is
        // off, so an image that is no longer in memory is fetched again.
        Glide.with(context).load(recommendedProductModel.imageURL).placeholder(R.drawable.boots_logo_default)
                .error(R.drawable.boots_logo_default).diskCacheStrategy(DiskCacheStrategy.NONE).into(recommendedViewHolder.productImage);

        // Card fields are set on every bind, including the hidden or empty cases, because holders
        // are reused for other products.
        recommendedViewHolder.productTitle.setText(recommendedProductModel.name);
        Attributes prodAttr = recommendedProductModel.attributes;
        // A price-advantage deal takes precedence over a plain offer for the icon. Only the first
        // entry of each attribute list is checked.
        if (prodAttr.hasPriceAdvantageDeal != null && prodAttr.hasPriceAdvantageDeal.get(0).equalsIgnoreCase("true")) {
            recommendedViewHolder.offerIcon.setImageResource(R.drawable.offer_price_advantage);
            recommendedViewHolder.offerIcon.setVisibility(View.VISIBLE);
        } else if (prodAttr.isOffer != null && prodAttr.isOffer.get(0).equalsIgnoreCase("true")) {
            recommendedViewHolder.offerIcon.setImageResource(R.drawable.offer_shop);
            recommendedViewHolder.offerIcon.setVisibility(View.VISIBLE);
        } else {
            recommendedViewHolder.offerIcon.setVisibility(View.GONE);
        }

        // Both branches format the sale price the same way; mode 2 differs only by skipping the
        // saving lines.
        if (viewMode == 2) {
            // A sale price of zero or less leaves the price blank instead of showing a zero
            // amount.
            if (recommendedProductModel.salePriceCents > 0.00) {
                recommendedViewHolder.currentPrice.setText(context.getString(R.string.currency) + decimalFormat.format(recommendedProductModel.salePriceCents / 100.0));
            } else {
                recommendedViewHolder.currentPrice.setText("");
            }
        } else {
            if (recommendedProductModel.salePriceCents > 0.00) {
                recommendedViewHolder.currentPrice.setText(context.getString(R.string.currency) + decimalFormat.format(recommendedProductModel.salePriceCents / 100.0));

            } else {
                recommendedViewHolder.currentPrice.setText("");
            }

            // The saving shows only when both prices are positive and differ. For example, 1500
            // and 1200 cents give a saving of '3.00' and a former price of '15.00'.
            if (recommendedProductModel.priceCents > 0 && recommendedProductModel.salePriceCents > 0.00 && recommendedProductModel.priceCents != recommendedProductModel.salePriceCents) {
                StringBuilder priceSaving = new StringBuilder();
                priceSaving.append(context.getString(R.string.abs_save) + "" + context.getString(R.string.currency) + decimalFormat.format((recommendedProductModel.priceCents - recommendedProductModel.salePriceCents) / 100.0));

                // priceSavingDetail receives the saving amount and priceSaving receives the former
                // price.
                StringBuilder priceSaving1 = new StringBuilder();
                priceSaving1.append("Was " + context.getString(R.string.currency) + decimalFormat.format(recommendedProductModel.priceCents / 100.0));


                if (!TextUtils.isEmpty(priceSaving)) {
                    recommendedViewHolder.priceSavingDetail.setVisibility(View.VISIBLE);
                    recommendedViewHolder.priceSavingDetail.setText(priceSaving);
                } else
                    recommendedViewHolder.priceSavingDetail.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(priceSaving1)) {
                    recommendedViewHolder.priceSaving.setVisibility(View.VISIBLE);
                    recommendedViewHolder.priceSaving.setText(priceSaving1);
                } else
                    recommendedViewHolder.priceSaving.setVisibility(View.GONE);
            } else {
                // Hiding both views when there is no discount clears saving text left from the
                // product last bound to this holder.
                recommendedViewHolder.priceSavingDetail.setVisibility(View.GONE);
                recommendedViewHolder.priceSaving.setVisibility(View.GONE);
            }
        }

        // View mode 2 (recently viewed) shows no rating, offer text or unit price
        if (viewMode != 2) {
            recommendedViewHolder.ratingCount.setVisibility(View.VISIBLE);
            recommendedViewHolder.ratingLayout.setVisibility(View.VISIBLE);
            recommendedViewHolder.productRating.setVisibility(View.VISIBLE);
            recommendedViewHolder.offerText.setVisibility(View.VISIBLE);
            // The model's rating drives both the star bar, through toFloatRounded, and the number
            // beside it, through formatOneDecimal.
            recommendedViewHolder.productRating.setRating(ShopUtils.toFloatRounded(recommendedProductModel.rating));
            // The review count is passed through formatCompactNumber and inserted into the
            // shop_filter_review_count format string.
            String ratingCountForAPI27 = "" + ShopUtils.formatCompactNumber(recommendedProductModel.numReviews);
            final String ratingCount = ratingCountForAPI27;
            recommendedViewHolder.ratingCount.setText(String.format(context.getString(R.string.shop_filter_review_count), ratingCount));
            final String ratingCountValue = ShopUtils.formatOneDecimal(recommendedProductModel.rating);
            recommendedViewHolder.starRatingCount.setText(ratingCountValue);
            Attributes recommendedProdAttr = recommendedProductModel.attributes;

            final List<String> promotionalShortDescription = recommendedProdAttr.promotionalShortDescription;
            // An empty or missing promo list hides the offer text entirely.
            if (promotionalShortDescription != null && !promotionalShortDescription.isEmpty()) {
                recommendedViewHolder.offerText.setVisibility(View.VISIBLE);
                // Advantage-card HTML is used only when the first promo line contains 'with
                // Advantage Card' and the product has a price-advantage deal. In that case the
                // advantage price, if present, takes the place of the promo line's wording.
                if (promotionalShortDescription.get(0) != null && promotionalShortDescription.get(0).contains("with Advantage Card")
                        && recommendedProdAttr.hasPriceAdvantageDeal != null && recommendedProdAttr.hasPriceAdvantageDeal.get(0).equalsIgnoreCase("true")) {
                    if (recommendedProdAttr.priceAdvPrice != null && !recommendedProdAttr.priceAdvPrice.isEmpty() && recommendedProdAttr.priceAdvPrice.get(0) != null) {
                        // The first advantage price is parsed as a double before formatting;
                        // non-numeric text throws NumberFormatException.
                        final double salePriceDollor = Double.parseDouble(recommendedProdAttr.priceAdvPrice.get(0));
                        final String formatedPrice = ShopUtils.formatAmount(context.getString(R.string.currency), salePriceDollor, true);
                        recommendedViewHolder.offerText.setText(Html.fromHtml(ShopUtils.formatAdvantageOfferHtml(formatedPrice)));
                    } else {
                        String descrip = promotionalShortDescription.get(0);
                        recommendedViewHolder.offerText.setText(Html.fromHtml(ShopUtils.formatAdvantageOfferHtml(descrip)));
                    }
                } else {
                    // Any other first promo line is shown as plain text, not as HTML.
                    recommendedViewHolder.offerText.setText(promotionalShortDescription.get(0));
                }
            } else {
                recommendedViewHolder.offerText.setVisibility(View.GONE);
            }
            final ArrayList<String> unitPrice = recommendedProductModel.attributes.unitPrice;
            // Unit price text is rendered as HTML. A missing or empty list clears the field and
            // hides it, so a reused card shows no old value.
            if (unitPrice != null && unitPrice.size() > 0) {
                recommendedViewHolder.pricePerUnit.setVisibility(View.VISIBLE);
                recommendedViewHolder.pricePerUnit.setText(Html.fromHtml(recommendedProductModel.attributes.unitPrice.get(0)));
            } else {
                recommendedViewHolder.pricePerUnit.setText("");
                recommendedViewHolder.pricePerUnit.setVisibility(View.GONE);
            }
        } else {
            // Mode 2 hides these views explicitly because the holder may have shown them for a
            // card in another mode.
            recommendedViewHolder.ratingCount.setVisibility(View.GONE);
            recommendedViewHolder.productRating.setVisibility(View.GONE);
            recommendedViewHolder.ratingLayout.setVisibility(View.GONE);
            recommendedViewHolder.offerText.setVisibility(View.GONE);
            recommendedViewHolder.pricePerUnit.setText("");
            recommendedViewHolder.pricePerUnit.setVisibility(View.GONE);
        }

        // Each click listener reads products.get(position) when tapped, using the position
        // captured at this bind.
        recommendedViewHolder.addToBasketButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionListener.onProductSelected(products.get(position), "bootsapp.viewproductvariant", viewMode, sourceLabel);
            }
        });

        recommendedViewHolder.headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionListener.onProductSelected(products.get(position), "bootsapp.producttile", viewMode, sourceLabel);
            }
        });

        recommendedViewHolder.offerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Promo text taps go to onProductPromoTextClicked instead of onProductSelected.
                actionListener.onProductPromoTextClicked(products.get(position), "bootsapp.promotext", viewMode, sourceLabel);
            }
        });
    }


}
