/*
 * Toggles a filter row on tap, using the row's label text as the key in the static selectedRatings
 * list held by FilterActivityPage. Adding the label shows a blue tick and a highlight colour, and
 * removing it clears the tick and restores grey text.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.activity.FilterActivityPage;

import java.util.ArrayList;

public final class FilterToggleListener implements View.OnClickListener {
    public final FilterListAdapter.FilterViewHolder holder;

    public FilterToggleListener(FilterListAdapter.FilterViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        FilterListAdapter.FilterViewHolder holder = this.holder;
        // The list is static and shared, so a selection survives rebinding and can be read by the
        // filter page after this listener is gone.
        ArrayList<String> selectedRatings = FilterActivityPage.selectedRatings;
        // The label text is both the key and the test, so rows with the same text share one
        // selection state.
        if (!selectedRatings.contains(holder.label.getText().toString())) {
            Drawable tickIcon = holder.label.getContext().getResources().getDrawable(R.drawable.tick_blue);
            holder.label.setCompoundDrawablesWithIntrinsicBounds((Drawable)null, (Drawable)null, tickIcon, (Drawable)null);
            selectedRatings.add(holder.label.getText().toString());
            holder.label.setTextColor(holder.label.getContext().getResources().getColor(R.color.qty_selector_backgrnd));
        } else {
            holder.label.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            selectedRatings.remove(holder.label.getText().toString());
            holder.label.setTextColor(holder.label.getContext().getResources().getColor(R.color.text_grey_2));
        }
    }
}
