/*
 * Opens the sort-order screen with the activity's current sort type. It asks for a result under
 * request code 1, distinct from the code 2 the filter listener uses.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.content.Intent;
import android.view.View;

public final class ReviewsSortClickListener implements View.OnClickListener {
    public final ReviewsActivity activity;

    public ReviewsSortClickListener(final ReviewsActivity instance) {
        activity = instance;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(
                activity.getApplicationContext(),
                SortByActivity.class);
        intent.putExtra("SortType", activity.sortType);
        activity.startActivityForResult(intent, 1);
    }
}
