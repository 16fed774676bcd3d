/*
 * Label that behaves exactly as an AppCompatTextView, because its three constructors only forward
 * their arguments; text, size and colour come from XML, the theme or callers.
 */
package com.zentero.mobile.connect.checkout.dialog.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text label of the checkout screens.
 */
public class CheckoutTextView extends AppCompatTextView {

    public CheckoutTextView(@NonNull Context context) {
        super(context);
    }

    public CheckoutTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A theme attribute given here supplies a default style for any attribute missing from the
     * XML.
     */
    public CheckoutTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
