/*
 * Watches the quantity field on the product page and keeps the add-to-basket button's background
 * and clickability in step with it. Each non-empty edit is reported to two tracking calls with the
 * product id and page name. The button is enabled for a positive whole number and disabled
 * otherwise.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.nornenix.flagship.android.app.ui.shop.R;
import t0.AnalyticsTracker;

public final class QuantityTextWatcher implements TextWatcher {
    public final ProductDetailsPageActivity activity;

    public QuantityTextWatcher(ProductDetailsPageActivity productDetailsPageActivity) {
        this.activity = productDetailsPageActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // The text is read from quantityEditText rather than the editable argument; empty text
        // skips tracking and falls through to the disabled state at the end.
        if (this.activity.quantityEditText.getText().toString().length() > 0) {
            ProductDetailsPageActivity productDetailsPageActivity = this.activity;
            AnalyticsTracker.trackAction(productDetailsPageActivity, "bootsapp.changeqty", productDetailsPageActivity.productId, productDetailsPageActivity.pageName);
            ProductDetailsPageActivity productDetailsPageActivity2 = this.activity;
            // The second event name is the first with dots replaced by underscores.
            productDetailsPageActivity2.sendBelritraEvent("bootsapp.changeqty".replace(".", "_"), productDetailsPageActivity2.productId, productDetailsPageActivity2.pageName);
            // E.g. "3" enables and "0" disables; text that is not a plain int, such as "-" or a
            // value past Integer.MAX_VALUE, throws NumberFormatException here.
            if (Integer.parseInt(this.activity.quantityEditText.getText().toString()) > 0) {
                this.activity.addToBasketButton.setBackgroundResource(R.drawable.blue_corner_button_select_new);
                this.activity.addToBasketButton.setClickable(true);
                return;
            } else {
                this.activity.addToBasketButton.setBackgroundResource(R.drawable.add_to_basket_unselect);
                this.activity.addToBasketButton.setClickable(false);
                return;
            }
        }
        this.activity.addToBasketButton.setBackgroundResource(R.drawable.add_to_basket_unselect);
        this.activity.addToBasketButton.setClickable(false);
    }

    /**
     * Only afterTextChanged acts; this callback and onTextChanged are empty.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
    }
}
