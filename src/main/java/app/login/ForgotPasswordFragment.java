/*
 * Lets the user enter an email and request a password reset. The submit button checks the text
 * locally, first for empty and then for format, and shows an error that is focused and announced.
 * If both checks pass it calls submitPasswordReset. That method checks connectivity and, when
 * offline, shows a try-again/close alert. Otherwise it hides the error, shows a progress dialog
 * the user cannot cancel, and passes the email and the constructor's callback to
 * LoginManager.gigya.forgotPassword. The callback handles the outcome, and this class never
 * dismisses progressDialog itself. The view also builds a feedback controller for the "Login"
 * page, and onResume reports that page.
 */
package app.login;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.TextView;

import app.appstate.NetworkHelper;
import app.login.identity.LoginManager;

import com.nornenix.flagship.android.app.ui.login.activity.ForgetPasswordCallback;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagship.android.login.R;
import com.gigya.android.sdk.GigyaCallback;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.calberel.android.cui.Alert;
import com.calberel.android.framework.ui.ActionBarFragment;

public final class ForgotPasswordFragment extends ActionBarFragment {
    /**
     * Null until onCreateView builds it; onResume skips reporting while it is null.
     */
    public GetFeedbackController accountTracker;
    /**
     * Replaced by each submit, so a retry leaves no reference to an earlier dialog here.
     */
    public ProgressDialog progressDialog;
    /**
     * Receives the forgotPassword result; supplied at construction and shared by every submit,
     * including retries.
     */
    public final GigyaCallback<GigyaApiResponse> resetCallback;
    public TextView errorMessage;
    public EditText emailInput;

    public ForgotPasswordFragment(ForgetPasswordCallback forgetPasswordCallback) {
        this.resetCallback = forgetPasswordCallback;
    }

    /**
     * Static so RetryClickListener can rerun it with the same fragment; the email is read at call
     * time, so a retry sends whatever the field then holds, without the local empty and format
     * checks.
     */
    public static void submitPasswordReset(ForgotPasswordFragment forgotPasswordFragment) {
        if (!NetworkHelper.isNetworkConnected(forgotPasswordFragment.getContext())) {
            Alert.showDialog(forgotPasswordFragment.getActivity(), "", forgotPasswordFragment.getString(R.string.common_ui_alert_InternetConnection), forgotPasswordFragment.getString(R.string.alert_button_try_again), new RetryClickListener(forgotPasswordFragment), forgotPasswordFragment.getString(R.string.alert_button_close), new DismissClickListener());
            return;
        }
        // The message is hidden but keeps its layout space.
        forgotPasswordFragment.errorMessage.setVisibility(View.INVISIBLE);
        // The two trailing false arguments make the dialog determinate and non-cancelable, so back
        // presses and outside taps cannot close it.
        forgotPasswordFragment.progressDialog = ProgressDialog.show(forgotPasswordFragment.getContext(), forgotPasswordFragment.getString(R.string.progress_loading), forgotPasswordFragment.getString(R.string.please_wait), false, false);
        LoginManager.gigya.forgotPassword(forgotPasswordFragment.emailInput.getText().toString(), forgotPasswordFragment.resetCallback);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View viewInflate = View.inflate(getContext(), R.layout.forget_password_input_layout, null);
        this.emailInput = (EditText) viewInflate.findViewById(R.id.email_id);
        this.errorMessage = (TextView) viewInflate.findViewById(R.id.error_message);
        ((TextView) viewInflate.findViewById(R.id.submit_forgetpassword)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // The empty check runs first, so a blank field gets the "validation" message
                // rather than the invalid-format one.
                if (ForgotPasswordFragment.this.emailInput.getText().toString().isEmpty()) {
                    ForgotPasswordFragment.this.errorMessage.setVisibility(View.VISIBLE);
                    ForgotPasswordFragment.this.errorMessage.setText(ForgotPasswordFragment.this.getActivity().getString(R.string.login_validation_email));
                    ForgotPasswordFragment.this.errorMessage.requestFocus();
                    // Accessibility services announce the error.
                    ForgotPasswordFragment.this.errorMessage.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                } else if (!NetworkHelper.isValidEmail(ForgotPasswordFragment.this.emailInput.getText().toString())) {
                    ForgotPasswordFragment.this.errorMessage.setVisibility(View.VISIBLE);
                    ForgotPasswordFragment.this.errorMessage.setText(ForgotPasswordFragment.this.getActivity().getString(R.string.login_enter_valid_email));
                    ForgotPasswordFragment.this.errorMessage.requestFocus();
                    ForgotPasswordFragment.this.errorMessage.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                } else {
                    ForgotPasswordFragment.submitPasswordReset(ForgotPasswordFragment.this);
                }
            }
        });
        // Page name, root view and child fragment manager must be set on the builder before
        // build().
        GetFeedbackController.Builder builderForActivity = GetFeedbackController.builderFor(getActivity());
        builderForActivity.pageName = "Login";
        builderForActivity.rootView = viewInflate;
        builderForActivity.fragmentManager = getChildFragmentManager();
        this.accountTracker = builderForActivity.build();
        return viewInflate;
    }

    @Override
    public final void onResume() {
        super.onResume();
        GetFeedbackController getFeedbackController = this.accountTracker;
        if (getFeedbackController != null) {
            getFeedbackController.handlePageChange("Login");
        }
    }
}
