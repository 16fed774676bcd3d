package com.calberel.android.application.ui.impl;

import android.view.View;

import com.calberel.android.cui.widget.WagEditText;

/**
 * When editing ends, runs the search again, but only if the results list is gone and no results
 * are held.
 */
public final class PrescriptionSearchFocusListener implements WagEditText.KeyBoardHideListener {
    public final PrescriptionSearchByNameActivity activity;

    public PrescriptionSearchFocusListener(PrescriptionSearchByNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onKeyBoardHide() {
        PrescriptionSearchByNameActivity activity = this.activity;

        int mLeftImageResource = activity.resultsRecyclerView.getVisibility();

        if (mLeftImageResource != View.GONE) {
            return;
        }
        if (!activity.results.isEmpty()) {
            return;
        }
        // The search uses the field's current text.
        PrescriptionSearchByNameActivity.updateResults(activity, 0, activity.getSearchText());
    }
}
