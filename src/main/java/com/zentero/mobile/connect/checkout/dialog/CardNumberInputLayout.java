/*
 * Card number field with no behaviour of its own: each constructor only forwards its arguments to
 * InputLayout, which adds the edit text when none exists, so validation and error text work as
 * there.
 */
package com.zentero.mobile.connect.checkout.dialog;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The card number field of the card form.
 */
public class CardNumberInputLayout extends InputLayout {

    /**
     * Built in code without XML attributes; InputLayout passes null attributes on.
     */
    public CardNumberInputLayout(@NonNull Context context) {
        super(context);
    }

    public CardNumberInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Used when inflating with a default style attribute.
     */
    public CardNumberInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
