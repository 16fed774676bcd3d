package com.zentero.mobile.connect.checkout.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The card form's row of card brands to choose from. It keeps the chosen brand in e and tells
 * its listener b of each choice.
 */
public class CardBrandSelectionLayout extends LinearLayout {

    /** Told of each brand the user picks. */
    public interface a_2 {
        void a(@Nullable String brand);
    }

    /** The listener of brand choices; null when nobody listens. */
    @Nullable
    public a_2 b;

    /** The brand chosen last; null before any choice. */
    @Nullable
    public String e;

    public CardBrandSelectionLayout(@NonNull Context context) {
        super(context);
    }

    public CardBrandSelectionLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CardBrandSelectionLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
