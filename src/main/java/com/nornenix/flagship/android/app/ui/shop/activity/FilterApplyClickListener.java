/*
 * Click handler for the filter page's apply action. It rebuilds the five selection lists from the
 * option labels and joins each chosen filter into one query string. That string goes to
 * finishWithResult, and the lists go out as string-list extras with result code 2 before the page
 * finishes. A label still reading the "See options" placeholder counts as no choice.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

public final class FilterApplyClickListener implements View.OnClickListener {
    public final FilterActivityPage page;

    public FilterApplyClickListener(FilterActivityPage page) {
        this.page = page;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        FilterActivityPage filterActivityPage = this.page;
        // The lists are emptied first, and only filters with a choice get a new list below, so
        // unchosen filters are sent as empty lists.
        filterActivityPage.ratingSelections.clear();
        filterActivityPage.ageSelections.clear();
        filterActivityPage.genderSelections.clear();
        filterActivityPage.bootsSelections.clear();
        filterActivityPage.locationSelections.clear();
        String str;
        // Each chosen filter adds one clause ending in &; e.g. rating "4,5" and age "18-24,25-34"
        // give Filter=Rating:eq:4,5&Filter=contextdatavalue_Age:18to24,25to34& with the trailing &
        // kept.
        if (!filterActivityPage.ratingOptionText.getText().toString().equals("See options")) {
            str = "Filter=Rating:eq:" + filterActivityPage.ratingOptionText.getText().toString() + "&";
            String[] split = filterActivityPage.ratingOptionText.getText().toString().split(",");
            // Selections keep the raw label split on commas, so "4,5" becomes ["4", "5"].
            filterActivityPage.ratingSelections = new ArrayList<>(Arrays.asList(split));
        } else {
            // With no rating the string starts empty; if no filter is chosen at all,
            // finishWithResult gets "".
            str = "";
        }
        if (!filterActivityPage.ageOptionText.getText().toString().equals("See options")) {
            // Every hyphen becomes "to" in the query only; the age list built below still holds
            // "18-24" and "25-34".
            str = new StringBuilder(String.valueOf(str)).append("Filter=contextdatavalue_Age:")
                    .append(filterActivityPage.ageOptionText.getText().toString().replace("-", "to")).append("&").toString();
            String[] split2 = filterActivityPage.ageOptionText.getText().toString().split(",");
            filterActivityPage.ageSelections = new ArrayList<>(Arrays.asList(split2));
        }
        if (!filterActivityPage.genderOptionText.getText().toString().equals("See options")) {
            str = new StringBuilder(String.valueOf(str)).append("Filter=contextdatavalue_Gender:")
                    .append(filterActivityPage.genderOptionText.getText().toString()).append("&").toString();
            String[] split3 = filterActivityPage.genderOptionText.getText().toString().split(",");
            filterActivityPage.genderSelections = new ArrayList<>(Arrays.asList(split3));
        }
        if (!filterActivityPage.bootsOptionText.getText().toString().equals("See options")) {
            str = new StringBuilder(String.valueOf(str)).append("Filter=contextdatavalue_BootsCollegue:")
                    .append(filterActivityPage.bootsOptionText.getText().toString()).append("&").toString();
            String[] split4 = filterActivityPage.bootsOptionText.getText().toString().split(",");
            filterActivityPage.bootsSelections = new ArrayList<>(Arrays.asList(split4));
        }
        if (!filterActivityPage.locationOptionText.getText().toString().equals("See options")) {
            str = new StringBuilder(String.valueOf(str)).append("Filter=contextdatavalue_Location:")
                    .append(filterActivityPage.locationOptionText.getText().toString()).append("&").toString();
            String[] split5 = filterActivityPage.locationOptionText.getText().toString().split(",");
            filterActivityPage.locationSelections = new ArrayList<>(Arrays.asList(split5));
        }
        Intent intent = new Intent();
        filterActivityPage.finishWithResult(str, true);
        intent.putStringArrayListExtra("SelectedRating", filterActivityPage.ratingSelections);
        intent.putStringArrayListExtra("SelectedAge", filterActivityPage.ageSelections);
        intent.putStringArrayListExtra("SelectedGender", filterActivityPage.genderSelections);
        intent.putStringArrayListExtra("SelectedBootsCollegue", filterActivityPage.bootsSelections);
        intent.putStringArrayListExtra("SelectedLocation", filterActivityPage.locationSelections);
        filterActivityPage.setResult(2, intent);
        filterActivityPage.finish();
    }
}
