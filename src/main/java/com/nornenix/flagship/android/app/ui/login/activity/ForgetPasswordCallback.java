/*
 * Receives the result of an SDK call and updates the owning ForgetPasswordActivity. Both outcomes
 * first close the fragment's progress dialog if it is showing. On error, one specific code shows
 * an inline message and any other code shows a generic alert. On success, the title changes and a
 * ThankYouFragment replaces the form.
 */
package com.nornenix.flagship.android.app.ui.login.activity;

import android.view.View;

import app.login.ThankYouFragment;

import com.nornenix.flagship.android.login.R;
import com.gigya.android.sdk.GigyaCallback;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;
import com.calberel.android.cui.Alert;

public final class ForgetPasswordCallback extends GigyaCallback {
    /**
     * Every branch reads this activity's forgetPasswordFragment field.
     */
    public final ForgetPasswordActivity activity;

    public ForgetPasswordCallback(ForgetPasswordActivity forgetPasswordActivity) {
        this.activity = forgetPasswordActivity;
    }

    @Override
    public final void onError(GigyaError gigyaError) {
        ForgetPasswordActivity forgetPasswordActivity = this.activity;

        if (forgetPasswordActivity.forgetPasswordFragment.progressDialog != null && forgetPasswordActivity.forgetPasswordFragment.progressDialog.isShowing()) {
            forgetPasswordActivity.forgetPasswordFragment.progressDialog.dismiss();
            forgetPasswordActivity.forgetPasswordFragment.progressDialog.cancel();
            // Clearing the field means a later check finds no dialog to close.
            forgetPasswordActivity.forgetPasswordFragment.progressDialog = null;
        }

        // Only this error code goes to the inline message; the alert for other codes uses
        // DismissClickListener, so its OK button just closes it.
        if (gigyaError.getErrorCode() == 403047) {
            forgetPasswordActivity.forgetPasswordFragment.errorMessage.setVisibility(View.VISIBLE);
            forgetPasswordActivity.forgetPasswordFragment.errorMessage.setText("There's no account registered to that email address. Please try again.");
        } else
            Alert.showDialog(forgetPasswordActivity, "", forgetPasswordActivity.getString(R.string.error_common_msg), forgetPasswordActivity.getString(R.string.alert_ok), new DismissClickListener(), null, null);
    }

    @Override
    public final void onSuccess(Object t) {
        GigyaApiResponse gigyaApiResponse = (GigyaApiResponse) t;
        ForgetPasswordActivity forgetPasswordActivity = this.activity;
        if (forgetPasswordActivity.forgetPasswordFragment.progressDialog != null && forgetPasswordActivity.forgetPasswordFragment.progressDialog.isShowing()) {
            forgetPasswordActivity.forgetPasswordFragment.progressDialog.dismiss();
            forgetPasswordActivity.forgetPasswordFragment.progressDialog.cancel();
            forgetPasswordActivity.forgetPasswordFragment.progressDialog = null;
        }
        // Stops before touching views or fragments once the activity is finishing or destroyed,
        // since the reply can arrive after the user has left.
        if (forgetPasswordActivity.isFinishing() || forgetPasswordActivity.isDestroyed()) {
            return;
        }
        forgetPasswordActivity.titleView.setText("Thank you");
        ThankYouFragment thankYouFragment = new ThankYouFragment();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = forgetPasswordActivity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, thankYouFragment);
        // commitAllowingStateLoss lets the swap go through even if the activity state was already
        // saved when the reply arrived.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
