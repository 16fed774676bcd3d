/*
 * Entry field that behaves as an AppCompatEditText; each constructor passes its arguments straight
 * to the superclass, so styling comes only from XML and the theme.
 */
package com.zentero.mobile.connect.checkout.dialog.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * A text entry field of the checkout screens.
 */
public class CheckoutEditText extends AppCompatEditText {

    public CheckoutEditText(@NonNull Context context) {
        super(context);
    }

    public CheckoutEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The default style attribute names a theme attribute whose style fills in values the XML does
     * not set.
     */
    public CheckoutEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
