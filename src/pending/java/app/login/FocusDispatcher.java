package app.login;

import android.view.View;

import com.nornenix.flagship.android.login.R;
import com.zentero.mobile.connect.checkout.dialog.i1_2;

/**
 * Kind chooses how target is cast, so a target of another type throws ClassCastException.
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
                    loginFragment.passwordErrorText.setVisibility(8);
                    loginFragment.passwordErrorText.setText("");
                    loginFragment.passwordField.setBackgroundResource(R.drawable.bg_border_gift_dark_stroke);
                    return;
                }
                if (loginFragment.passwordField.getText().toString().isEmpty()) {
                    loginFragment.passwordErrorText.setVisibility(0);
                    loginFragment.passwordErrorText.setText(loginFragment.getActivity().getString(R.string.login_validation_password));
                    loginFragment.passwordErrorText.requestFocus();
                    loginFragment.passwordErrorText.sendAccessibilityEvent(8);
                    loginFragment.passwordField.setBackgroundResource(R.drawable.checkout_login_error_input_background);
                    return;
                }
                loginFragment.passwordErrorText.setVisibility(8);
                loginFragment.passwordField.setBackgroundResource(R.drawable.checkout_login_input_background);
                return;
            case 1:
                com.google.android.material.textfield.l_2 delegate = (com.google.android.material.textfield.l_2) this.target;
                delegate.l = z;
                delegate.q();
                if (!z) {
                    delegate.t(false);
                    delegate.m = false;
                    return;
                }
                return;
            // Any kind other than 0 or 1 treats target as i1_2.
            default:
                i1_2 checkoutDialog = (i1_2) this.target;
                if (!z) {
                    checkoutDialog.r.f.e();
                    checkoutDialog.r.o.e();
                    return;
                } else {
                    checkoutDialog.r.f.b();
                    checkoutDialog.r.o.b();
                    checkoutDialog.C0(checkoutDialog.r.o);
                    return;
                }
        }
    }
}
