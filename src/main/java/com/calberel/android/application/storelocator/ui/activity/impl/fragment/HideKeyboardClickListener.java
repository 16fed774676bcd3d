/*
 * On click, hides the soft keyboard for whichever view currently holds focus in the fragment's
 * activity; requireActivity throws IllegalStateException if the fragment is not attached.
 */
package com.calberel.android.application.storelocator.ui.activity.impl.fragment;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class HideKeyboardClickListener implements View.OnClickListener {

    public final ProductStoreFinderFragment searchFragment;

    public HideKeyboardClickListener(ProductStoreFinderFragment productStoreFinderFragment) {
        this.searchFragment = productStoreFinderFragment;
    }

    @Override
    public void onClick(View view) {
        InputMethodManager imm = (InputMethodManager) searchFragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View vs = searchFragment.requireActivity().getCurrentFocus();
        // With no focused view there is no window token to pass, so the keyboard is left alone.
        if (vs != null)
            imm.hideSoftInputFromWindow(vs.getWindowToken(), 0);
    }
}
