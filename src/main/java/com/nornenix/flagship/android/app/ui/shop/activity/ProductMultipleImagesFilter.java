package com.nornenix.flagship.android.app.ui.shop.activity;

import com.nornenix.flagship.android.app.ui.shop.model.ProductAttributesModels;

/**
 * True only for attributes named productHasMultipleImages in any letter case. Objects of other
 * types throw at the cast.
 */
public final class ProductMultipleImagesFilter implements com.google.common.base.Predicate<Object> {
    public ProductMultipleImagesFilter() {
    }

    @Override
    public final boolean apply(Object obj) {
        return ((ProductAttributesModels) obj).attributeName.equalsIgnoreCase("productHasMultipleImages");
    }
}
