/*
 * Button of the checkout screens that adds no behaviour to AppCompatButton: its constructors only
 * forward their arguments, so its look comes from XML attributes and the theme.
 */
package com.zentero.mobile.connect.checkout.dialog.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

/**
 * A button of the checkout screens, such as the pay button.
 */
public class CheckoutButton extends AppCompatButton {

    public CheckoutButton(@NonNull Context context) {
        super(context);
    }

    public CheckoutButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The third argument names a theme attribute holding a default style, used for any attribute
     * the XML leaves unset.
     */
    public CheckoutButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
