package app.itemclick;

/**
 * Callback receiving the index of a clicked item.
 */
public interface ItemClickListener {
    void onItemClick(int itemIndex);
}
