package com.adobe.marketing.mobile.audience;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.RebuyHomeFragment;
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper;
import com.nornenix.flagship.android.application.nativebasket.model.recommended.BasketRecommendedProducts;

import java.util.List;

import app.basket.ui.RecommendedProductsAdapter;
import app.holding.HoldingPageUtils;

/**
 * A listener that keeps its owner in {@link #b} and its role in {@link #a}: 1 opens a product
 * picked from the empty basket's recommendations (b is the activity), 2 is the rebuy carousel's
 * listener (b is the RebuyHomeFragment), and the checkout task reads its receiver from b.
 */
public final class ProductListener implements RecommendedProductsAdapter.ProductClickListener, RebuyHomeFragment.RebuyListener {

    /** What this listener does, as described above. */
    public final int a;
    /** The owner: the activity, fragment or receiver the role works on. */
    public final Object b;

    public ProductListener(Object b, int a) {
        this.b = b;
        this.a = a;
    }

    /**
     * Opens the product's native page when it has an id and a catentry id (or the SHOP_CEP
     * holding page when one is configured), else its first product URL in the shop web screen.
     */
    @Override
    public void onProductSelected(BasketRecommendedProducts product) {
        if (a != 1 || !(b instanceof Activity) || product == null) {
            return;
        }
        Activity activity = (Activity) b;
        List<String> catentryIds = product.getAttributes() != null ? product.getAttributes().getCatentryId() : null;
        if (!TextUtils.isEmpty(product.getId()) && catentryIds != null && !catentryIds.isEmpty()
                && !TextUtils.isEmpty(catentryIds.get(0))) {
            int pageIndex = HoldingPageUtils.findHoldingPageIndex("SHOP_CEP",
                    AppPreferences.getStringOrNull(activity, "HOLDING_PAGE_RESPONCES"));
            if (pageIndex != -1) {
                LaunchIntentManager.startHoldingPage(pageIndex, activity, new Intent());
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("partNumber", product.getId());
            intent.putExtra("catentryId", catentryIds.get(0));
            intent.setComponent(new ComponentName(activity,
                    "com.nornenix.flagship.android.app.ui.shop.activity.ProductDetailsPageActivity"));
            activity.startActivity(intent);
        } else if (!TextUtils.isEmpty(product.getProductURL())) {
            // Several URLs may be given, split by ";": only the first is opened.
            String url = product.getProductURL().split(";")[0];
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent();
                intent.putExtra("HEADER_TEXT", product.getName());
                intent.putExtra("COOKIE_DOMAIN", url);
                ShopCartHelper.openShopWebPage(activity, intent);
            }
        }
    }
}
