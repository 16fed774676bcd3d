/*
 * Keeps the find-store button enabled only while the search field holds some non-whitespace text,
 * re-checking the whole text on every change.
 */
package com.calberel.android.application.storelocator.ui.activity.impl.fragment;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {

    public final ProductStoreFinderFragment searchFragment;

    public SearchTextWatcher(ProductStoreFinderFragment productStoreFinderFragment) {
        this.searchFragment = productStoreFinderFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int paramInt1,
                                  int paramInt2, int paramInt3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int paramInt1,
                              int paramInt2, int paramInt3) {
        // Because the text is trimmed, input made only of spaces counts as empty, so a field
        // holding three spaces leaves the button disabled.
        int length = charSequence.toString().trim().length();
        if (length > 0) {
            searchFragment.findStoreButton.setEnabled(true);
        } else {
            searchFragment.findStoreButton.setEnabled(false);
        }

    }
}
