package com.zentero.mobile.connect.checkout.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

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

    /** The brands offered, in order. */
    @NonNull
    private String[] brands = new String[0];
    private boolean collapsed = true;

    public void setListener(@Nullable a_2 listener) {
        this.b = listener;
    }

    /** Offers the brands, with the given one chosen (null for none). */
    public void setCardBrands(@NonNull String[] cardBrands, @Nullable String selected) {
        this.brands = cardBrands.clone();
        this.e = selected;
        render();
    }

    /** Expands the row (true), showing every brand to choose from, or collapses it (false). */
    public void a(boolean expanded) {
        collapsed = !expanded;
        render();
    }

    /** Collapses the row. */
    public void b() {
        a(false);
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    /** One item per brand, the chosen one selected; the row is hidden while collapsed. */
    private void render() {
        removeAllViews();
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        for (String brand : brands) {
            TextView item = new TextView(getContext());
            item.setText(brand);
            item.setPadding(padding, padding, padding, padding);
            item.setSelected(brand.equals(e));
            item.setOnClickListener(v -> {
                e = brand;
                if (b != null) {
                    b.a(brand);
                }
                render();
            });
            addView(item);
        }
        setVisibility(collapsed || brands.length == 0 ? GONE : VISIBLE);
    }
}
