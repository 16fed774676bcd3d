/*
 * Keeps the login password field's show/hide icon and error state in step with its content. When
 * the field becomes empty, it hides the icon and forces the text back to hidden password input
 * with the "show" icon. It keeps the field's typeface across that switch and moves the cursor to
 * the end. When the field holds text, it clears the password error, sets the focused border and
 * shows the icon.
 */
package app.login;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;

import android.view.View;
import androidx.core.content.ContextCompat;

import com.nornenix.flagship.android.login.R;
import com.calberel.android.framework.font.FontEditText;

public final class PasswordTextWatcher implements TextWatcher {
    public final LoginFragment fragment;

    public PasswordTextWatcher(LoginFragment loginFragment) {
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
        // Empty field: the field returns to hidden input, so the next typed text starts masked
        // even if it was revealed before.
        if (charSequence.length() < 1) {
            LoginFragment loginFragment = this.fragment;
            loginFragment.showPasswordIcon.setVisibility(View.GONE);
            Typeface typeface = loginFragment.passwordField.getTypeface();
            // The typeface is also stored as the view's tag, replacing any tag set earlier.
            loginFragment.passwordField.setTag(typeface);
            // setInputType may change the typeface, so the saved one is put back.
            loginFragment.passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            loginFragment.showPasswordIcon.setImageDrawable(ContextCompat.getDrawable(loginFragment.getActivity(), R.drawable.ic_show_password));
            loginFragment.passwordField.setTypeface(typeface);
            FontEditText fontEditText = loginFragment.passwordField;
            // The length is 0 here, so the cursor lands at the start of the empty field.
            fontEditText.setSelection(fontEditText.length());
            return;
        }
        // One or more characters: clearing the error on every keystroke is harmless, since the
        // views are only set to the same state again.
        LoginFragment loginFragment2 = this.fragment;
        loginFragment2.passwordErrorText.setVisibility(View.GONE);
        loginFragment2.passwordErrorText.setText("");
        loginFragment2.passwordField.setBackgroundResource(R.drawable.bg_border_gift_dark_stroke);
        loginFragment2.showPasswordIcon.setVisibility(View.VISIBLE);
    }
}
