package app.itemclick;

/**
 * Callback receiving a selected position as an int.
 */
public interface PositionListener {
    void onPositionSelected(int position);
}
