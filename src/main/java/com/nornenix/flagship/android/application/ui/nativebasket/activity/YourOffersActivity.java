/*
 * Shows one basket item with its price, savings and list of promotions inside the
 * bottom-navigation screen. onCreate inflates the offers layout into the bottom-nav container,
 * reads a serialized BasketOrderItem from the intent extra "BASKET_PRODUCT_ITEM", fills the title,
 * image and price texts, and copies the item's applied and then applicable promotions into a list
 * for PromotionsAdapter. The system back button and the action-bar up arrow both log the same back
 * action and event, then finish. Bottom-nav taps are passed to ActivityLifecycleTracker.navigate.
 */
package com.nornenix.flagship.android.application.ui.nativebasket.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagship.android.application.nativebasket.model.BasketItemPromotion;
import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem;
import com.nornenix.flagship.android.application.ui.nativebasket.R;
import com.nornenix.flagship.android.application.ui.nativebasket.utils.CustomTypeFaceFontSpan;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.belritra.datacapture.core.internal.sdk.extensions.Analytics;

import app.ui.BottomNavActivity;

import app.navigation.ActivityLifecycleTracker;

import app.basket.ui.DrawableDividerDecoration;

import app.basket.ui.PromotionsAdapter;

import app.basket.favourite.BasketHelper;


import app.database2.AppContextHolder;

import t0.AnalyticsTracker;

import java.util.ArrayList;

public class YourOffersActivity extends BottomNavActivity {
    public TextView productTitle;
    public TextView productPriceView;
    public TextView savingPriceView;
    public ImageView productImage;
    /**
     * Item read from the launching intent in onCreate; left null when the extra is absent, which
     * skips all detail rendering.
     */
    public BasketOrderItem basketItem;
    /**
     * Raw list of fresh BasketItemPromotion copies: applied promotions first, then applicable
     * ones.
     */
    public ArrayList promotions;
    public RecyclerView offersRecycler;
    public BottomNavigationView bottomNavigation;
    /**
     * Back press logs the same action and event names as the up arrow in onOptionsItemSelected,
     * then finishes without calling super.
     */
    @Override
    public final void onBackPressed() {
        AnalyticsTracker.trackAction(this, "bootsapp_BackButton", "NativeBasketOffers");
       AnalyticsTracker.trackEvent(this, "bootsapp_BackButton", "NativeBasketOffers");
        finish();
    }

