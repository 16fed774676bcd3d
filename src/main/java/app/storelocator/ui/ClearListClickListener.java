/*
 * Dialog click listener that empties the list passed to its constructor on any button click. The
 * list is held, not copied, so the caller's own list is cleared.
 */
package app.storelocator.ui;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog click listener that clears a list when clicked.
 */
public final class ClearListClickListener implements DialogInterface.OnClickListener {

    public final List items;

    public ClearListClickListener(ArrayList items) {
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        items.clear();
    }
}
