/*
 * Swaps the holder's note field between a dark-stroked border while it has focus and a grey
 * rectangle otherwise. It acts on the holder's noteEditText whatever view reports the focus
 * change.
 */
package adapters;

import android.view.View;

import com.nornenix.flagship.android.application.ui.nativecheckout.R;

public final class FocusBorderListener implements View.OnFocusChangeListener {

    public final DeliveryOptionAdapter.NoteViewHolder holder;

    public FocusBorderListener(DeliveryOptionAdapter.NoteViewHolder noteViewHolder) {
        this.holder = noteViewHolder;
    }

    @Override public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            holder.noteEditText.setBackgroundResource(R.drawable.bg_border_gift_dark_stroke);
        } else {
            holder.noteEditText.setBackgroundResource(R.drawable.bg_grey_rectangle);
        }
    }
}
