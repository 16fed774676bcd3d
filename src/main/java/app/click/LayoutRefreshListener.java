/*
 * Waits for the rebuy carousel's RecyclerView to finish a layout pass, then unregisters itself so
 * it runs only once, and makes the adapter rebind every item.
 */
package app.click;

import android.view.ViewTreeObserver;

public final class LayoutRefreshListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final RebuyCarouselAdapter adapter;


    public LayoutRefreshListener(RebuyCarouselAdapter adapter)     {
        this.adapter = adapter;
    }

    @Override
    public   final void onGlobalLayout() {
        adapter.recyclerView.getMeasuredHeight();
        adapter.getClass();
        // Removal comes before notifyDataSetChanged, so the layout that the rebind triggers does
        // not call this listener again.
        adapter.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        adapter.notifyDataSetChanged();
    }
}
