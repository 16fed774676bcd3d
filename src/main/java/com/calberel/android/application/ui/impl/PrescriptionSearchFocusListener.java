package com.calberel.android.application.ui.impl;

import android.view.View;

import com.calberel.android.cui.widget.WagEditText;

/**
 * When editing ends, runs the search again, but only if the results list is gone and no results
 * are held.
 */
public final class PrescriptionSearchFocusListener implements WagEditText.KeyBoardHideListener {
    public final PrescriptionSearchByNameActivity activity;
    /** Set by cancel(): the next keyboard hide runs no search, since the search was just sent. */
    public boolean cancelled;

    public PrescriptionSearchFocusListener(PrescriptionSearchByNameActivity activity) {
        this.activity = activity;
    }

    /** Skips the search of the next keyboard hide, after the search action has hidden it directly. */
    public final void cancel() {
        this.cancelled = true;
    }

    @Override
    public final void onKeyBoardHide() {
        if (this.cancelled) {
            this.cancelled = false;
            return;
        }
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
