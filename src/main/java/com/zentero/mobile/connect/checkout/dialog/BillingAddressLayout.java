package com.zentero.mobile.connect.checkout.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

/**
 * The billing address row of the card form: a title line above the address fields. a sets the
 * title's text style from a theme attribute and b its text.
 */
public class BillingAddressLayout extends LinearLayout {

    @NonNull
    public final TextView title;

    public BillingAddressLayout(@NonNull Context context) {
        this(context, null);
    }

    public BillingAddressLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BillingAddressLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        this.title = new AppCompatTextView(context);
        addView(this.title, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Applies the text appearance that the theme gives for styleAttr; an unset attribute changes nothing. */
    public void a(@AttrRes int styleAttr) {
        TypedValue value = new TypedValue();
        if (getContext().getTheme().resolveAttribute(styleAttr, value, true) && value.resourceId != 0) {
            TextViewCompat.setTextAppearance(this.title, value.resourceId);
        }
    }

    /** Shows text as the title. */
    public void b(@Nullable String text) {
        this.title.setText(text);
    }
}
