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
 * A listener that keeps its owner in {@link #owner} and its role in {@link #kind}: 1 opens a
 * product picked from the empty basket's recommendations (owner is the activity), 2 is the rebuy
 * carousel's listener (owner is the RebuyHomeFragment), and the checkout task reads its receiver
 * from owner.
 */
public final class ProductListener implements RecommendedProductsAdapter.ProductClickListener, RebuyHomeFragment.RebuyListener {

    /** What this listener does, as described above. */
    public final int kind;
    /** The owner: the activity, fragment or receiver the role works on. */
    public final Object owner;

    public ProductListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Opens the product's native page when it has an id and a catentry id (or the SHOP_CEP
     * holding page when one is configured), else its first product URL in the shop web screen.
     */
    @Override
    public void onProductSelected(BasketRecommendedProducts product) {
        if (kind != 1 || !(owner instanceof Activity) || product == null) {
            return;
        }
        Activity activity = (Activity) owner;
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
