package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.os.Handler;
import android.os.Looper;

import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutCallbackMarker;

public final class CheckoutErrorCallback implements CheckoutCallbackMarker {

    public final CheckoutLandingActivity activity;

    public CheckoutErrorCallback(final CheckoutLandingActivity activity) {
        this.activity = activity;
    }

    /**
     * Callback method invoked when a technical error occurs during checkout
     * operations. Shows the technical issues error message.
     *
     * @see CheckoutCallbackMarker#onTechnicalError()
     */
    @Override
    public void onTechnicalError() {
        // technicalErrorShown marks the banner as raised here so a later callback can clear it.
        activity.dismissLoading();
        activity.technicalErrorShown = true;
        activity.showErrorBanner(null, true,
                activity.getString(R.string.str_error_technical_issues), "");
        // The follow-up is posted on the main looper and runs 500 ms after the banner appears.
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.b_2(this, 2), 500);
    }
}
