/*
 * Clears the login email error as soon as the field holds text. Any change that leaves one or more
 * characters hides and empties the error message and restores the focused border. A change that
 * empties the field leaves any error as it is, so deleting everything does not clear a shown
 * message.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import android.view.View;
import com.nornenix.flagship.android.login.R;

public final class EmailTextWatcher implements TextWatcher {
    public final LoginFragment fragment;

    public EmailTextWatcher(LoginFragment loginFragment) {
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
            loginFragment.emailErrorText.setVisibility(View.GONE);
            loginFragment.emailErrorText.setText("");
            loginFragment.emailField.setBackgroundResource(R.drawable.bg_border_gift_dark_stroke);
        }
    }
}
