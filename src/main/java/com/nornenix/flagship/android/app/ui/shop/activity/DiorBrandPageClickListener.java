/*
 * Click handler on the product details page that reads a brand page base URL from app config under
 * the Shop section and has the activity open it.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.view.View;

public final class DiorBrandPageClickListener implements View.OnClickListener {
    public final ProductDetailsPageActivity activity;

    public DiorBrandPageClickListener(ProductDetailsPageActivity productDetailsPageActivity) {
        this.activity = productDetailsPageActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int defaultCode = ProductDetailsPageActivity.DEFAULT_CODE;
        // Exceptions from the config lookup or from openWebUrl are printed and otherwise dropped,
        // so the click just does nothing.
        try {
            this.activity.openWebUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "pdpDiorBrandPageBaseUrl"));
        } catch (Exception e10) {
            e10.printStackTrace();
        }
    }
}
