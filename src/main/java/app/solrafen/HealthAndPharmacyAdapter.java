/*
 * Feeds a RecyclerView with health items. Each row shows its item's title, loads the item's image
 * with Glide into a per-row BitmapImageTarget, and gets a click listener tied to the row's
 * position. onCreateViewHolder inflates the row layout and caches its three views in
 * ItemViewHolder, and onBindViewHolder fills them. The holder keeps its last target so that a
 * recycled row's earlier load can be cleared before a new one starts. ImageLoadFallbackListener
 * shows a fixed image when a load fails.
 */
package app.solrafen;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.home.navigation.HealthItem;

import com.nornenix.flagship.android.app.ui.shop.widget.ShopGridViewItemImageWidget;
import com.nornenix.flagshiproi.android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.calberel.android.framework.font.FontTextView;

import java.util.ArrayList;
import java.util.List;


public final class HealthAndPharmacyAdapter extends RecyclerView.Adapter {

    /**
     * This keeps the list it was given, not a copy, so later changes the caller makes show up in
     * getItemCount and in binding.
     */
    public final List<HealthItem> items;
    public final Activity activity;
    public final String titleSuffix;

    public HealthAndPharmacyAdapter(Activity activity, ArrayList<HealthItem> arrayList) {
        // Appended to an item's title to form the page name the click listener tracks.
        this.titleSuffix = " | Health and Pharmacy";
        this.items = arrayList;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;

        // Set category name
        FontTextView tv = viewHolder.categoryName;
        tv.setText(items.get(i).title);

        // Set category image
        if (viewHolder.imageTarget != null) {
            // Cancels any load still pending for the row's previous item, so a late bitmap cannot
            // land in a recycled row that now shows another item.
            Glide.with(activity).clear(viewHolder.imageTarget);
        }
        // The spinner stays visible until either the target receives the bitmap or the fallback
        // listener handles a failure.
        viewHolder.progressBar.setVisibility(View.VISIBLE);
        RequestBuilder<Bitmap> glideRequester = Glide.with(activity)
                .asBitmap().load(items.get(i).imageUrl)
                .listener(new ImageLoadFallbackListener(viewHolder));
        // A fresh target is made on every bind and stored, so the next bind of this holder can
        // clear it.
        viewHolder.imageTarget = new BitmapImageTarget(viewHolder);
        glideRequester
                .into(viewHolder.imageTarget);

        View view = viewHolder.itemView;
        // The listener captures the bind-time position i and reads the item at that index when the
        // row is tapped.
        view.setOnClickListener(new HealthItemClickListener(this, i));
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View view = layoutInflater.inflate(R.layout.health_and_pharmacy_listitem, viewGroup, false);
        return new ItemViewHolder(view);
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final FontTextView categoryName;
        public final ShopGridViewItemImageWidget image;
        public final ProgressBar progressBar;
        /**
         * Null until the holder is first bound. Package-private so the adapter can replace it on
         * each bind.
         */
        BitmapImageTarget imageTarget;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.tv_category_name);
            this.categoryName = (FontTextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.shop_image);
            this.image = (ShopGridViewItemImageWidget) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.progressBar_listitem);
            this.progressBar = (ProgressBar) findViewById3;
        }
    }

}
