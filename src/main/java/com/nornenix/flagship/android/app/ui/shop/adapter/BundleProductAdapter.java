/*
 * Binds each BundleProduct of a BundleProductRoot into a bundle_item_layout row.
 * onCreateViewHolder inflates the row, and onBindViewHolder looks up that row's views into the
 * adapter's shared fields. It then fills the image, title, reviews, price, saving, promotion text,
 * badges and short description, and attaches a PositionClickListener. setPromotionText and
 * setBadges work only through those shared fields, so they act on whichever row was looked up last
 * and must run after the lookups for the same row. Most binding sits in one try block whose catch
 * only logs, so an exception leaves the rest of that row unfilled.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.activity.ProductDetailsPageActivity;
import com.nornenix.flagship.android.app.ui.shop.model.BundleProduct;
import com.nornenix.flagship.android.app.ui.shop.model.BundleProductRoot;
import com.nornenix.flagship.android.app.utils.ShopUtils;

import java.util.ArrayList;

import listener.ProductActionListener;

/**
 * Adapter for bundle products. The row views are held in adapter fields that onCreateViewHolder
 * assigns and onBindViewHolder reassigns from the holder's view.
 */
public final class BundleProductAdapter extends RecyclerView.Adapter
{
    /**
     * Overwritten on every create and bind, so between calls these fields point at the views of
     * the most recent row, not at any fixed position.
     */
    public ImageView speedyDeliveryIcon;
    public final String productType;
    public final ArrayList<BundleProduct> bundleProducts;
    public final Activity activity;
    public final ProductActionListener listener;
    public TextView titleView;
    public TextView ratingCountView;
    public RatingBar ratingBar;
    public TextView currentPriceView;
    public TextView saveTextView;
    public ImageView productImageView;
    public ImageView offerIconView;
    public TextView offerTextView;
    public TextView ratingStarCountView;
    public TextView shortDescriptionView;
    public View itemView;

    /**
     * Both activity and listener are typed as ProductDetailsPageActivity, so that class must also
     * be a ProductActionListener for the assignment to compile. bundleRoot is dereferenced at once
     * and must not be null.
     */
    public BundleProductAdapter(ProductDetailsPageActivity activity, BundleProductRoot bundleRoot, ProductDetailsPageActivity listener, String productType)
    {
        this.activity = activity;
        this.bundleProducts = bundleRoot.getBundleProducts();
        bundleRoot.getBundleWorthPrice();
        this.listener = listener;
        this.productType = productType;
    }


    /**
     * Shows the first promotion as one ellipsized line with a minimum height of 32dp converted to
     * pixels. A null or empty promotion list makes get(0) throw, and that reaches the outer catch
     * in onBindViewHolder.
     */
    public void setPromotionText(@NonNull final BundleProduct bundleProduct)
    {
        this.offerTextView.setMaxLines(1);
        this.offerTextView.setMinHeight(ShopUtils.dpToPx(32, activity));
        this.offerTextView.setEllipsize(TextUtils.TruncateAt.END);
        this.offerTextView.setText(bundleProduct.getProductPromotionList().getProductPromotions().get(0));
    }

