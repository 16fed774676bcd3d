/*
 * Hides the soft keyboard each time the watched view loses focus; gaining focus does nothing, and
 * the stored holder plays no part in the handler.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard when the delivery note field loses focus.
 */
public final class NoteFocusChangeListener implements View.OnFocusChangeListener {
    public final DeliveryOptionAdapter.NoteViewHolder holder;

    public NoteFocusChangeListener(DeliveryOptionAdapter.NoteViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            // The input method service may be unavailable, hence the null check; the view's window
            // token ties the hide request to the window holding the view.
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
