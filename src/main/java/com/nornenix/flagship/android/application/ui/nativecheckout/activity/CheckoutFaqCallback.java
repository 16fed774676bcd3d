package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.nornenix.flagship.android.application.nativebasket.model.HelpAndFAQs.ArticleFAQ;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutMarker;
import com.calberel.android.cui.navigation.LaunchIntentManager;

public final class CheckoutFaqCallback implements CheckoutMarker {

    public final CheckoutLandingActivity activity;

    public CheckoutFaqCallback(final CheckoutLandingActivity activity) {
        this.activity = activity;
    }

    /**
     * Handles FAQ article selection from checkout navigation.
     * Opens the selected article in a new activity and provides option to return to checkout.
     *
     * @param faqArticle the FAQ article that was selected
     */
    @Override
    public void onSuccess(@NonNull final ArticleFAQ faqArticle) {
        activity.dismissLoading();
        // A technical-error banner left from an earlier failure is cleared before leaving for the
        // article.
        if (activity.technicalErrorShown) {
            activity.technicalErrorShown = false;
            activity.showErrorBanner(null, false, "", "");
        }
        // These extra keys must stay in step with whatever reads this intent on the article
        // screen.
        final Intent intent = new Intent();
        intent.putExtra("faq_article", faqArticle);
        intent.putExtra("showReturnToCheckout", true);
        // Logs the static delivery-option flag at error level on every article selection.
        Log.e("isChangedDeliveryOption", "" + CheckoutLandingActivity.isChangedDeliveryOption);
        LaunchIntentManager.openCheckoutHelpArticle(activity, intent);
    }

    /** Shows why the article could not be loaded in the error banner. */
    @Override
    public void onError(final String message) {
        activity.dismissLoading();
        activity.showErrorBanner(null, true, message, "");
    }

    @Override
    public void onTechnicalError() {
        activity.dismissLoading();
        activity.technicalErrorShown = true;
        activity.showErrorBanner(null, true,
                activity.getString(R.string.str_error_technical_issues), "");
        // The banner handling matches CheckoutErrorCallback: 500 ms after the banner appears the
        // checkout scrolls back to its top, where the banner is.
        CheckoutLandingActivity.scrollWithDelay(activity, 500);
    }
}
