package app.basket.ui;

/**
 * Removes the first message from the adapter's list and notifies the adapter.
 */
public final class RemoveMessageRunnable implements Runnable{
    public final BasketMessagesAdapter adapter;
    public final int position;
    public RemoveMessageRunnable(BasketMessagesAdapter adapter){
        this.adapter = adapter;
        // Always 0, so each run removes the first message. On an empty list, remove throws
        // IndexOutOfBoundsException.
        this.position = 0;
    }
    @Override public final void run() {
        this.adapter.basketResponse.getMessages().remove(this.position);
        this.adapter.notifyItemRemoved(this.position);
    }
}
