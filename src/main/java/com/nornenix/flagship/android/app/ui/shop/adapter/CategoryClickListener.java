/*
 * Forwards a tap on a ShopCategoryAdapter row to that adapter's navigation listener, passing the
 * category found at the stored position.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.view.View;

import com.nornenix.flagship.android.app.ui.shop.model.ShopCategoryModel;

public final class CategoryClickListener implements View.OnClickListener {
    public final ShopCategoryAdapter owner;
    public final int position;

    public CategoryClickListener(ShopCategoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onCategorySelected((ShopCategoryModel.CategoryList) owner.categories.get(position));
    }
}
