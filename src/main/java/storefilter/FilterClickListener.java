/*
 * Handles a tap on one filter row. It reads the adapter's selection once to choose highlight or
 * unhighlight, then updates the selection lists to match. The adapter's context is cast to the
 * store locator activity, and that activity's list is toggled alongside the adapter's list.
 */
package storefilter;

import android.view.View;

import com.calberel.android.application.storelocator.ui.activity.impl.StoreLocatorActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Toggles one filter on click. It flips the row highlight, the activity's selectedFilterNames and the
 * adapter's selected list.
 */
public final class FilterClickListener implements View.OnClickListener {
    /**
     * Fixed at bind time: the adapter whose selected list is read and changed, the row's filter
     * text, and the holder that gets restyled.
     */
    public final StoreFilterAdapter adapter;
    public final String filterName;
    public final StoreFilterAdapter.FilterViewHolder holder;

    public FilterClickListener(StoreFilterAdapter storeFilterAdapter, String str, StoreFilterAdapter.FilterViewHolder filterViewHolder) {
        this.adapter = storeFilterAdapter;
        this.filterName = str;
        this.holder = filterViewHolder;
    }

    @Override
    public void onClick(View view) {
        // Membership is read before any change, so a filter that is already selected is
        // unhighlighted and an unselected one is highlighted.
        boolean contains = this.adapter.selected.contains(this.filterName);
        StoreFilterAdapter storeFilterAdapter = this.adapter;
        StoreFilterAdapter.FilterViewHolder filterViewHolder = this.holder;
        if (contains) {
            storeFilterAdapter.unhighlight(filterViewHolder);
        } else {
            storeFilterAdapter.highlight(filterViewHolder);
        }
        List<String> list = this.adapter.selected;
        String str = this.filterName;
        // Neither highlight nor unhighlight touches the selected list, so this check gives the
        // same answer as the one above.
        if (list.contains(str)) {
            // Toggle the filter in the activity's own selection list
            StoreLocatorActivity activity = (StoreLocatorActivity) this.adapter.context;
            ArrayList<String> selectedFilters = activity.selectedFilterNames;
            // Toggled by this list's own membership, not the adapter's, so it mirrors the adapter
            // only when both lists agree before the click.
            if (selectedFilters.contains(str)) {
                selectedFilters.remove(str);
            } else {
                selectedFilters.add(str);
            }
            // Removed after the activity update, so the next click on this row takes the add path
            // below.
            this.adapter.selected.remove(this.filterName);
            return;
        }
        // The adapter's activity must be a StoreLocatorActivity, or the cast throws
        // ClassCastException.
        StoreLocatorActivity activity = (StoreLocatorActivity) this.adapter.context;
        ArrayList<String> selectedFilters = activity.selectedFilterNames;
        if (selectedFilters.contains(str)) {
            selectedFilters.remove(str);
        } else {
            selectedFilters.add(str);
        }
        // Added last, so the next click on this row finds the filter selected and unhighlights it.
        this.adapter.selected.add(this.filterName);
    }
}
