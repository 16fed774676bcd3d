/*
 * Binds recommended basket products to fixed-width cards in a horizontal list, filling in each
 * card's image, title, rating, offer badge, promo text, unit price and sale price.
 * onCreateViewHolder inflates a card, ProductViewHolder caches its views, and onBindViewHolder
 * fills those views from the products list by position. When a product's placement segment is
 * "sponsored", the card shows a sponsored label, bindPriceText uses the promo wording instead of
 * the advantage price, and openProductDetails can send a click beacon. Click listeners built on
 * each bind get this adapter and the product, and openProductDetails opens either an in-app web
 * page or the product details activity.
 */
package app.basket.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagship.android.application.nativebasket.model.recommended.BasketAttributes;
import com.nornenix.flagship.android.application.nativebasket.model.recommended.BasketRecommendedProducts;
import com.nornenix.flagship.android.application.ui.nativebasket.R;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.framework.font.FontTextView;

import app.basket.favourite.BasketHelper;
import app.checkout.ui.ActionClickListener;
import app.checkout.ui.BrandClickListener;
import com.calberel.android.framework.component.network.ResponseCallback;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;

public final class RecommendedProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing data indexed by adapter position; getItemCount returns its size, so it must be
     * non-null.
     */
    public final List<BasketRecommendedProducts> products;
    public final Activity activity;
    /**
     * Assigned by RecommendedSectionAdapter right after it creates and attaches this adapter.
     */
    public ProductClickListener productClickListener;
    /**
     * Formats prices to two decimals with the shop locale's separators; for example, 1299 cents
     * divided by 100 gives "12.99", or "12,99" in a comma-decimal locale.
     */
    public DecimalFormat priceFormat;
    /**
     * One callback instance shared by every item's click beacon in openProductDetails.
     */
    public final ProductBeaconCallback beaconCallback = new ProductBeaconCallback();

    public RecommendedProductsAdapter(Activity activity, List<BasketRecommendedProducts> products) {
        this.products = products;
        this.activity = activity;
        // The "0.00" pattern forces two fraction digits and the maximum caps them at two, so 4.5
        // prints as "4.50" and 4.567 is rounded to two places.
        priceFormat = new DecimalFormat("0.00");
        priceFormat.setDecimalFormatSymbols(new DecimalFormatSymbols(ShopUtils.getShopLocale()));
        priceFormat.setMaximumFractionDigits(2);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int pixel = 160;
        // The 160 is read as density-independent pixels and converted to physical pixels, so cards
        // have the same visual width on any screen; at density 2.0 it becomes 320 px.
        float widthDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pixel, activity.getResources().getDisplayMetrics());
        // Inflated without a parent, so the layout's root params are dropped and the next line
        // sets both width and height explicitly.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.basket_recommended_list_item, null);
        view.setLayoutParams(new RecyclerView.LayoutParams((int) widthDp, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder productHolder = (ProductViewHolder) holder;
        BasketRecommendedProducts product = products.get(position);

        // Read once per bind and used for both the offer text wording and the sponsored label.
        String placement = BasketHelper.getPlacementSegment(product);
        // Glide loads the image asynchronously into the recycled view and shows the default
        // drawable while loading and on failure; DiskCacheStrategy.ALL caches both source and
        // transformed images on disk.
        com.bumptech.glide.Glide.with(activity).load(product.getImageURL())
                .placeholder(R.drawable.boots_logo_default)
                .error(R.drawable.boots_logo_default)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(productHolder.productImage);
        productHolder.productTitle.setText(product.getName());
        // The bar gets a rounded float, while the text beside it shows the rating to one decimal.
        float ratingVal = ShopUtils.toFloatRounded(product.getRating());
        productHolder.ratingBar.setRating(ratingVal);
        productHolder.ratingCount.setText(String.format(activity.getString(R.string.shop_filter_review_count),
                "" + ShopUtils.formatCompactNumber(product.getNumReviews())));
        productHolder.ratingStarText.setText(ShopUtils.formatOneDecimal(product.getRating()));

        // Without attributes, the offer icon, offer text and quantity views are hidden.
        if (product.getAttributes() != null) {
            BasketAttributes basketAttributes = product.getAttributes();

            //Offer Icon
            List<String> hasPriceAdvantageDeal = basketAttributes.getHasPriceAdvantageDeal();
            // The price-advantage badge takes priority over the general offer badge; each flag is
            // the first string of its list, compared case-insensitively with "true".
            if (hasPriceAdvantageDeal != null && !hasPriceAdvantageDeal.isEmpty()
                    && basketAttributes.getHasPriceAdvantageDeal().get(0).equalsIgnoreCase("true")) {
                productHolder.offerIcon.setImageResource(R.drawable.offer_price_advantage);
                productHolder.offerIcon.setVisibility(View.VISIBLE);
            } else if (basketAttributes.getIsOffer() != null && !basketAttributes.getIsOffer().isEmpty()
                    && basketAttributes.getIsOffer().get(0).equalsIgnoreCase("true")) {
                productHolder.offerIcon.setImageResource(R.drawable.offer_shop);
                productHolder.offerIcon.setVisibility(View.VISIBLE);
            } else {
                productHolder.offerIcon.setVisibility(View.INVISIBLE);
            }

            //offerText
            List<String> promoDesc = basketAttributes.getPromotionalShortDescription();
            if (promoDesc != null && !promoDesc.isEmpty()) {
                productHolder.offerText.setVisibility(View.VISIBLE);
                // Sponsored items make bindPriceText show the promo text even when an advantage
                // price exists.
                if ("sponsored".equalsIgnoreCase(placement)) {
                    bindPriceText(productHolder.offerText, basketAttributes, promoDesc, true);
                } else {
                    bindPriceText(productHolder.offerText, basketAttributes, promoDesc, false);
                }
            } else {
                productHolder.offerText.setVisibility(View.GONE);
            }
            //Quantity
            List<String> price = product.getAttributes().getUnitPrice();
            if (price != null && !product.getAttributes().getUnitPrice().isEmpty()) {
                productHolder.quantityText.setVisibility(View.VISIBLE);
                // The first unit-price entry is rendered as HTML, not plain text.
                productHolder.quantityText.setText(Html.fromHtml(product.getAttributes().getUnitPrice().get(0)));
            } else {
                productHolder.quantityText.setVisibility(View.INVISIBLE);
            }
        } else {
            // Each branch sets all three views because holders are recycled; a branch that skipped
            // one would leave the previous product's badge or text on screen.
            productHolder.offerIcon.setVisibility(View.INVISIBLE);
            productHolder.offerText.setVisibility(View.GONE);
            productHolder.quantityText.setVisibility(View.INVISIBLE);
        }

        // Configure the price
        if (product.getSalePriceCents() > 0.0) {

            StringBuilder priceBuilder = new StringBuilder();
            priceBuilder.append(activity.getString(R.string.currency));
            priceBuilder.append(priceFormat.format((double)
                    product.getSalePriceCents() / 100.0));

            productHolder.currentPrice.setText(priceBuilder);
        } else {
            productHolder.currentPrice.setText("");
        }

        boolean isSponsored = "sponsored".equalsIgnoreCase(placement);
        productHolder.sponsoredText.setVisibility(isSponsored ? View.VISIBLE : View.INVISIBLE);

        // Listeners are replaced on every bind so they capture this position and product, not
        // those of the holder's earlier item.
        productHolder.headerLayout.setOnClickListener(new RecommendedProductClickListener(this, position, product));
        productHolder.viewProductButton.setOnClickListener(new ActionClickListener(3, this, product));
        productHolder.contentLayout.setOnClickListener(new BrandClickListener(2, this, product));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Requires a non-empty promoDesc, which onBindViewHolder checks. If the first promo mentions
     * "with Advantage Card" and the price-advantage flag is "true", the text is built as HTML;
     * otherwise the raw promo string is shown as plain text.
     */
    public void bindPriceText(TextView offerText, BasketAttributes basketAttributes, List<String> promoDesc, boolean isSponsored){

        if (promoDesc.get(0) != null && promoDesc.get(0).contains("with Advantage Card")
                && basketAttributes.getHasPriceAdvantageDeal() != null
                && !basketAttributes.getHasPriceAdvantageDeal().isEmpty()
                && basketAttributes.getHasPriceAdvantageDeal().get(0).equalsIgnoreCase("true")) {
            // Falls back to the promo wording when there is no usable advantage price or the item
            // is sponsored.
            if (basketAttributes.getPriceAdvPrice() == null || basketAttributes.getPriceAdvPrice().isEmpty() || basketAttributes.getPriceAdvPrice().get(0) == null || isSponsored) {
                offerText.setText(Html.fromHtml(ShopUtils.formatAdvantageOfferHtml(promoDesc.get(0))));
            }else {
                // The advantage price string is parsed with Double.parseDouble, which throws
                // NumberFormatException on non-numeric text; the value is then formatted with the
                // currency string before conversion to HTML.
                String formattedValue = ShopUtils.formatAdvantageOfferHtml(ShopUtils.formatAmount(activity.getString(R.string.currency), Double.parseDouble(basketAttributes.getPriceAdvPrice().get(0)), true));
                offerText.setText(Html.fromHtml(formattedValue));
            }
        }else{
            offerText.setText(promoDesc.get(0));
        }
    }

    /**
     * An empty id only shows a service-error alert. Otherwise, a sponsored item with an on-click
     * tracking URL first sends a beacon, and then the item opens as a web page for fallback
     * products or in the product details activity.
     */
    public void openProductDetails(BasketRecommendedProducts item){

        if (!TextUtils.isEmpty(item.getId())) {
            if ("sponsored".equalsIgnoreCase(BasketHelper.getPlacementSegment(item))
                    && item.getTrackingURLs() != null
                    && !TextUtils.isEmpty(item.getTrackingURLs().getOnClick())) {
                String cartApiOnclick = item.getTrackingURLs().getOnClick();
                // Sent before any navigation, whichever of the two screens then opens.
                BasketManager.sendVisitBeacon(activity, beaconCallback, cartApiOnclick, "BEACON_EVENT_ONCLICK_API_ERROR");
            }
            if (ShopUtils.isFallbackProduct(activity, item.getId())) {
                String productUrl = item.getProductURL();
                // An empty URL, or one that URLUtil rejects, is skipped without feedback, so the
                // tap does nothing.
                if (!TextUtils.isEmpty(productUrl) && URLUtil.isValidUrl(productUrl)) {
                    try {
                        Intent intent = new Intent();
                        // The product URL travels under the "COOKIE_DOMAIN" extra into the common
                        // web intent.
                        intent.putExtra("COOKIE_DOMAIN", productUrl);
                        activity.startActivity(LaunchIntentManager.createCommonNativeWebIntent(activity, intent));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                Intent intent = new Intent();
                intent.putExtra("partNumber", item.getId());
                // Uses the first catentry id from the attributes only when the list exists and its
                // first entry is non-empty.
                if (item.getAttributes() != null
                        && item.getAttributes().getCatentryId() != null
                        && !item.getAttributes().getCatentryId().isEmpty()
                        && !TextUtils.isEmpty(item.getAttributes().getCatentryId().get(0))) {
                    intent.putExtra("catentryId", item.getAttributes().getCatentryId().get(0));
                } else {
                    // Default catentry id when the product has none
                    intent.putExtra("catentryId", "1111");
                }
                // FLAG_ACTIVITY_NEW_TASK lets the activity start in a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The target is named by class string inside this activity's package; if no such
                // activity is declared, startActivity throws ActivityNotFoundException.
                intent.setComponent(new ComponentName(activity, "com.nornenix.flagship.android.app.ui.shop.activity.ProductDetailsPageActivity"));
                activity.startActivity(intent);
            }
        } else {
            ShopUtils.showAlertWithAction(activity.getString(com.nornenix.flagship.android.app.ui.shop.R.string.service_unavilable_error_title), activity.getString(com.nornenix.flagship.android.app.ui.shop.R.string.service_error_alert_msg), 0, activity, true, false);
        }

    }

    /**
     * Looks up each card view once per inflation, so binds don't repeat findViewById.
     */
    public static final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final FontTextView viewProductButton;
        public final AppCompatImageView productImage;
        public final FontTextView productTitle;
        public final RatingBar ratingBar;
        public final TextView ratingCount;
        public final TextView quantityText;
        public final TextView offerText;
        public final ImageView offerIcon;
        public final TextView currentPrice;
        public final TextView sponsoredText;
        public final ConstraintLayout headerLayout;
        public final ConstraintLayout contentLayout;
        public TextView ratingStarText;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.prod_image);
            productTitle = itemView.findViewById(R.id.prod_title);
            ratingBar = itemView.findViewById(R.id.prod_rating);
            ratingCount = itemView.findViewById(R.id.rating_count);
            quantityText = itemView.findViewById(R.id.product_quantity);
            offerText = itemView.findViewById(R.id.offer_text);
            offerIcon = itemView.findViewById(R.id.offer_icon);
            currentPrice = itemView.findViewById(R.id.current_price);
            viewProductButton = itemView.findViewById(R.id.view_product);
            sponsoredText = itemView.findViewById(R.id.txt_sponsored);
            ratingStarText = itemView.findViewById(R.id.tvRatingStar);
            headerLayout = itemView.findViewById(R.id.header_layout);
            contentLayout = itemView.findViewById(R.id.content_layout);
            ratingStarText = itemView.findViewById(R.id.tvRatingStar);
        }
    }

    /**
     * Receives the result of a click beacon; neither outcome changes the UI.
     */
    public static final class ProductBeaconCallback implements ResponseCallback {
        @Override
        public void onSuccess(Object o) {
            String jsonStr = (String) o;
        }

        @Override
        public void onFailure(int i, String s) { }
    }

    /**
     * Callback for a product selection; an instance is stored in productClickListener.
     */
    public interface ProductClickListener {
        void onProductSelected(BasketRecommendedProducts product);
    }

}
