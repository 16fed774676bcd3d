/*
 * Binds shop categories to simple rows that show each category's description with HTML tags
 * removed. A divider separates each row from the next and is hidden on the last row. A tap on a
 * row goes through CategoryClickListener to the navigation listener for that category.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.model.ShopCategoryModel;
import com.calberel.android.cui.util.WebLinkHelper;

import java.util.List;

import navigation.ShopNavigationListener;

public class ShopCategoryAdapter extends RecyclerView.Adapter {
    public final List<ShopCategoryModel.CategoryList> categories;
    public final ShopNavigationListener listener;

    public ShopCategoryAdapter(List cardItems, ShopNavigationListener listener) {
        this.categories = cardItems;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // CategoryViewHolder is an inner class, so it is created through this adapter instance.
        return this.new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_shop_category_list_item, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
        String desc = WebLinkHelper.stripHtmlTags(((ShopCategoryModel.CategoryList) categories.get(position)).getCategoryDesc());
        categoryHolder.categoryName.setText(desc);
        // Hiding the divider on the last index keeps a line only between rows; the else branch
        // restores it on recycled views.
        if (position == categories.size() - 1) {
            categoryHolder.divider.setVisibility(View.GONE);
        } else {
            categoryHolder.divider.setVisibility(View.VISIBLE);
        }

        // The click handler reads categories at the bound position when tapped, so the list should
        // not change between binding and tapping.
        categoryHolder.parentLayout.setOnClickListener(new CategoryClickListener(this, position));
    }

    public int getItemCount() {
        return this.categories.size();
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView categoryName;
        public final RelativeLayout parentLayout;
        public final View divider;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.categoryName = (TextView) itemView.findViewById(R.id.tv_category_name);
            this.parentLayout = (RelativeLayout) itemView.findViewById(R.id.layout_parent);
            this.divider = itemView.findViewById(R.id.item_divider);
        }
    }
}
