package app.basket.ui;

import android.view.View;

/**
 * Click listener for the close (X) button on a message item.
 * Removes the message from the list and refreshes the view.
 */
public final class DismissMessageClickListener implements View.OnClickListener {
    public final BasketMessagesAdapter adapter;
    /**
     * Position captured at bind time. It stays fixed even if earlier messages are removed first.
     */
    public final int position;

    /**
     * Initialise the DismissMessageClickListener
     * @param dataAdapter adapter for the message list
     * @param adapterPosition position of the message in the list
     */
    public DismissMessageClickListener(BasketMessagesAdapter dataAdapter,
                                       int adapterPosition) {
        adapter = dataAdapter;
        position = adapterPosition;
    }

    @Override
    public final void onClick(View v) {
        // Bounds check so a stale position past the end removes nothing. The full refresh still
        // rebinds every row with current positions.
        if (this.adapter.basketResponse.getMessages().size() > this.position) {
            this.adapter.basketResponse.getMessages().remove(this.position);
        }
        this.adapter.notifyDataSetChanged();
    }
}
