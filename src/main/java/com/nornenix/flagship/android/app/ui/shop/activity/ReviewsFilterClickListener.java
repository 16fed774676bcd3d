/*
 * Opens the reviews filter screen, seeded with the activity's current selections, for a result
 * under request code 2.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.content.Intent;
import android.view.View;

public final class ReviewsFilterClickListener implements View.OnClickListener {
    public final ReviewsActivity activity;

    public ReviewsFilterClickListener(final ReviewsActivity instance) {
        activity = instance;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(),
                FilterActivityPage.class);
        // Five lists are sent, each under its own key: ratings, ages, genders, colleague choices
        // and locations. The result for code 2 comes back to the reviews activity.
        intent.putStringArrayListExtra("SelectedRating", activity.selectedRatings);
        intent.putStringArrayListExtra("SelectedAge", activity.selectedAges);
        intent.putStringArrayListExtra("SelectedGender", activity.selectedGenders);
        intent.putStringArrayListExtra("SelectedBootsCollegue",
                activity.selectedBootsColleagues);
        intent.putStringArrayListExtra("SelectedLocation", activity.selectedLocations);
        activity.startActivityForResult(intent, 2);
    }
}
