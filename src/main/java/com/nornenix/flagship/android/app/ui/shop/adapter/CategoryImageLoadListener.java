/*
 * Handles the outcome of a Glide image request for one tier-1 category row. On failure it checks
 * for a preference keyed "ic_ctg_" plus the category's unique ID. If that key exists, it asks the
 * adapter to load the category image again. Otherwise it posts a ShopCategoriesTire1ListAdapter$7
 * runnable with a null bitmap to the UI thread for the row's image view. Both callbacks return
 * false, so Glide carries on with its default handling.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.Nullable;

import com.nornenix.flagship.android.app.ui.shop.model.ShopCategoryModel;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.calberel.android.application.model.AppPreferences;

public final class CategoryImageLoadListener implements com.bumptech.glide.request.RequestListener {
    public final ShopCategoriesTire1ListAdapter adapter;
    /**
     * Index into adapter.categories, used both to build the preference key and to retry through
     * loadCategoryImage.
     */
    public final int position;
    public final ShopCategoriesTire1ListAdapter.CategoryItemViewHolder holder;

    public CategoryImageLoadListener(ShopCategoriesTire1ListAdapter adapter, int position, ShopCategoriesTire1ListAdapter.CategoryItemViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        ShopCategoriesTire1ListAdapter shopCategoriesTier1Adapter = adapter;
        // The key format matches the one CategoryImageTarget writes after a successful load.
        if (AppPreferences.containsKey(shopCategoriesTier1Adapter.activity, "ic_ctg_" + ((ShopCategoryModel.CategoryList) shopCategoriesTier1Adapter.categories.get(position)).getUniqueID())) {
            shopCategoriesTier1Adapter.loadCategoryImage(position, holder);
        } else {
            // A null bitmap is handed to the UI runnable for this row's image view.
            shopCategoriesTier1Adapter.activity.runOnUiThread(new ShopCategoriesTire1ListAdapter$7(shopCategoriesTier1Adapter, null, holder.categoryImage));
        }
        // Runs after either branch, so the spinner is hidden whether or not a reload was started.
        holder.imageProgress.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        // Returning false lets Glide deliver the resource to its target as usual.
        return false;
    }
}