    /**
     * Builds the screen in one pass; the price, savings and free-gift steps run in order, so a
     * later step can overwrite an earlier one's text or visibility.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The container is looked up only after super.onCreate has run.
        LinearLayout mainContent = findViewById(R.id.bottomnav_frameContainer);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        LayoutInflater vi;
        vi = getLayoutInflater();
        // Inflating with a null parent drops the layout params from the XML, so the next line sets
        // match-parent width and height on offers_layout explicitly.
        View reorderContent = vi.inflate(R.layout.basket_offers_layout, null);
        reorderContent.findViewById(R.id.offers_layout).setLayoutParams(params);
        mainContent.addView(reorderContent);

        setTitle(R.string.your_offers);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        offersRecycler = (RecyclerView) findViewById(R.id.rv_offer_items);
        productTitle = (TextView) findViewById(R.id.product_title);
        productImage = (ImageView) findViewById(R.id.product_image);
        savingPriceView = (TextView) findViewById(R.id.tv_saving_price);
        productPriceView = (TextView) findViewById(R.id.tv_product_price);
        bottomNavigation = findViewById(com.calberel.mobile.android.bootscommon.R.id.navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(this);
        // Marks the fourth menu entry (index 3) as selected; the menu must hold at least four
        // items or getItem throws.
        bottomNavigation.getMenu().getItem(3).setChecked(true);

        bottomNavigation = findViewById(com.calberel.mobile.android.bootscommon.R.id.navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(this);

        // getExtras() must be non-null here; a missing extra gives null and leaves the promotions
        // list empty.
        basketItem = (BasketOrderItem) getIntent().getExtras().getSerializable("BASKET_PRODUCT_ITEM");
        promotions = new ArrayList();

        if (basketItem != null) {
            if (basketItem.getItem() != null) {

                // The part number is shown after the parent name, separated by three spaces.
                String productQty = basketItem.getItem().getPartNumber();
                // The typeface is loaded from the asset path held in a string resource, so that
                // path must exist in assets.
                Typeface type = Typeface.createFromAsset(getAssets(), getString(R.string.font_robotoRegular));
                SpannableString stringBuilder = new SpannableString(basketItem.getItem().getParentName() + "   " + productQty);
                // Spans start at length minus the part-number length, so they cover only the part
                // number: with parent name "Soap" and part "123", the text "Soap   123" has length
                // 10 and the spans cover offsets 7 to 10.
                stringBuilder.setSpan(new ForegroundColorSpan(getColor(R.color.mid_grey)), stringBuilder.length() - productQty.length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The true flag makes 12 a dip size rather than pixels.
                stringBuilder.setSpan(new AbsoluteSizeSpan(12, true), stringBuilder.length() - productQty.length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                CustomTypeFaceFontSpan customTypeFaceFontSpan = new CustomTypeFaceFontSpan(type);
                stringBuilder.setSpan(customTypeFaceFontSpan, stringBuilder.length() - productQty.length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                productTitle.setText(stringBuilder);

                    // The image is scaled by the ImageView's own scale type.
                    Glide.with(this)
                            .load(basketItem.getItem().getImageUrl())
                            .placeholder(R.drawable.plp_default_image)
                            .error(R.drawable.plp_default_image)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(productImage);


            }
            // With no savings object the view goes INVISIBLE and keeps its space; with a savings
            // object but an empty symbol, the text is left unchanged.
            if (basketItem.getSavings() != null) {
                if (!TextUtils.isEmpty(basketItem.getSavings().getCurrencySymbol()) && !TextUtils.isEmpty(ShopUtils.formatTwoDecimals(basketItem.getSavings().getAmount()))) {
                    // In points mode the amount is truncated by the int cast and the symbol
                    // lowercased with a leading space, e.g. 150.7 and "PTS" pass "150" and " pts";
                    // otherwise the symbol comes first and the amount is formatted to two
                    // decimals, into the same format string.
                    if(BasketHelper.isPointsToggleOn()){
                        savingPriceView.setText(AppContextHolder.context.getString(R.string.basket_price_savings_value_string, String.valueOf((int)basketItem.getSavings().getAmount()), " " + basketItem.getSavings().getCurrencySymbol().toLowerCase()));
                    }else{
                        savingPriceView.setText(AppContextHolder.context.getString(R.string.basket_price_savings_value_string, basketItem.getSavings().getCurrencySymbol(), ShopUtils.formatTwoDecimals(basketItem.getSavings().getAmount())));
                    }
                }
            } else {
                savingPriceView.setVisibility(View.INVISIBLE);
            }
            // The same points and currency formatting rules as savings apply to the discounted
            // subtotal, using the activity's own getString.
            if (basketItem.getDiscountedSubTotal() != null && !TextUtils.isEmpty(basketItem.getDiscountedSubTotal().getCurrencySymbol()) && !TextUtils.isEmpty(String.valueOf(basketItem.getDiscountedSubTotal().getAmount()))) {
                if(BasketHelper.isPointsToggleOn()){
                    productPriceView.setText(getString(R.string.basket_price_value_string, String.valueOf((int)basketItem.getDiscountedSubTotal().getAmount()), " " + basketItem.getDiscountedSubTotal().getCurrencySymbol().toLowerCase()));
                }else{
                    productPriceView.setText(getString(R.string.basket_price_value_string, basketItem.getDiscountedSubTotal().getCurrencySymbol(), ShopUtils.formatTwoDecimals(basketItem.getDiscountedSubTotal().getAmount())));
                }
            }
            // Runs after the price step, so a free gift overwrites the price with the free text
            // and hides savings with GONE, which also removes its space.
            if (basketItem.isFreeGift()) {
                savingPriceView.setVisibility(View.GONE);
                productPriceView.setText(getString(R.string.basket_free));
            }
            if (basketItem.getOrderItemLevelAppliedPromotions() != null && !basketItem.getOrderItemLevelAppliedPromotions().isEmpty()) {
                // Every list element is cast to BasketItemPromotion, so another type throws
                // ClassCastException; each is copied field by field into a new object.
                for (int i = 0; i < basketItem.getOrderItemLevelAppliedPromotions().size(); i++) {
                    BasketItemPromotion itemPromotion = new BasketItemPromotion();
                    itemPromotion.setAmount(((BasketItemPromotion) basketItem.getOrderItemLevelAppliedPromotions().get(i)).getAmount());
                    itemPromotion.setDescription(((BasketItemPromotion) basketItem.getOrderItemLevelAppliedPromotions().get(i)).getDescription());
                    itemPromotion.setDisplayLevel(((BasketItemPromotion) basketItem.getOrderItemLevelAppliedPromotions().get(i)).getDisplayLevel());
                    itemPromotion.setType(((BasketItemPromotion) basketItem.getOrderItemLevelAppliedPromotions().get(i)).getType());
                    itemPromotion.setPriceAdvantagePrice(((BasketItemPromotion) basketItem.getOrderItemLevelAppliedPromotions().get(i)).getPriceAdvantagePrice());
                    itemPromotion.setPromotionURL(((BasketItemPromotion) basketItem.getOrderItemLevelAppliedPromotions().get(i)).getPromotionURL());
                    // Expiry is copied only when non-null, leaving the new object's default
                    // otherwise.
                    if (((BasketItemPromotion) basketItem.getOrderItemLevelAppliedPromotions().get(i)).getExpiryDate() != null)
                        itemPromotion.setExpiryDate(((BasketItemPromotion) basketItem.getOrderItemLevelAppliedPromotions().get(i)).getExpiryDate());
                    itemPromotion.setNumberOfUsesLeft(((BasketItemPromotion) basketItem.getOrderItemLevelAppliedPromotions().get(i)).getNumberOfUsesLeft());
                    // Marks the copy as applied so the adapter can tell it from the applicable
                    // ones added below.
                    itemPromotion.setApplied(true);
                    promotions.add(itemPromotion);
                }
            }
            if (basketItem.getOrderItemLevelApplicablePromotions() != null && !basketItem.getOrderItemLevelApplicablePromotions().isEmpty()) {
                // Applicable promotions are appended after the applied ones with the applied flag
                // false, so list order is applied first.
                for (int i = 0; i < basketItem.getOrderItemLevelApplicablePromotions().size(); i++) {
                    BasketItemPromotion itemPromotion = new BasketItemPromotion();
                    itemPromotion.setAmount(((BasketItemPromotion) basketItem.getOrderItemLevelApplicablePromotions().get(i)).getAmount());
                    itemPromotion.setDescription(((BasketItemPromotion) basketItem.getOrderItemLevelApplicablePromotions().get(i)).getDescription());
                    itemPromotion.setDisplayLevel(((BasketItemPromotion) basketItem.getOrderItemLevelApplicablePromotions().get(i)).getDisplayLevel());
                    itemPromotion.setType(((BasketItemPromotion) basketItem.getOrderItemLevelApplicablePromotions().get(i)).getType());
                    itemPromotion.setPriceAdvantagePrice(((BasketItemPromotion) basketItem.getOrderItemLevelApplicablePromotions().get(i)).getPriceAdvantagePrice());
                    itemPromotion.setPromotionURL(((BasketItemPromotion) basketItem.getOrderItemLevelApplicablePromotions().get(i)).getPromotionURL());
                    if (((BasketItemPromotion) basketItem.getOrderItemLevelApplicablePromotions().get(i)).getExpiryDate() != null)
                        itemPromotion.setExpiryDate(((BasketItemPromotion) basketItem.getOrderItemLevelApplicablePromotions().get(i)).getExpiryDate());
                    itemPromotion.setNumberOfUsesLeft(((BasketItemPromotion) basketItem.getOrderItemLevelApplicablePromotions().get(i)).getNumberOfUsesLeft());
                    itemPromotion.setApplied(false);
                    promotions.add(itemPromotion);
                }
            }
        }

        // The recycler gets its layout manager, divider and adapter only when at least one
        // promotion was collected; with none it stays without an adapter.
        if (promotions != null && !promotions.isEmpty()) {
            offersRecycler.setHasFixedSize(true);
            offersRecycler.setLayoutManager(new LinearLayoutManager(this));
            DrawableDividerDecoration drawableDivider = new DrawableDividerDecoration(ContextCompat.getDrawable(this, R.drawable.item_divider_layer));
            offersRecycler.addItemDecoration(drawableDivider);
            PromotionsAdapter promotionsAdapter = new PromotionsAdapter(this, promotions, true);
            offersRecycler.setAdapter(promotionsAdapter);
        }
        getApplication();
        // The page name matches the one used by the back-button events.
        LogAndTrack.trackPage("NativeBasketOffers", null, null, null);
        Analytics.logFirebaseEvent(this, "NativeBasketOffers", null);
    }

    /**
     * The up arrow enabled in onCreate is reported as android.R.id.home and handled like back;
     * true is returned for every item, so none reaches super.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if(menuItem.getItemId() == android.R.id.home){
            AnalyticsTracker.trackAction(this, "bootsapp_BackButton", "NativeBasketOffers");
            AnalyticsTracker.trackEvent(this, "bootsapp_BackButton", "NativeBasketOffers");
            finish();
        }
        return true;
    }

    /**
     * Returning false tells BottomNavigationView not to show the tapped item as selected;
     * navigation is left to the tracker.
     */
    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        ActivityLifecycleTracker.navigate(item, this);
        return false;
    }
}
