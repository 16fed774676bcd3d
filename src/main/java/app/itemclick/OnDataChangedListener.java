package app.itemclick;

/**
 * Told when the data behind a list or card has changed, so the screen can refresh it.
 */
public interface OnDataChangedListener {
    void onDataChanged();
}
