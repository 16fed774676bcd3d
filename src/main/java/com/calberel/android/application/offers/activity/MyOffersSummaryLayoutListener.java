/*
 * Click handler that hides the summary screen's error toast and passes the toast's measured height
 * to the just-for-me and top-picks fragments. It assumes the binding and both fragments already
 * exist.
 */
package com.calberel.android.application.offers.activity;

import android.view.View;

public final class MyOffersSummaryLayoutListener implements View.OnClickListener {
    public final MyOffersSummaryActivity activity;

    public MyOffersSummaryLayoutListener(MyOffersSummaryActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        MyOffersSummaryActivity myOffersSummaryActivity = this.activity;
        myOffersSummaryActivity.binding.errorToast.setToastVisibility(8);
        myOffersSummaryActivity.justForMeFragment.updateLayout(myOffersSummaryActivity.binding.errorToast.getMeasuredHeight());
        myOffersSummaryActivity.topPicksFragment.updateView(myOffersSummaryActivity.binding.errorToast.getMeasuredHeight());
    }
}
