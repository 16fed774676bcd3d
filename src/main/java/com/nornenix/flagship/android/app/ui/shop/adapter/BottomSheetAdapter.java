/*
 * Lists selectable option strings in a bottom sheet and reports which one the user taps. Each
 * bound row ticks the option equal to the selected value. When availability flags are given, rows
 * that are not available are greyed and labelled out of stock. Rows with an image URL also get a
 * colour swatch loaded by Glide. Taps go through OptionClickListener, which reads this adapter's
 * lists and calls the review-action listener with the tapped position.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import listener.ReviewActionListener;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

/**
 * items, imageUrls and availability are parallel lists read at the same position, so a non-empty
 * availability list needs an entry for every item; imageUrls may be shorter, since it is checked
 * against the position.
 */
public class BottomSheetAdapter extends RecyclerView.Adapter {
    /**
     * A null or empty list marks every option as available and hides every swatch.
     */
    public final List<Boolean> availability;
    public final Context context;
    public final List<String> imageUrls;
    public final ReviewActionListener listener;
    public final List<String> items;
    /**
     * Compared by equals against each item's text, so it must not be null; an empty string means
     * nothing is selected.
     */
    public final String selectedValue;

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        public final ImageView tickIcon;
        public final TextView label;
        public final ImageView colourSwatch;
        public final TextView infoText;
        public final ConstraintLayout mainLayout;

        public OptionViewHolder(@NonNull View view) {
            super(view);
            container = (ConstraintLayout) view.findViewById(R.id.constraintLayout);
            tickIcon = (ImageView) view.findViewById(R.id.iv_tick);
            label = (TextView) view.findViewById(R.id.tv_content);
            colourSwatch = (ImageView) view.findViewById(R.id.iv_color);
            infoText = (TextView) view.findViewById(R.id.tv_content_info);
            mainLayout = (ConstraintLayout) view.findViewById(R.id.main_layout);
        }
    }

    public BottomSheetAdapter(
            Context context,
            List data,
            String selectedValue,
            List imageUrls,
            List availability,
            ReviewActionListener listener) {
        this.items = data;
        this.imageUrls = imageUrls;
        this.availability = availability;
        LayoutInflater.from((Context) context);
        this.selectedValue = selectedValue;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        return new BottomSheetAdapter.OptionViewHolder(
                LayoutInflater.from((Context) parent.getContext())
                        .inflate(R.layout.bottom_sheet_list_item, parent, false));
    }

    /**
     * Every view property that one branch sets is reset in the other branch, because recycled
     * holders keep what an earlier position left on them.
     */
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, int position) {
        BottomSheetAdapter.OptionViewHolder holder = (BottomSheetAdapter.OptionViewHolder) holder_;
        // An empty selection skips the match and leaves the tick hidden on every row.
        if (!selectedValue.equals("")) {
            if (selectedValue.equals(items.get(position))) {
                holder.tickIcon.setVisibility(View.VISIBLE);
            } else {
                holder.tickIcon.setVisibility(View.INVISIBLE);
            }

            holder.label.setTypeface(null);
            holder.label.setTextColor(context.getResources().getColor(R.color.text_grey_2, null));
        } else {
            holder.tickIcon.setVisibility(View.INVISIBLE);
            holder.label.setTextColor(context.getResources().getColor(R.color.text_grey_2, null));
            holder.label.setTypeface(null);
        }

        // Only this branch can show a swatch, so swatches appear only when availability flags are
        // supplied.
        if (this.availability != null && !this.availability.isEmpty()) {
            // Unboxes the flag, so a null entry at this position throws.
            if (!this.availability.get(position).booleanValue()) {
                // OptionClickListener also checks this flag, so a tap on an unavailable row never
                // reaches the listener.
                holder.container.setClickable(false);
                holder.label.setTextColor(context.getResources().getColor(R.color.bottom_nav_gray, null));
                holder.label.setText(items.get(position));
                holder.infoText.setTextColor(context.getResources().getColor(R.color.bottom_nav_gray, null));
                holder.infoText.setText(context.getString(R.string.out_of_stock));
                holder.infoText.setVisibility(View.VISIBLE);
                holder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.greys_light_grey, null));
            } else {
                holder.label.setText(items.get(position));
                holder.infoText.setVisibility(View.GONE);
                // Clears the grey background an out-of-stock position may have left on this
                // recycled row.
                holder.mainLayout.setBackground(null);
            }

            // For example, with three items and two URLs, row 2 fails the size check and hides its
            // swatch.
            if (this.imageUrls != null && !this.imageUrls.isEmpty() && this.imageUrls.size() > position) {
                holder.colourSwatch.setVisibility(View.VISIBLE);
                // Loads the first frame as a still bitmap; on failure SwatchFallbackListener puts
                // the default swatch in place, and the result goes to a BitmapTarget made for this
                // holder.
                RequestBuilder swatchRequest = Glide
                        .with((Context) this.context)
                        .asBitmap()
                        .load(imageUrls.get(position))
                        .set(com.bumptech.glide.load.resource.gif.GifOptions.DISABLE_ANIMATION, Boolean.TRUE)
                        .listener(new SwatchFallbackListener(holder));
                swatchRequest.into(new BitmapTarget(holder));
            } else {
                holder.colourSwatch.setVisibility(View.GONE);
            }
        } else {
            holder.colourSwatch.setVisibility(View.GONE);
            holder.label.setText((CharSequence)this.items.get(position));
        }

        // The listener keeps the bind-time position, which it later sends to the review-action
        // listener as a string.
        holder.container.setOnClickListener(new OptionClickListener(this, position));
    }

    public int getItemCount() {
        return this.items.size();
    }
}
