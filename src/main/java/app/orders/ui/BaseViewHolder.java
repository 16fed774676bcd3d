package app.orders.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A base ViewHolder class representing a single item row inside a RecyclerView.
 * This class extends the {@link RecyclerView.ViewHolder} and provides a mechanism
 * to bind data to the views contained in the ViewHolder.
 * <p>
 * It introduces the abstract method {@link #bindContent()} that subclasses must implement
 * to bind their specific data content to the UI. The default behavior of this class
 * involves calling {@link #bindContent()} when data is bound.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Constructor for this ViewHolder, taking in the inflated itemView representing a row's UI.
     *
     * @param itemView The inflated view for an individual item in the RecyclerView.
     */
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Abstract method that subclasses must implement to bind their specific data to the UI.
     */
    public abstract void bindContent();

    /**
     * Method that is called when binding data to an item view at the given position.
     * By default, it calls the {@link #bindContent()} method, allowing the subclass to bind its specific content.
     * <p>
     * Subclasses that need more control over how data is bound at a specific position can override this method.
     *
     * @param position The position of the item in the RecyclerView.
     */
    public void bindContentAt(int position) {
        // The position is dropped here. A subclass that overrides only bindContent never sees
        // which row it is binding and must override this method to get it.
        bindContent();
    }
}
