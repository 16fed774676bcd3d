/*
 * Shows one promotion facet's options as rows labelled "Text (count)", each with a checkmark
 * image. A row is drawn checked when its text matches, ignoring case, any element of
 * `selectedElements`, and row clicks go to a `FilterOptionClickListener`. `setChecked` toggles a
 * row on the visibility of its checkmark and keeps `selectedItems` in step. Each time it runs, it
 * posts a bus event carrying `facetKey` and whether `selectedItems` is non-empty.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.appstate.NetworkHelper;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.model.FilterElements;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.veltatia.mobile.walgreen.RobotoFonts;
import com.veltatia.mobile.walgreen.event.IEvent;

import java.util.ArrayList;
import java.util.List;

public final class PromotionFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<FilterElements> items;
    public List<FilterElements> selectedElements;
    public final Context context;
    public final String facetKey;
    /**
     * Holds the items toggled on through `setChecked`; it is separate from the `selectedElements`
     * list passed in.
     */
    public ArrayList<FilterElements> selectedItems = new ArrayList<>();

    public PromotionFilterAdapter(Context context, String facetKey, List<FilterElements> selectedElements, List<FilterElements> items) {
        this.items = items;
        this.selectedElements = selectedElements;
        this.facetKey = facetKey;
        this.context = context;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_filter_promotion_list_row, parent, false);
        return new PromotionViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final PromotionViewHolder binder = (PromotionViewHolder) holder;
        // For example, text "half price" with count 12 gives the capitalised text followed by "
        // (12)".
        binder.label.setText(ShopUtils.capitalizeWords(items.get(position).getText()) + " ("+items.get(position).getCount()+")");
        // Resets the row first, because recycled holders would otherwise keep the checkmark from a
        // previous position.
        setUnchecked(binder);
        boolean isChecked = false;

        // A null `selectedElements` leaves every row unchecked.
        if (selectedElements != null) {
            for (FilterElements element : selectedElements) {
                if (element.getText().equalsIgnoreCase(items.get(position).getText())) {
                    isChecked = true;
                }
            }
        }
        if (isChecked) {
            // The checkmark was just made invisible, so `setChecked` takes its checking branch
            // here. It therefore adds the item to `selectedItems` and posts a bus event on each
            // bind of a checked row.
            setChecked(binder, position);
        } else {
            setUnchecked(binder);
        }
        binder.itemView.setOnClickListener(new FilterOptionClickListener(this, binder, position));
    }

    /**
     * Visibility of the checkmark is the toggle state. The `contains` guard stops repeated binds
     * from adding the same item twice, and removal depends on `FilterElements` equality.
     */
    public final void setChecked(PromotionViewHolder b, int position) {
        if (b.checkbox.getVisibility() != View.VISIBLE) {
            b.checkbox.setVisibility(View.VISIBLE);
            b.label.setTextColor(ContextCompat.getColor(context, R.color.qty_selector_backgrnd));
            b.label.setTypeface(RobotoFonts.loadRobotoBold(context));
            if (!selectedItems.contains(items.get(position))) selectedItems.add(items.get(position));
        } else {
            setUnchecked(b);
            selectedItems.remove(items.get(position));
        }
        // Tell listeners whether any promotion of this facet is still selected
        ArrayList data = new ArrayList();
        data.add(facetKey);
        data.add(!selectedItems.isEmpty()?"true":"false");
        IEvent.Builder builder = new IEvent.Builder();
        builder.eventId = 80022;
        builder.eventObject = data;
        NetworkHelper.postBusEvent(builder.build());
    }

    public final void setUnchecked(PromotionViewHolder b) {
        // `INVISIBLE` keeps the checkmark's layout space, so the label does not shift between
        // states.
        b.checkbox.setVisibility(View.INVISIBLE);
        b.label.setTextColor(ContextCompat.getColor(this.context, R.color.shop_row_text_color));
        b.label.setTypeface(RobotoFonts.loadRobotoRegular(context));
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public final class PromotionViewHolder extends RecyclerView.ViewHolder {

        public final TextView label;
        public final ImageView checkbox;

        public PromotionViewHolder(View itemView) {
            super(itemView);
            RelativeLayout relativeLayout = (RelativeLayout) itemView.findViewById(R.id.shop_filter_promotion_layout);
            label = (TextView) itemView.findViewById(R.id.filter_promotion_tv);
            checkbox = (ImageView) itemView.findViewById(R.id.promotion_list_item_checkbox);
        }
    }
}
