package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutCallbackMarker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class CheckoutErrorCallback implements CheckoutCallbackMarker {

    public final CheckoutLandingActivity activity;

    public CheckoutErrorCallback(final CheckoutLandingActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the loaded questions (the terms and conditions) in the help category screen, which
     * shows a list passed in as "termsAndConditionList" without loading it again.
     */
    @Override
    public void onSuccess(List<? extends Serializable> questions) {
        activity.dismissLoading();
        if (activity.technicalErrorShown) {
            activity.technicalErrorShown = false;
            activity.showErrorBanner(null, false, "", "");
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(activity, CheckoutHelpAndFAQCategoryDetailsActivity.class.getName()));
        intent.putExtra("termsAndConditionList", new ArrayList<Serializable>(questions));
        intent.putExtra("showReturnToCheckout", true);
        activity.startActivity(intent);
    }

    /** Shows why the questions could not be loaded in the error banner. */
    @Override
    public void onError(String message) {
        activity.dismissLoading();
        activity.showErrorBanner(null, true, message, "");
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
        // 500 ms after the banner appears the checkout scrolls back to its top, where the banner
        // is.
        CheckoutLandingActivity.scrollWithDelay(activity, 500);
    }
}
