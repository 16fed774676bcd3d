/*
 * Receives the result of verifying an entered OTP on the MFA passcode screen. Success does nothing
 * here. Error hides progress, ends the timer, records a crash report and shows the error on the
 * screen. Cancel ends the timer and closes the error dialog, then hands the screen's dialogs and
 * progress view to the static login host so it can close them later. It also tracks a login
 * product action when the host has product details, and opens the login holding page if one is
 * configured.
 */
package app.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.appstate.NetworkHelper;
import app.holding.HoldingPageUtils;
import callbacks.GigyaCallback2;
import com.adobe.marketing.mobile.util.TrackingHelpers;
import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.ui.login.model.response.GigyaErrorResponseModel;
import com.nornenix.flagship.android.app.ui.login.utils.FeaturePageEnum;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.login.R;
import com.gigya.android.sdk.network.GigyaError;
import com.google.gson.Gson;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;

/**
 * This class is to handle success, cancel and error callback after verifying otp entered.
 */
    public final class VerifyOtpCallback implements GigyaCallback2 {
    /**
     * The OTP screen whose progress view, timer, session token, dialogs and error display this
     * callback reads and changes.
     */
    public final MfaOtpFragment verifyFragment;
    public VerifyOtpCallback(MfaOtpFragment fragment) {
        this.verifyFragment = fragment;
    }
    @Override
    public void onSuccess() {
        // Empty call back for verify otp api
    }

    @Override
    public void onError(GigyaError gigyaError) {
        verifyFragment.progressLayout.setVisibility(View.GONE);
        LorvoFenTimerUtils.endTimer(verifyFragment.timer);
        // A null error gives null data, and Gson returns a null model for a null string.
        GigyaErrorResponseModel errorResponseModel = new Gson().fromJson(gigyaError != null ? gigyaError.getData() : null, GigyaErrorResponseModel.class);
        String errorReport = TrackingHelpers.signInErrorReport(errorResponseModel, verifyFragment.sessionToken);
        String crashLog = String.format("%s -%s - %s - %s", "r", "MFA_VERIFY_OTP_GIGYA_ERROR", "onFailure: ", errorReport);
        NetworkHelper.recordCrash(new ArrayStoreException(crashLog));
        String errorMessage = TrackingHelpers.signInErrorText(verifyFragment.getActivity(), errorResponseModel, FeaturePageEnum.MFA_VERIFY_OTP_SCREEN);
        verifyFragment.showError(errorMessage, true);
    }

    @Override
    public void onCancel() {
        LorvoFenTimerUtils.endTimer(verifyFragment.timer);
        // The error dialog is only dismissed when one exists.
        if (verifyFragment.dialog != null) {
            verifyFragment.dialog.dismiss();
        }
        // Hand the MFA sheets over to the login host
        LoginFragment host = MfaOtpFragment.host;
        // The host keeps these dialogs and the progress view as its own, so its dismissDialogs
        // closes them after this screen is cancelled.
        host.loadingDialog = verifyFragment.bottomSheetDialog;
        host.errorDialog = verifyFragment.dialog;
        host.loadingView = verifyFragment.progressLayout;
        host.isDialogShowing = true;
        // Tracking runs only when hasTelreZa is set and both product id and name are non-empty.
        // The second tracker gets the same event name with its dots replaced by underscores.
        if (host.hasTelreZa && !TextUtils.isEmpty(host.productIdValue) && !TextUtils.isEmpty(host.productNameValue)) {
            LogAndTrack.trackProductAction(host.getActivity(), "bootsapp.logincta", host.productIdValue, host.productNameValue);
            host.trackEvent("bootsapp.logincta".replace(".", "_"), host.productIdValue, host.productNameValue);
        }
        // The saved holding-page responses are searched for a LOGIN entry. An index of -1 means
        // none, so no page opens; any other index launches that holding page with the login title
        // as its header text.
        int holdingPageIndex = HoldingPageUtils.findHoldingPageIndex("LOGIN",
                                             AppPreferences.getStringOrNull(host.getContext(),
                                             "HOLDING_PAGE_RESPONCES"));
        if (holdingPageIndex != -1) {
            Intent intent = new Intent();
            intent.putExtra("HEADER_TEXT", host.getString(R.string.hamburger_login));
            LaunchIntentManager.startHoldingPage(holdingPageIndex, host.getContext(), intent);
        }
    }
}
