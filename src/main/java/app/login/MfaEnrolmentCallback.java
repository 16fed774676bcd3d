/*
 * Handles the result of the phone-registration request started from MfaEnrolmentFragment, and
 * reads and writes that fragment's public fields directly. On success it clears the fragment's
 * progress overlay and timer. It then opens an MfaOtpFragment that is given the enrolment sheet's
 * dialog and arguments carrying the entered phone, dialling code, country and uid. On error it
 * parses the Gigya error data with Gson, records a crash report and shows a sign-in error message
 * built from the parsed error in the enrolment sheet.
 */
package app.login;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.nornenix.flagship.android.app.ui.login.model.response.GigyaErrorResponseModel;
import com.nornenix.flagship.android.app.ui.login.utils.FeaturePageEnum;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.gigya.android.sdk.network.GigyaError;
import com.google.gson.Gson;

import app.appstate.NetworkHelper;
import app.login.identity.LoginManager;
import callbacks.GigyaCallback2;

import java.util.ServiceConfigurationError;

public final class MfaEnrolmentCallback implements GigyaCallback2 {
    public final MfaEnrolmentFragment fragment;

    public MfaEnrolmentCallback(MfaEnrolmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess() {
		MfaEnrolmentFragment mfaEnrolmentFragment = this.fragment;
		mfaEnrolmentFragment.progressLayout.setVisibility(View.GONE);
		LorvoFenTimerUtils.endTimer(mfaEnrolmentFragment.timer);
		MfaOtpFragment verifyOtpFragment = new MfaOtpFragment();
		verifyOtpFragment.bottomSheetDialog = mfaEnrolmentFragment.bottomSheetDialog;

		FragmentActivity activity = mfaEnrolmentFragment.getActivity();
		// With no attached activity there is no intent or fragment manager to use, so the OTP
		// sheet is not opened; the overlay and timer have already been cleared above.
		if (activity == null) {
			return;
		}
		// The activity's intent extras form the base, so any keys they already carry reach the OTP
		// fragment too; a new Bundle is used when there are none.
		Bundle bundle = activity.getIntent().getExtras();
		if (bundle == null) {
			bundle = new Bundle();
		}
		bundle.putBoolean(LoginManager.loginWindowFullSizeKey, true);
		bundle.putString(LoginManager.enrolmentMobileNoMfaKey, mfaEnrolmentFragment.phoneNumber);
		bundle.putString(LoginManager.enrolmentCountryCodeMfaKey, mfaEnrolmentFragment.countryCode);
		bundle.putString(LoginManager.enrolmentSelectedCountryMfaKey, mfaEnrolmentFragment.selectedCountry);
		bundle.putString(LoginManager.uidKey, mfaEnrolmentFragment.uid);
		verifyOtpFragment.setArguments(bundle);

		FragmentManager supportFragmentManager = mfaEnrolmentFragment.getActivity().getSupportFragmentManager();
		String tag = verifyOtpFragment.getTag();
		verifyOtpFragment.show(supportFragmentManager, tag);

		mfaEnrolmentFragment.showError(null, false);
    }

    @Override
    public final void onCancel() {}

    @Override
    public final void onError(GigyaError gigyaError) {

		MfaEnrolmentFragment mfaEnrolmentFragment = this.fragment;
		LorvoFenTimerUtils.endTimer(mfaEnrolmentFragment.timer);
		mfaEnrolmentFragment.progressLayout.setVisibility(View.GONE);

		GigyaErrorResponseModel gigyaErrorResponseModel = new Gson().fromJson(gigyaError != null ? gigyaError.getData() : null, GigyaErrorResponseModel.class);
		String gigyaMessage = com.adobe.marketing.mobile.util.TrackingHelpers.signInErrorReport(gigyaErrorResponseModel, mfaEnrolmentFragment.uid);

		boolean debug = NetworkHelper.debug;
		Object[] formatArgs = {mfaEnrolmentFragment.tag, "MFA_ENROLMENT_GIGYA_ERROR", "onFailure: ", gigyaMessage};
		// With the default tag this yields, for example, "MfaEnrolmentFragment
		// -MFA_ENROLMENT_GIGYA_ERROR - onFailure:  - <message>", which is wrapped in an error
		// object and recorded as a crash report.
		String format = String.format("%s -%s - %s - %s", formatArgs);
		NetworkHelper.recordCrash(new ServiceConfigurationError(format));

		mfaEnrolmentFragment.showError(com.adobe.marketing.mobile.util.TrackingHelpers.signInErrorText(mfaEnrolmentFragment.getActivity(), gigyaErrorResponseModel, FeaturePageEnum.MFA_ENROLMENT_SCREEN), true);
    }
}
