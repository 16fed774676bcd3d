/*
 * Expiry date field that only forwards its constructor arguments to InputLayout, so the edit text,
 * any validator and the error text all come from there.
 */
package com.zentero.mobile.connect.checkout.dialog;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The expiry date field of the card form.
 */
public class DateInputLayout extends InputLayout {

    /**
     * Built in code; InputLayout fills in null attributes.
     */
    public DateInputLayout(@NonNull Context context) {
        super(context);
    }

    public DateInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * For inflation with a theme's default style attribute.
     */
    public DateInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
