/*
 * Validates the login email field when it loses focus, and resets its error state when it gains
 * focus. Gaining focus hides and empties the error text and sets the focused border. Losing focus
 * checks for empty text first, then checks the format with NetworkHelper.isValidEmail, and either
 * shows the matching message with the error border or hides the error and sets the plain border.
 * It reads and writes views held directly in LoginFragment, so those fields must be set before any
 * focus change.
 */
package app.login;

import android.view.View;

import android.view.accessibility.AccessibilityEvent;
import app.appstate.NetworkHelper;

import com.nornenix.flagship.android.login.R;

public final class EmailFocusListener implements View.OnFocusChangeListener {
    /**
     * Owner of every view this listener touches.
     */
    public final LoginFragment fragment;

    public EmailFocusListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        LoginFragment loginFragment = this.fragment;
        if (z) {
            loginFragment.emailErrorText.setVisibility(View.GONE);
            loginFragment.emailErrorText.setText("");
            loginFragment.emailField.setBackgroundResource(R.drawable.bg_border_gift_dark_stroke);
            return;
        }
        // Empty and invalid emails get different messages; each error moves focus to the message
        // and announces it.
        if (loginFragment.emailField.getText().toString().isEmpty()) {
            loginFragment.emailErrorText.setVisibility(View.VISIBLE);
            loginFragment.emailErrorText.requestFocus();
            loginFragment.emailErrorText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            loginFragment.emailErrorText.setText(loginFragment.getActivity().getString(R.string.login_validation_email));
            loginFragment.emailField.setBackgroundResource(R.drawable.checkout_login_error_input_background);
            return;
        }
        // Reached only with non-empty text, so the format message never appears for a blank field.
        if (!NetworkHelper.isValidEmail(loginFragment.emailField.getText().toString())) {
            loginFragment.emailErrorText.setVisibility(View.VISIBLE);
            loginFragment.emailErrorText.requestFocus();
            loginFragment.emailErrorText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            loginFragment.emailErrorText.setText(loginFragment.getActivity().getString(R.string.login_enter_valid_email));
            loginFragment.emailField.setBackgroundResource(R.drawable.checkout_login_error_input_background);
            return;
        }
        // The old text is kept but hidden, and the focus branch clears it.
        loginFragment.emailErrorText.setVisibility(View.GONE);
        loginFragment.emailField.setBackgroundResource(R.drawable.checkout_login_input_background);
    }
}
