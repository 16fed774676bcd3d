/*
 * Puts a dose of "1" back into a DosageAdapter row whose field loses focus while empty; gaining
 * focus does nothing.
 */
package com.calberel.android.application.ui.adapter;

import android.view.View;

import com.calberel.android.cui.widget.WagEditText;

public final class DosageFocusListener implements View.OnFocusChangeListener {
    public final DosageAdapter adapter;
    public final DosageAdapter.DosageViewHolder holder;

    public DosageFocusListener(final DosageAdapter.DosageViewHolder holder, final DosageAdapter adapter) {
      super();
      this.adapter = adapter;
      this.holder = holder;
    }

    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
      if(!hasFocus) {
         WagEditText input = this.holder.dosageInput;
         // Fall back to a single dose when the field is left empty
         if(input.getText().length() == 0 || input.getText().toString() == "") {
            // Setting the text also fires the row's TextWatcher, which can store 1.0 for that
            // position in the adapter's dosages.
            input.setText("1");
         }
      }

    }
}
