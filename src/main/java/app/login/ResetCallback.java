/*
 * Handles the result of LoginFragment's forgot-password request, and both outcomes first hide the
 * progress indicator. On error, code 403047 shows the inline errorView, while any other code hides
 * it and shows a generic alert with an OK button. On success it swaps the verification-code and
 * forgot-password layouts for the thank-you layout and logs an analytics event. It then hides the
 * email field and its error, shows the thank-you layout as a fragment and hides errorView.
 */
package app.login;

import android.view.View;
import t0.AnalyticsTracker;

import com.nornenix.analytics.data.EventDataLayer;
import com.nornenix.flagship.android.login.R;
import com.gigya.android.sdk.GigyaCallback;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;
import com.calberel.android.cui.Alert;

public final class ResetCallback extends GigyaCallback<GigyaApiResponse> {
    public final LoginFragment fragment;

    public ResetCallback(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override // com.gigya.android.sdk.GigyaCallback
    public final void onError(GigyaError gigyaError) {
        LoginFragment loginFragment = this.fragment;
        loginFragment.hideProgress();
        // Only this exact code gets the inline message; every other code, known or not, falls to
        // the generic alert.
        if (gigyaError.getErrorCode() == 403047) {
            loginFragment.errorView.setVisibility(View.VISIBLE);
        } else {
            loginFragment.errorView.setVisibility(View.GONE);
            Alert.showDialog(loginFragment.getActivity(), "", loginFragment.getString(R.string.error_common_msg), loginFragment.getString(R.string.alert_ok), new OkDismissListener(), null, null);
        }
    }

    @Override // com.gigya.android.sdk.GigyaCallback
    public final void onSuccess(GigyaApiResponse gigyaApiResponse) {
        LoginFragment loginFragment = this.fragment;
        loginFragment.hideProgress();
        loginFragment.verificationCodeLayout.setVisibility(View.GONE);
        loginFragment.forgetPasswordLayout.setVisibility(View.GONE);
        loginFragment.forgetPasswordThankYouLayout.setVisibility(View.VISIBLE);
        // Analytics event carrying the password-reset-submit name from the shared string
        // resources; sent with no extra data.
        EventDataLayer eventDataLayer = new EventDataLayer();
        eventDataLayer.setEvent(loginFragment.getString(com.calberel.mobile.android.bootscommon.R.string.omniturePasswordResetSubmit));
        AnalyticsTracker.getInstance();
        AnalyticsTracker.trackEvent(loginFragment.getContext(), eventDataLayer, null, null);
        loginFragment.forgotPasswordEmailError.setVisibility(View.GONE);
        loginFragment.forgotPasswordEmailField.setVisibility(View.GONE);
        // The thank-you layout is already made visible above; here it is also shown under the tag
        // "ForgotPasswordThanking".
        loginFragment.showFragment(loginFragment.forgetPasswordThankYouLayout, "ForgotPasswordThanking");
        loginFragment.errorView.setVisibility(View.GONE);
    }
}
