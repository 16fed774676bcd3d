/*
 * Click handler that sends the user to the card screen through the activity's navigateToMyCard,
 * passing the tracking selection string for this entry point.
 */
package com.calberel.android.application.offers.activity;

import android.view.View;

import com.calberel.android.application.offers.R;

public final class MyOffersSummaryTelreZaListener implements View.OnClickListener {
    public final MyOffersSummaryActivity activity;

    public MyOffersSummaryTelreZaListener(MyOffersSummaryActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.activity.navigateToMyCard(this.activity.getString(R.string.omnitureOfferTelreZaSelection));
    }
}
