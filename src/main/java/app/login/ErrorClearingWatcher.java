/*
 * Clears the forgot-password email error once the field holds text. Any change leaving one or more
 * characters hides and empties the error message and sets the focused border on the field.
 * Emptying the field keeps whatever error is shown, so validation messages only go away when the
 * user types something.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import android.view.View;
import com.nornenix.flagship.android.login.R;

public final class ErrorClearingWatcher implements TextWatcher {
    public final LoginFragment fragment;

    public ErrorClearingWatcher(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (charSequence.length() >= 1) {
            LoginFragment loginFragment = this.fragment;
            loginFragment.forgotPasswordEmailError.setVisibility(View.GONE);
            loginFragment.forgotPasswordEmailError.setText("");
            loginFragment.forgotPasswordEmailField.setBackgroundResource(R.drawable.bg_border_gift_dark_stroke);
        }
    }
}
