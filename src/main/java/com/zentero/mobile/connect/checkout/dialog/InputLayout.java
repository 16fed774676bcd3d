package com.zentero.mobile.connect.checkout.dialog;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A text field of the payment form: a material text input with its own edit text, an optional
 * validator, and the error text shown while the entered value is not valid.
 */
public class InputLayout extends TextInputLayout {

    @Nullable
    private InputValidator inputValidator;
    @Nullable
    private CharSequence errorText;

    public InputLayout(@NonNull Context context) {
        this(context, null);
    }

    public InputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addInput(context);
    }

    public InputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addInput(context);
    }

    private void addInput(Context context) {
        if (getEditText() == null) {
            addView(new TextInputEditText(getContext()),
                    new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setInputValidator(@Nullable InputValidator inputValidator) {
        this.inputValidator = inputValidator;
    }

    /** The text shown under the field when {@link #validate()} fails; null shows none. */
    public void setErrorText(@Nullable CharSequence errorText) {
        this.errorText = errorText;
    }

    /** The entered text without surrounding spaces, or null when nothing was entered. */
    @Nullable
    public String getValue() {
        Editable text = getEditText() == null ? null : getEditText().getText();
        if (text == null) {
            return null;
        }
        String value = text.toString().trim();
        return value.isEmpty() ? null : value;
    }

    /** Checks the value with the validator (none accepts anything) and shows or clears the error. */
    public boolean validate() {
        boolean valid = inputValidator == null || inputValidator.isValid(getValue());
        setError(valid ? null : errorText);
        return valid;
    }
}
