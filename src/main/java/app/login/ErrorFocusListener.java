/*
 * Focus handler for the forgot-password email field; it never validates. Gaining focus hides and
 * empties the error and sets the focused border. Losing focus sets the plain border only while no
 * error is visible, so an error border set elsewhere stays in place.
 */
package app.login;

import android.view.View;

import com.nornenix.flagship.android.login.R;

public final class ErrorFocusListener implements View.OnFocusChangeListener {
    public final LoginFragment fragment;

    public ErrorFocusListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        LoginFragment loginFragment = this.fragment;
        if (z) {
            loginFragment.forgotPasswordEmailError.setVisibility(View.GONE);
            loginFragment.forgotPasswordEmailError.setText("");
            loginFragment.forgotPasswordEmailField.setBackgroundResource(R.drawable.bg_border_gift_dark_stroke);
        } else if (loginFragment.forgotPasswordEmailError.getVisibility() != View.VISIBLE) {
            loginFragment.forgotPasswordEmailField.setBackgroundResource(R.drawable.checkout_login_input_background);
        }
    }
}
