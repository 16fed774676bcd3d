/*
 * Receives the result of a drug image load for one row of a ReminderSearchAdapter and chooses
 * between the loaded picture and a letter placeholder built from the drug name.
 */
package com.calberel.android.application.ui.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltatia.custom.widget.RobotoRegularTextView;
import com.calberel.android.application.utils.ReminderUtils;
import app.images.callback.BitmapCallback;

public final class DrugImageCallback implements BitmapCallback {
    public final int position;
    public final TextView drugNameText;
    public final ImageView drugImage;
    public final String drugName;
    public final ReminderSearchAdapter searchAdapter;

    public DrugImageCallback(ReminderSearchAdapter searchAdapter, int position, RobotoRegularTextView drugNameText, ImageView drugImage, String drugName) {
        this.searchAdapter = searchAdapter;
        this.position = position;
        this.drugNameText = drugNameText;
        this.drugImage = drugImage;
        this.drugName = drugName;
    }

    @Override
    public final void setResult(Bitmap bitmap) {
        ReminderSearchAdapter adapter = this.searchAdapter;
        // The position is checked against the adapter's current results because the results can
        // change between the request and the callback. If no result matches, the name text is
        // hidden.
        if (adapter.results != null && !adapter.results.isEmpty() && this.position < this.searchAdapter.results.size()) {
            if (bitmap == null) {
                // Clearing the stored URL marks this result as having no image, and the
                // placeholder is then drawn from the drug name.
                this.searchAdapter.results.get(this.position).setDrugImageURL("");
                ReminderUtils.setLetterPlaceholder(this.drugImage, this.drugNameText, this.drugName);
            } else {
                this.drugNameText.setVisibility(View.GONE);
            }
        } else {
            this.drugNameText.setVisibility(View.GONE);
        }

    }
}
