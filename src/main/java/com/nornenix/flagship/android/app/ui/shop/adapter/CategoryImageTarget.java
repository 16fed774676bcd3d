/*
 * Receives a decoded Bitmap from Glide for one category row. On success it hides the row's
 * progress indicator and records a preference. The preference key is "ic_ctg_" plus the unique ID
 * of categories[groupIndex], and its value is the subtitle of tier1Items[itemIndex]. It then posts
 * a ShopCategoriesTire1ListAdapter$7 runnable to the UI thread to place the bitmap in the row's
 * image view.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.nornenix.flagship.android.app.ui.shop.model.ShopCategoryModel;
import com.calberel.android.application.model.AppPreferences;

public final class CategoryImageTarget extends com.bumptech.glide.request.target.CustomTarget {
    public final ShopCategoriesTire1ListAdapter adapter;
    public final ShopCategoriesTire1ListAdapter.CategoryItemViewHolder holder;
    /**
     * Selects the category whose unique ID forms the preference key.
     */
    public final int groupIndex;
    /**
     * Selects the tier-1 item whose subtitle is stored as the preference value.
     */
    public final int itemIndex;

    public CategoryImageTarget(ShopCategoriesTire1ListAdapter adapter, ShopCategoriesTire1ListAdapter.CategoryItemViewHolder holder, int groupIndex, int itemIndex) {
        this.adapter = adapter;
        this.holder = holder;
        this.groupIndex = groupIndex;
        this.itemIndex = itemIndex;
    }
    @Override
    public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        ShopCategoriesTire1ListAdapter.CategoryItemViewHolder holder=this.holder;
        ShopCategoriesTire1ListAdapter adapter1 = this.adapter;
        holder.imageProgress.setVisibility(View.GONE);
        // CategoryImageLoadListener checks this same key when a later load fails.
        AppPreferences.putPlainStringValue(holder.imageProgress.getContext(), "ic_ctg_" + ((ShopCategoryModel.CategoryList) adapter1.categories.get(groupIndex)).getUniqueID(), adapter.tier1Items.get(itemIndex).subtitle);
        ShopCategoriesTire1ListAdapter$7 updateUI = new ShopCategoriesTire1ListAdapter$7(adapter1, bitmap, holder.categoryImage);
        // The image is set through runOnUiThread rather than directly inside this callback.
        adapter1.activity.runOnUiThread(updateUI);

    }
    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {
    }
}
