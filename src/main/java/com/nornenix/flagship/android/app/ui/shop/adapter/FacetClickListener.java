/*
 * Toggles one rating row of a `RatingFilterAdapter`. A click on the rating that is already
 * selected clears the adapter's selected rating and selected elements and unselects the row. A
 * click on any other rating selects it.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.view.View;

import com.nornenix.flagship.android.app.ui.shop.model.FilterElements;

import java.util.ArrayList;

public final class FacetClickListener implements View.OnClickListener {
    public final RatingFilterAdapter adapter;
    public final int position;
    public final RatingFilterAdapter.RatingViewHolder holder;

    public FacetClickListener(RatingFilterAdapter adapter, int position, RatingFilterAdapter.RatingViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The comparison ignores case, and a null `selectedRating` counts as nothing selected.
        if (this.adapter.selectedRating != null && this.adapter.selectedRating.
                equalsIgnoreCase(((FilterElements) this.adapter.filteredElements.get(this.position)).getText())) {
            this.adapter.selectedRating = "";
            this.adapter.selectedElements = new ArrayList<>();
            this.adapter.unselect(this.holder);
        } else {
            this.adapter.select(this.holder, (FilterElements) this.adapter.filteredElements.get(this.position));
        }

        // Rebinds every row so the others reflect the new selection, not just the clicked one.
        this.adapter.notifyDataSetChanged();
    }
}
