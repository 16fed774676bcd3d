/*
 * One-shot layout callback for the favourites carousel: on the first global layout pass it reads
 * the RecyclerView's measured height, unregisters itself and has the adapter rebind every row.
 */
package app.click;

import android.view.ViewTreeObserver;

public final class FavouritesLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FavouritesAdapter adapter;

    public FavouritesLayoutListener(FavouritesAdapter favouritesAdapter) {
        this.adapter = favouritesAdapter;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        FavouritesAdapter favouritesAdapter = this.adapter;
        favouritesAdapter.recyclerView.getMeasuredHeight();
        favouritesAdapter.getClass();
        // Unregistering before notifyDataSetChanged stops the relayout that call triggers from
        // running this listener again.
        favouritesAdapter.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        favouritesAdapter.notifyDataSetChanged();
    }
}
