/*
 * Reacts to each edit of the ShopFilterFragment search box. While the text is non-empty it shows
 * the close-icon container and hides it otherwise, then passes the current text to the adapter's
 * filter.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class SearchTextWatcher2 implements TextWatcher {
    public final ShopFilterFragment fragment;

    public SearchTextWatcher2(final ShopFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        if (charSequence.length() <= 0) {
            this.fragment.filterContainer.setVisibility(View.GONE);
        } else {
            this.fragment.filterContainer.setVisibility(View.VISIBLE);
        }
        // The filter also runs for empty text, for example after the close icon clears the box, so
        // the list is filtered again with "".
        this.fragment.filterAdapter.filter.filter(charSequence.toString());
    }
}
