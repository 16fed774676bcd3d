/*
 * Shows a banner header followed by shop categories, with configured tier-1 categories moved to
 * the front. The constructor builds that order once, and every bind reads from it. Adapter
 * position 0 is always the banner, and position n shows the category at index n-1. Banner bitmaps
 * reach their view through a helper posted on the activity's UI thread. A category image comes
 * from the URL of its matching tier-1 entry if there is one, and otherwise from a URL stored in
 * app preferences.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.model.ShopBannerModel;
import com.nornenix.flagship.android.app.ui.shop.model.ShopCategoryModel;
import com.nornenix.flagship.android.app.ui.shop.utils.ItemInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.util.WebLinkHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import navigation.ShopNavigationListener;

public class ShopCategoriesTire1ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<ShopCategoryModel.CategoryList> categories;
    public final ShopNavigationListener listener;
    public final List<ItemInfo> tier1Items;
    public final ShopBannerModel bannerModel;
    public final Activity activity;
    public boolean bannerReady;

    /**
     * Null category or tier-1 lists are treated as empty, so the adapter then shows only the
     * banner.
     */
    public ShopCategoriesTire1ListAdapter(List<ShopCategoryModel.CategoryList> cardItems, ShopNavigationListener listener, ArrayList<ItemInfo> tier1Items, ShopBannerModel bannerModel, Activity activity) {
        List<ItemInfo> tierItems = tier1Items;
        if (tier1Items == null) {
            tierItems = new ArrayList<ItemInfo>();
        }

        List<ShopCategoryModel.CategoryList> allCategories = cardItems;
        if (cardItems == null) {
            allCategories = new ArrayList<ShopCategoryModel.CategoryList>();
        }

        ArrayList<ShopCategoryModel.CategoryList> temp = new ArrayList<>();
        ArrayList<ShopCategoryModel.CategoryList> level2Cat = new ArrayList<>();

        // Tier-1 categories are placed at their configured 1-based slot; the rest follow in original order
        int max = 0;
        for (int i = 0; i < tierItems.size(); i++) {
            if (tierItems.get(i).count > max)  max = tierItems.get(i).count;
        }

        // Fixed-size list of max nulls; slots that no category fills stay null and are dropped
        // later.
        List<ShopCategoryModel.CategoryList> orderedTier1 = Arrays.asList(new ShopCategoryModel.CategoryList[max]);

        for (int i = 0; i < allCategories.size(); i++) {
            boolean found = false;
            for (int j = 0; j < tierItems.size(); j++) {
                // Titles match unique IDs ignoring case, and a count of 0 means the entry takes no
                // slot, so that category stays in the level-2 part.
                if (tierItems.get(j).title.equalsIgnoreCase(allCategories.get(i).getUniqueID()) && tierItems.get(j).count != 0) {
                    // When two categories share a slot, the later one overwrites the earlier,
                    // which is then left out of the result because it was marked found.
                    orderedTier1.set(tierItems.get(j).count - 1, allCategories.get(i));
                    found = true;
                }
            }
            // Example: categories A,B,C,D with A in slot 2 and C in slot 1 give slots [C,A] and
            // the rest B,D, so the result is C,A,B,D.
            if (!found) {
                level2Cat.add(allCategories.get(i));
            }
        }

        for (int i = 0; i < orderedTier1.size(); i++) {
            if (orderedTier1.get(i) != null) {
                temp.add(orderedTier1.get(i));
            }
        }

        temp.addAll(level2Cat);
        this.categories = temp;
        this.listener = listener;
        this.tier1Items = tierItems;
        this.activity = activity;
        this.bannerModel = bannerModel;
        this.bannerReady = true;
    }

    public class CategoryItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final ImageView categoryImage;
        public final ProgressBar imageProgress;

        public CategoryItemViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_category_name);
            categoryImage = itemView.findViewById(R.id.shop_image);
            imageProgress = itemView.findViewById(R.id.progressBar_listitem);
        }
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView bannerImage;
        public final ProgressBar bannerProgress;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            bannerImage = (ImageView) itemView.findViewById(R.id.shop_banner);
            bannerProgress = (ProgressBar) itemView.findViewById(R.id.progressBar_bannar);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 inflates the banner header layout, and any other type inflates a category
        // row.
        if (viewType == 0 /* TYPE_BANNER */)
            return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_shop_category_list_header, parent, false));

        return new CategoryItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_shop_category_list_item_tire1, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the banner, which matches the extra item counted in
        // getItemCount.
        return (position == 0) ? 0 : 1;
    }

    /**
     * Takes an index into categories that is already shifted, and loads the URL stored under
     * "ic_ctg_" plus the category's unique ID straight into the row's image.
     */
    public void loadCategoryImage(int position, CategoryItemViewHolder holderRef) {
        Glide.with(activity).asBitmap().load(AppPreferences.getStringOrNull(holderRef.imageProgress.getContext(), "ic_ctg_" + categories.get(position).getUniqueID())).into(holderRef.categoryImage);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Executor executor = com.bumptech.glide.util.Executors.mainThreadExecutor();
        // Position 0 is the banner header; category rows are shifted by one
        if (((position == 0) ? 0 : 1) == 0) {
            final BannerViewHolder bannerHolder = (BannerViewHolder) holder;
            // The spinner is shown before loading. The banner updater ($8) then receives the bitmap, or
            // null when the load fails or no URL is set.
            bannerHolder.bannerProgress.setVisibility(View.VISIBLE);
            // With no usable banner URL, the else branch posts the helper with a null bitmap.
            if (bannerModel != null && bannerModel.getImageUrl() != null && !TextUtils.isEmpty(bannerModel.getImageUrl())) {
                RequestListener listener = new RequestListener() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
                        // A failed load posts the helper with a null bitmap; returning false still
                        // lets Glide notify the target, whose failure callback is the default one.
                        ShopCategoriesTire1ListAdapter$8 bannerImageUpdater = new ShopCategoriesTire1ListAdapter$8(ShopCategoriesTire1ListAdapter.this, (Bitmap) null, bannerHolder.bannerImage, bannerHolder.bannerProgress);
                        activity.runOnUiThread(bannerImageUpdater);

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource_, Object model, com.bumptech.glide.request.target.Target target, DataSource dataSource, boolean isFirstResource) {
                        Bitmap resource = (Bitmap) resource_;
                        // Returning false passes the bitmap on to the CustomTarget below, which
                        // posts it.
                        return false;
                    }
                };
                RequestBuilder<Bitmap> bannerImgRequest = Glide.with(this.activity).asBitmap().load(this.bannerModel.getImageUrl()).listener(listener);
                bannerImgRequest.into(new com.bumptech.glide.request.target.CustomTarget() {
                    @Override
                    public void onResourceReady(@NonNull Object loadedImage, @Nullable com.bumptech.glide.request.transition.Transition transition) {
                        Bitmap bitmap = (Bitmap) loadedImage;
                        // The helper is posted with runOnUiThread, so it runs on the main thread
                        // even if this callback does not.
                        activity.runOnUiThread(new ShopCategoriesTire1ListAdapter$8(ShopCategoriesTire1ListAdapter.this, bitmap, bannerHolder.bannerImage, bannerHolder.bannerProgress));
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable drawable) {}
                });
            } else {
                activity.runOnUiThread(new ShopCategoriesTire1ListAdapter$8(this, null, bannerHolder.bannerImage, bannerHolder.bannerProgress));
            }
            bannerHolder.bannerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The banner click always passes the bannerModel field, even when it is null.
                    listener.onBannerClick(bannerModel);
                }
            });
        } else if (((position == 0) ? 0 : 1) == 1) {
            // Shifts past the banner header to index into categories.
            final int pos = position - 1;
            final CategoryItemViewHolder holderRef = (CategoryItemViewHolder) holder;
            holderRef.imageProgress.setVisibility(View.VISIBLE);
            String categoryDesc = categories.get(pos).getCategoryDesc();
            holderRef.titleText.setText(WebLinkHelper.stripHtmlTags(categoryDesc));
            boolean imgLoadInProgress = false;
            // Uses the first tier-1 entry whose title matches this category, and loads that
            // entry's subtitle as the image URL; the spinner stays visible here and is not hidden
            // in this method.
            for (int i = 0; i < tier1Items.size(); i++) {
                if (categories.get(pos).getUniqueID().equalsIgnoreCase(tier1Items.get(i).title)) {
                    final RequestBuilder<Bitmap> categoryImgRequest = Glide.with(this.activity).asBitmap().load(this.tier1Items.get(i).subtitle).listener(new CategoryImageLoadListener(this, pos, holderRef));
                    categoryImgRequest.into(new CategoryImageTarget(this, holderRef, pos, i));
                    imgLoadInProgress = true;
                    break;

                }
            }
            // Without a tier-1 match the image comes from the stored preference URL if present;
            // otherwise the posted helper gets null, and the spinner is hidden at once in both
            // cases.
            if (!imgLoadInProgress) {
                if(AppPreferences.containsKey(this.activity, "ic_ctg_" + this.categories.get(pos).getUniqueID())){
                    loadCategoryImage(pos, holderRef);
                }else{
                    activity.runOnUiThread(new ShopCategoriesTire1ListAdapter$7(this, null, holderRef.categoryImage));
                }
                holderRef.imageProgress.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pos is captured at bind time, so a tap selects the category shown when this
                    // row was bound.
                    listener.onCategorySelected(categories.get(pos));
                }
            });
        }
    }

    public int getItemCount() {
        // One extra item for the banner header, so an empty category list still shows the banner.
        return this.categories.size() + 1;
    }
}
