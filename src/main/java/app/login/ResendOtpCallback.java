/*
 * Receives the outcome of an OTP resend request made from the resend sheet and updates that
 * sheet's views. Success and error both end the load timer and hide the progress view. Success
 * then closes the sheet. Error records a crash report, shows an error message, and for some error
 * codes disables the resend button. Cancel does nothing.
 */
package app.login;

import android.view.View;

import app.appstate.NetworkHelper;
import callbacks.GigyaCallback2;
import com.adobe.marketing.mobile.util.TrackingHelpers;
import com.nornenix.flagship.android.app.ui.login.model.response.GigyaErrorResponseModel;
import com.nornenix.flagship.android.app.ui.login.utils.FeaturePageEnum;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.login.R;
import com.gigya.android.sdk.network.GigyaError;
import com.google.gson.Gson;

/**
 * This class is to handle success, cancel and error callback after requesting an otp resend.
 */

public final class ResendOtpCallback implements GigyaCallback2 {

    /**
     * The sheet whose timer, progress view, dialog and resend button this callback changes; its
     * setupDialog must have run, so those views exist, before any result arrives.
     */
    public final ResendOtpFragment resendFragment;
    public ResendOtpCallback(ResendOtpFragment fragment) {
        resendFragment = fragment;
    }
    @Override
    public void onSuccess() {
        //Handling call back after successful resend otp request
        LorvoFenTimerUtils.endTimer(resendFragment.loadTimer);
        resendFragment.progressLayout.setVisibility(View.GONE);
        resendFragment.bottomSheetDialog.dismiss();
    }

    @Override
    public void onCancel() {
        // No Action needed
    }

    @Override
    public void onError(GigyaError gigyaError) {
        LorvoFenTimerUtils.endTimer(resendFragment.loadTimer);
        resendFragment.progressLayout.setVisibility(View.GONE);
        // A null error passes null data to Gson, which returns null for a null string, so the
        // model is null in that case.
        GigyaErrorResponseModel errorResponseModel = new Gson().fromJson(gigyaError != null ? gigyaError.getData() : null, GigyaErrorResponseModel.class);
        String errorReport = TrackingHelpers.signInErrorReport(errorResponseModel, resendFragment.accountUid);
        String crashLog = String.format("%s -%s - %s - %s", "u", "MFA_RESEND_OTP_GIGYA_ERROR", "onFailure: ", errorReport);
        NetworkHelper.recordCrash(new ClassCastException(crashLog));
        String errorMessage = TrackingHelpers.signInErrorText(resendFragment.getActivity(), errorResponseModel, FeaturePageEnum.MFA_RESENT_OTP_SCREEN);
        resendFragment.showNetworkError(errorMessage, true);
        // For these five codes the button stays disabled and tinted until setupDialog runs again
        // and re-enables it. A null error, as sent when no resolver factory exists, leaves it
        // enabled.
        if (gigyaError != null && (gigyaError.getErrorCode() == 403000 || gigyaError.getErrorCode() == 400125 || gigyaError.getErrorCode() == 400124 || gigyaError.getErrorCode() == 429000 || gigyaError.getErrorCode() == 403120)) {
            resendFragment.resendButton.setEnabled(false);
            resendFragment.resendButton.setBackgroundColor(resendFragment.getActivity().getResources().getColor(R.color.boots_blue_tin));
        }
    }
}