    /**
     * Badge icons are shown or hidden here. The price advantage flag is
     * compared with "true" ignoring case.
     */
    public void setBadges(@NonNull final BundleProduct plpResponse)
    {
        // The offer icon uses the price-advantage image first, otherwise the generic offer image,
        // otherwise it is hidden; the delivery icon is decided separately below.
        boolean showPriceAdvantageIcon = false;
        boolean showOfferIcon = false;
        boolean showDeliveryIcon = false;

        if (plpResponse.getHasPriceAdvantageDeal() != null &&
            plpResponse.getHasPriceAdvantageDeal().equalsIgnoreCase("true"))
            showPriceAdvantageIcon = true;

        // Checked only when there is no price-advantage deal. Example: ["10% off", "ab_dms=1"]
        // leaves one filtered entry, so the generic offer icon shows; ["ab_dms=1"] alone leaves
        // none and the icon is hidden.
        if (!showPriceAdvantageIcon && plpResponse.getProductPromotionList() != null)
        {
            final ArrayList<String> promotions = plpResponse.getProductPromotionList()
                .getProductPromotions();

            // Only promotions without a "_dms=" marker count as offers
            final ArrayList<String> filteredPromotions = new ArrayList<>();

            for (int i = 0; i < promotions.size(); i++)
            {
                final String promotion = promotions.get(i);

                if (!promotion.contains("_dms="))
                    filteredPromotions.add(promotion);
            }

            showOfferIcon = filteredPromotions.size() > 0;
        }

        if (showPriceAdvantageIcon)
        {
            offerIconView.setVisibility(View.VISIBLE);
            offerIconView.setImageResource(R.drawable.pdp_offer_price_advantage);
        }
        else if (showOfferIcon)
        {
            offerIconView.setVisibility(View.VISIBLE);
            offerIconView.setImageResource(R.drawable.offer_shop);
        }
        else
        {
            offerIconView.setVisibility(View.GONE);
        }

        // The delivery icon shows when this flag is "true" in any case, or when any promotion
        // contains "_dms=0". A promotion like "ab_dms=1" is excluded from offers above but does
        // not turn this icon on.
        if (plpResponse.getHasFreePriorityDeliveryDeal() != null &&
            plpResponse.getHasFreePriorityDeliveryDeal().equalsIgnoreCase("true"))
            showDeliveryIcon = true;

        if (!showDeliveryIcon && plpResponse.getProductPromotionList() != null)
        {
            final ArrayList<String> promotions = plpResponse.getProductPromotionList()
                .getProductPromotions();

            for (int j = 0; j < promotions.size(); j++)
            {
                final String string = promotions.get(j);

                if (string.contains("_dms=0"))
                {
                    showDeliveryIcon = true;
                    break;
                }
            }
        }

        if (showDeliveryIcon)
        {
            speedyDeliveryIcon.setVisibility(View.VISIBLE);
            speedyDeliveryIcon.setImageResource(R.drawable.pdp_speedy_delivery_icon);
        }
        else
        {
            speedyDeliveryIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount()
    {
        // A null product list counts as zero rows.
        return bundleProducts != null ? bundleProducts.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position)
    {
        BundleViewHolder bundleViewHolder = (BundleViewHolder) holder;
        // Re-reads every view from this holder's item so that the shared fields and the helper
        // methods target the row being bound.
        itemView = bundleViewHolder.itemView;
        titleView = itemView.findViewById(R.id.prod_title);
        ratingCountView = itemView.findViewById(R.id.rating_count);
        ratingBar = itemView.findViewById(R.id.prod_rating);
        currentPriceView = itemView.findViewById(R.id.current_price);
        saveTextView = itemView.findViewById(R.id.save_text);
        productImageView = itemView.findViewById(R.id.prod_image);
        offerIconView = itemView.findViewById(R.id.offer_icon);
        speedyDeliveryIcon = itemView.findViewById(R.id.speedy_delivery_icon);
        offerTextView = itemView.findViewById(R.id.offer_text);
        shortDescriptionView = itemView.findViewById(R.id.shortDescription);
        ratingStarCountView = itemView.findViewById(R.id.rating_star_count);

        final BundleProduct plpResponse = bundleProducts.get(position);
        try
        {
            com.bumptech.glide.Glide.with(activity).load(plpResponse.getProductImageLinks().getReferenceImageUrl()).into(productImageView);
            // Offer text starts hidden and is shown again only in the promotion branch below, so a
            // reused row does not keep an earlier product's offer.
            offerTextView.setVisibility(View.GONE);
            if (plpResponse.getWcsProductName() != null)
                titleView.setText(HtmlCompat.fromHtml(plpResponse.getWcsProductName(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            ratingCountView.setText(String.format(activity.getString(R.string.shop_filter_review_count), "" + ShopUtils.formatCompactNumber(plpResponse.getNumberOfReviews())));
            ratingBar.setRating((float) plpResponse.getAverageReviewScore());
            ratingStarCountView.setText(ShopUtils.formatOneDecimal(plpResponse.getAverageReviewScore()));

            // The current price wins, and the regular price is used only when there is no current
            // price. With neither, the view keeps its earlier text.
            if (plpResponse.getPricingInfo().getCurrent() != null)
                currentPriceView.setText(String.valueOf(plpResponse.getPricingInfo().getCurrent().getText()));

            if (plpResponse.getPricingInfo().getCurrent() == null && plpResponse.getPricingInfo().getRegular() != null)
                currentPriceView.setText(plpResponse.getPricingInfo().getRegular().getText());

            if (plpResponse.getPricingInfo().getSaving() != null)
            {
                saveTextView.setText(activity.getString(R.string.save) + " " + plpResponse.getPricingInfo().getSaving().getText());
                saveTextView.setVisibility(View.VISIBLE);
            }
            else
            {
                saveTextView.setVisibility(View.GONE);
            }

            // A null promotion list throws here and ends binding through the outer catch. An empty
            // list hides both offer views, and a null first entry leaves the offer text hidden.
            if (plpResponse.getProductPromotionList().getProductPromotions().isEmpty())
            {
                offerIconView.setVisibility(View.GONE);
                offerTextView.setVisibility(View.GONE);
            }

            else if (plpResponse.getProductPromotionList().getProductPromotions().get(0) != null)
            {
                offerTextView.setVisibility(View.VISIBLE);

                if (plpResponse.getProductPromotionList().getProductPromotions().get(0).contains("with Advantage Card"))
                {
                    try
                    {
                        final String result = plpResponse.getProductPromotionList().getProductPromotions().get(0);
                        // Example: with currency string C, the promotion "C5.00 with Advantage
                        // Card" gives parts[0] "C5.00 ". C is stripped, the rest is normalized,
                        // and C is prefixed again to form the bold lead text.
                        final String[] parts = result.split("with Advantage Card");
                        final String formattedBeforeText;
                        offerTextView.setPadding(ShopUtils.dpToPx(8, activity), ShopUtils.dpToPx(8, activity), ShopUtils.dpToPx(8, activity), ShopUtils.dpToPx(8, activity));
                        formattedBeforeText = activity.getString(R.string.currency) + ShopUtils.normalizeDecimalString(parts[0].replace(activity.getString(R.string.currency), ""));

                        // The unit-price line needs both per-unit and net-contents values; if
                        // either is empty, the plain first promotion is shown instead.
                        if (!TextUtils.isEmpty(formattedBeforeText) && !TextUtils.isEmpty(plpResponse.getPricingInfo().getPerUnit()) && !TextUtils.isEmpty(plpResponse.getPricingInfo().getNetContents()))
                        {
                            // Net contents must parse as a number. Text such as "abc" throws
                            // NumberFormatException, which the inner catch turns into plain
                            // promotion text. Exactly 0 also falls back and so never reaches
                            // calculateUnitPrice.
                            final Double digit = Double.parseDouble(plpResponse.getPricingInfo().getNetContents());

                            if (digit.equals(0.0))
                            {
                                setPromotionText(plpResponse);
                            }
                            else
                            {
                                // The contents are rounded to two decimals, then combined with the
                                // raw text before the phrase, the per-unit value and the unit
                                // code. An empty unit price selects the alternative HTML from
                                // formatAdvantageOfferHtmlAlt.
                                final Double netContents = ShopUtils.roundToTwoDecimals(digit);
                                final String unitPrice = ShopUtils.calculateUnitPrice(activity, parts[0], plpResponse.getPricingInfo().getPerUnit(), netContents, plpResponse.getPricingInfo().getContentUnitCode());

                                if (!TextUtils.isEmpty(unitPrice))
                                    offerTextView.setText(Html.fromHtml("<b><font color= '#05054B' >" + formattedBeforeText + "</font></b> <font color= '#E41B68'>  with Advantage Card - " + unitPrice + "</font>"));
                                else
                                    offerTextView.setText(Html.fromHtml(ShopUtils.formatAdvantageOfferHtmlAlt(formattedBeforeText)));
                            }
                        }
                        else
                        {
                            setPromotionText(plpResponse);
                        }
                    }
                    catch (Exception ignored)
                    {
                        setPromotionText(plpResponse);
                    }
                }
                else
                {
                    setPromotionText(plpResponse);
                }
            }
            // Runs after the promotion handling and sets offerIconView visibility itself, so its
            // choice overrides the hiding done above for an empty promotion list.
            setBadges(plpResponse);

            // Only the "Package Bean" type, in any case, gets the separately-bought text; other
            // types leave the description view unchanged. A null productType throws into the
            // catch.
            if (productType.equalsIgnoreCase("Package Bean"))
            {
                shortDescriptionView.setText(activity.getString(R.string.when_bought_separately));
            }
        }
        catch (Exception e)
        {
            Log.i("error", e.getMessage());
        }

        // Set outside the try, so every bound row gets a listener built from this adapter and the
        // bind-time position, even when binding failed part way.
        itemView.setOnClickListener(new PositionClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Inflates with attachToRoot false so that RecyclerView attaches the row itself. The
        // lookups here are repeated in onBindViewHolder, which ties them to the row actually being
        // bound.
        itemView = LayoutInflater.from(activity).inflate(R.layout.bundle_item_layout, parent, false);
        titleView = itemView.findViewById(R.id.prod_title);
        ratingCountView = itemView.findViewById(R.id.rating_count);
        ratingBar = itemView.findViewById(R.id.prod_rating);
        currentPriceView = itemView.findViewById(R.id.current_price);
        saveTextView = itemView.findViewById(R.id.save_text);
        productImageView = itemView.findViewById(R.id.prod_image);
        offerIconView = itemView.findViewById(R.id.offer_icon);
        speedyDeliveryIcon = itemView.findViewById(R.id.speedy_delivery_icon);
        offerTextView = itemView.findViewById(R.id.offer_text);
        shortDescriptionView = itemView.findViewById(R.id.shortDescription);
        ratingStarCountView = itemView.findViewById(R.id.rating_star_count);
        return new BundleViewHolder(itemView);
    }

    /**
     * Holds only the item view; its child views are found again into the adapter fields on each
     * bind.
     */
    public final class BundleViewHolder extends RecyclerView.ViewHolder
    {
        public BundleViewHolder(@NonNull View itemView)
        {
            super(itemView);
        }
    }
}
