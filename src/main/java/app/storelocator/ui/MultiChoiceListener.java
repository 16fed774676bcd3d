package app.storelocator.ui;

import android.content.DialogInterface;

/**
 * Dialog multi-choice click listener that updates the state of a boolean array.
 */
public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {

    public final boolean[] checked;

    public MultiChoiceListener(boolean[] checked) {
        this.checked = checked;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // Writes into the caller's array, so which must be within its bounds.
        checked[which] = isChecked;
    }
}
