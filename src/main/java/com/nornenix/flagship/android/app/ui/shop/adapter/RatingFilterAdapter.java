/*
 * Lists star-rating filter choices as rows reading '& up (count)' and keeps one selected rating.
 * The constructor turns per-rating counts into cumulative counts and builds the displayed list.
 * onBindViewHolder draws each row as selected or not and gives it a FacetClickListener. Every
 * select or unselect posts bus event 80022 with the filter category and a 'true' or 'false' flag.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.model.FilterElements;
import com.veltatia.mobile.walgreen.event.IEvent;
import app.appstate.NetworkHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class RatingFilterAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final String filterCategory;
    /**
     * Maps rating text to the number of items rated at that value or higher.
     */
    public final HashMap<String, Integer> countByRating = new HashMap<>();
    /**
     * Rating text shown as chosen; each row's text is compared with it, ignoring case, when the
     * row is bound.
     */
    public String selectedRating;
    /**
     * Holds at most one element, because select replaces index 0 instead of adding a second entry.
     */
    public ArrayList<FilterElements> selectedElements = new ArrayList<>();
    public ArrayList filteredElements;

    public RatingFilterAdapter(FragmentActivity activity, String filterCategory, List<FilterElements> filterElementsNew, List<FilterElements> selectedElementNew) {
        int count = 0;
        this.context = activity;
        // Running total from 5 stars downwards, so each rating holds the count for "rating & up"
        for (int i = 5; i >= 0; i--) {
            for (FilterElements element : filterElementsNew) {
                if (element.getText().equalsIgnoreCase(i + "")) {
                    // Example: counts 5→3, 4→10, 3→2 give 5→3, 4→13, 3→15. Text is matched only
                    // against the whole numbers 5 down to 0, so any other text adds nothing to the
                    // totals.
                    count = count + element.getCount();
                    countByRating.put(i + "", count);
                }
            }
        }

        // Ratings 0 and 5 are not listed; the rest are shown in reverse order
        ArrayList<FilterElements> filteredList = new ArrayList<>();
        for (FilterElements element : filterElementsNew) {
            if (!element.getText().equalsIgnoreCase("0") && !element.getText().equalsIgnoreCase("5"))
                filteredList.add(element);
        }
        ArrayList<FilterElements> temp = new ArrayList<>();
        int size = filteredList.size();
        // For an input order of 1,2,3,4 the rows show 4,3,2,1.
        while (--size >= 0) {
            temp.add(filteredList.get(size));
        }
        this.filteredElements = temp;

        this.filterCategory = filterCategory;
        // Only the first preselected element's text is kept. selectedElements stays empty until
        // the matching row is bound and select runs.
        if (selectedElementNew != null && !selectedElementNew.isEmpty()) {
            selectedRating = selectedElementNew.get(0).getText();
        }
    }

    public final class RatingViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout ratingLayout;
        public final TextView countView;
        public final AppCompatRatingBar ratingBar;
        public final ImageView checkBox;

        public RatingViewHolder(View itemView) {
            super(itemView);
            ratingLayout = itemView.findViewById(R.id.shop_filter_rating_layout);
            countView = itemView.findViewById(R.id.filter_rating_count);
            ratingBar = itemView.findViewById(R.id.filter_rating);
            checkBox = itemView.findViewById(R.id.rating_list_item_checkbox);
        }
    }

    /**
     * Resets a row's check mark and text style but leaves selectedRating and selectedElements
     * untouched. The flag reports whether selectedElements holds an entry, not this row's state.
     * onBindViewHolder calls this for every row that does not match, so an event is also posted on
     * those binds, not only on taps.
     */
    public final void unselect(RatingViewHolder holder) {
        holder.checkBox.setVisibility(View.INVISIBLE);
        holder.countView.setTextColor(ContextCompat.getColor(context, R.color.shop_row_text_color));
        holder.countView.setTypeface(null, Typeface.NORMAL);

        ArrayList<String> payload = new ArrayList<>();
        if (!selectedElements.isEmpty()) {
            payload.add(filterCategory);
            payload.add("true");
        } else {
            payload.add(filterCategory);
            payload.add("false");
        }
        IEvent.Builder builder = new IEvent.Builder();
        builder.eventId = 80022;
        builder.eventObject = payload;
        IEvent event = builder.build();
        NetworkHelper.postBusEvent(event);
    }

    /**
     * Marks the row with a check and bold coloured text, and makes filterElement the single entry
     * in selectedElements. The flag is always 'true'.
     */
    public final void select(RatingViewHolder holder, FilterElements filterElement) {
        selectedRating = filterElement.getText();
        holder.checkBox.setVisibility(View.VISIBLE);
        holder.countView.setTextColor(ContextCompat.getColor(context, R.color.qty_selector_backgrnd));
        holder.countView.setTypeface(null, Typeface.BOLD);

        if (selectedElements.isEmpty()) {
            selectedElements.add(filterElement);
        } else {
            selectedElements.set(0, filterElement);
        }
        ArrayList<String> payload = new ArrayList<>();
        payload.add(filterCategory);
        payload.add("true");
        IEvent.Builder builder = new IEvent.Builder();
        builder.eventId = 80022;
        builder.eventObject = payload;
        IEvent event = builder.build();
        NetworkHelper.postBusEvent(event);
    }

    @Override
    public int getItemCount() {
        return filteredElements != null ? filteredElements.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RatingViewHolder ratingViewHolder = (RatingViewHolder) holder;
        StringBuilder ratingCount = new StringBuilder("& up (");
        // The cumulative count is looked up by the row's text; with the counts above, row '4'
        // reads '& up (13)'.
        ratingCount = ratingCount.append((countByRating.get(((FilterElements) filteredElements.get(position)).getText())) + ")");
        ratingViewHolder.countView.setText(ratingCount.toString());
        // The row text is parsed as a whole number of stars for the bar.
        ratingViewHolder.ratingBar.setRating(Integer.parseInt(((FilterElements) filteredElements.get(position)).getText()));

        // Selection is applied again on every bind from selectedRating, so a recycled view does
        // not keep another row's check mark.
        if (selectedRating != null && selectedRating.equalsIgnoreCase(((FilterElements) filteredElements.get(position)).getText()))
            select(ratingViewHolder, (FilterElements) filteredElements.get(position));
        else
            unselect(ratingViewHolder);
        // A new listener is attached on each bind and carries this row's position and holder.
        FacetClickListener listener = new FacetClickListener(this, position, ratingViewHolder);
        ratingViewHolder.ratingLayout.setOnClickListener(listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.shop_filter_rating_item, parent, false);
        return new RatingViewHolder(itemView);
    }

}
