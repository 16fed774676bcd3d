package app.login;

import android.view.View;

import android.view.accessibility.AccessibilityEvent;
import com.nornenix.flagship.android.login.R;

/**
 * Kind chooses how target is cast, so a target of another type throws ClassCastException. Only
 * kind 0 (the login password field) does anything.
 */
public final class FocusDispatcher implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            // Password field follows the email rules but checks only for emptiness.
            case 0:
                LoginFragment loginFragment = (LoginFragment) this.target;
                if (z) {
                    loginFragment.passwordErrorText.setVisibility(View.GONE);
                    loginFragment.passwordErrorText.setText("");
                    loginFragment.passwordField.setBackgroundResource(R.drawable.bg_border_gift_dark_stroke);
                    return;
                }
                if (loginFragment.passwordField.getText().toString().isEmpty()) {
                    loginFragment.passwordErrorText.setVisibility(View.VISIBLE);
                    loginFragment.passwordErrorText.setText(loginFragment.getActivity().getString(R.string.login_validation_password));
                    loginFragment.passwordErrorText.requestFocus();
                    loginFragment.passwordErrorText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    loginFragment.passwordField.setBackgroundResource(R.drawable.checkout_login_error_input_background);
                    return;
                }
                loginFragment.passwordErrorText.setVisibility(View.GONE);
                loginFragment.passwordField.setBackgroundResource(R.drawable.checkout_login_input_background);
                return;
            // Kind 1 was a copy of an internal focus handler of the Material components text
            // field, which the served library holds, and the other kinds were the payment SDK's
            // card dialog focus handler (its dialog class is not in the tree). Nothing in the app
            // builds a FocusDispatcher with those kinds, so they are not kept.
            default:
                return;
        }
    }
}
