package adapters;

import android.text.Editable;
import android.text.TextWatcher;

import java.text.MessageFormat;

/**
 * Listens for changes in the delivery note input field.
 * Updates the note content and character count dynamically as text is modified,
 * ensuring that the UI reflects the current input.
 */

public final class NoteTextWatcher implements TextWatcher {
    public final DeliveryOptionAdapter.NoteViewHolder holder;

    // Constructor accepting a NoteViewHolder to access UI components
    public NoteTextWatcher(DeliveryOptionAdapter.NoteViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No action needed before text changes
    }

    /**
     * Past 50 characters nothing updates, so the counter and noteText keep their last values. The
     * counter here uses the untrimmed length while noteText is trimmed, e.g. "hi " shows 3/50 but
     * stores "hi".
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int length = s.length();

        // Only update if the text is at most 50 characters long
        if (length <= 50) {
            // Update the static noteText variable with the current input
            DeliveryOptionAdapter.noteText = holder.noteEditText.getText().toString().trim();

            // Set the message to display current length and a delivery message
            String textToDisplay = MessageFormat.format(
                    "{0}/50. This message will be passed on to our delivery driver.",
                    String.valueOf(length)
            );

            holder.instructionText.setText(textToDisplay);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // No action needed after text changes
    }
}
