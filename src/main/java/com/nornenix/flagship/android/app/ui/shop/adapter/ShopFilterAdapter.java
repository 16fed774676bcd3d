package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.model.FilterElements;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.veltatia.mobile.walgreen.RobotoFonts;
import com.veltatia.mobile.walgreen.event.IEvent;

import app.appstate.NetworkHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for rendering a filterable list of facet/promotion options.
 *
 * <p>Each row represents a selectable filter item with a checkbox indicator. Supports
 * client-side filtering via {@link #getFilter()} based on a text query, and tracks the set of
 * currently applied filters via {@link #appliedFilters}.
 *
 * <p>Selection/deselection posts an {@link IEvent} with event id 80022 carrying the event key
 * and whether any filter is applied.
 */
public final class ShopFilterAdapter extends RecyclerView.Adapter implements Filterable {
    public final FragmentActivity activity;
    public final String eventKey;
    public ArrayList<FilterElements> appliedFilters;
    public final ShopFilterAdapter.ElementFilter filter;
    public List<FilterElements> items;
    public final List<FilterElements> allItems;
    public List<FilterElements> selectedItems;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    /**
     * Filtering clears and refills this one list. Once a filter has run, items refers to this same
     * list, so the clear also empties items.
     */
    public final ArrayList displayedItems = new ArrayList<>();

    /**
     * @param eventKey      key placed in the outbound {@link IEvent}
     * @param activity      host activity used to resolve font and colour resources
     * @param appliedItems  filters that are already active at construction time; pre-selected in the UI
     * @param items         full ordered list of filter options to display
     * @param recyclerView  the RecyclerView this adapter is bound to
     * @param emptyView     view shown when the filtered result set is empty
     */
    public ShopFilterAdapter(String eventKey, FragmentActivity activity, List<FilterElements> appliedItems, List<FilterElements> items, RecyclerView recyclerView, TextView emptyView) {
        this.items = items;
        this.activity = activity;
        // A null applied list becomes an empty list, so the previously selected rows are simply
        // none.
        this.selectedItems = appliedItems != null ? appliedItems : new ArrayList<>();
        // allItems and items are the caller's list, not a copy. ElementFilter reads allItems, so
        // changes the caller makes to that list show up in later filtering.
        this.allItems = items;
        // displayedItems starts as a separate copy with the same order, so position i gives the
        // same element in both lists until the first filter.
        displayedItems.addAll(items);
        this.filter = new ShopFilterAdapter.ElementFilter(this);
        this.appliedFilters = new ArrayList<>();
        this.eventKey = eventKey;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    /**
     * Toggles the checked state of the item at position {@code i}.
     * If the item was unselected, it becomes selected (highlighted, bold) and is added to
     * {@link #appliedFilters}; otherwise it is deselected and removed.
     * Also posts an {@link IEvent} with the new filter state.
     *
     * @param holder the {@link FilterViewHolder} for the tapped row
     * @param i      position of the row in the data list
     */
    public final void toggleSelection(FilterViewHolder holder, int i) {
        // The checkbox visibility is the only record of whether a row is selected. Recycled rows
        // carry it over until onBindViewHolder resets it.
        if (holder.checkBox.getVisibility() != View.VISIBLE) {
            // Select: make checkbox visible, highlight label in accent colour and bold font
            selectItemStyle(holder);
            // add does not check for duplicates, so the same element can appear more than once in
            // appliedFilters.
            appliedFilters.add(items.get(i));
        } else {
            // Deselect: reset to default style and remove from applied filters list
            resetItemStyle(holder);
            // List.remove(Object) removes only the first element equal to items.get(i).
            appliedFilters.remove(items.get(i));
            // Drop the row from the earlier selections too, so a later bind does not select it again.
            if (selectedItems != null) {
                ArrayList<FilterElements> kept = new ArrayList<>();
                for (FilterElements selected : selectedItems) {
                    if (!selected.getText().equalsIgnoreCase(items.get(i).getText())) {
                        kept.add(selected);
                    }
                }
                selectedItems = kept;
            }
        }

        // Post the new filter selection state
        ArrayList<Object> eventObjectList = new ArrayList<>();
        // true ^ isEmpty() is the same as !isEmpty().
        boolean hasItems = true ^ appliedFilters.isEmpty();
        if (hasItems) {
            eventObjectList.add(eventKey);
            eventObjectList.add("true");
        } else {
            eventObjectList.add(eventKey);
            eventObjectList.add("false");
        }
        // An event is posted on every toggle. Its
        // payload is [eventKey, "true"] or [eventKey, "false"], both as strings.
        IEvent.Builder builder = new IEvent.Builder();
        builder.eventId = 80022;
        builder.eventObject = eventObjectList;
        NetworkHelper.postBusEvent(builder.build());
    }

    /**
     * Resets a row to its unselected visual state: hides checkbox, uses standard regular font.
     *
     * @param holder the {@link FilterViewHolder} to reset
     */
    public final void selectItemStyle(FilterViewHolder holder) {
        holder.checkBox.setVisibility(View.VISIBLE);
        int colorId = ContextCompat.getColor(activity, R.color.qty_selector_backgrnd);
        holder.label.setTextColor(colorId);
        holder.label.setTypeface(RobotoFonts.loadRobotoBold(activity));
    }

    public final void resetItemStyle(FilterViewHolder holder) {
        holder.checkBox.setVisibility(View.INVISIBLE);
        int colorId = ContextCompat.getColor(activity, R.color.shop_row_text_color);
        holder.label.setTextColor(colorId);
        holder.label.setTypeface(RobotoFonts.loadRobotoRegular(activity));
    }

    @Override
    public final Filter getFilter() {
        return filter;
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FilterViewHolder holder = (FilterViewHolder) viewHolder;

        // Format the label text and append the item count
        holder.label.setText(ShopUtils.capitalizeWords(items.get(i).getText()) + " (" + ((FilterElements) displayedItems.get(i)).getCount() + ")");

        // Reset row to default style before checking selection state
        resetItemStyle(holder);

        // Rows are matched to earlier selections by case-insensitive text, not by object identity.
        boolean isPreviouslySelected = false;
        // Check if this item was in the caller-supplied selectedItems list
        if (selectedItems != null && !selectedItems.isEmpty()) {
            for (FilterElements selected : selectedItems) {
                if (selected.getText().equalsIgnoreCase(items.get(i).getText())) {
                    isPreviouslySelected = true;
                }
            }
        }
        // Also check if this item is already in the live appliedFilters list
        if (appliedFilters != null && !appliedFilters.isEmpty()) {
            for (FilterElements applied : appliedFilters) {
                if (applied.getText().equalsIgnoreCase(items.get(i).getText())) {
                    isPreviouslySelected = true;
                }
            }
        }
        if (isPreviouslySelected) {
            // The row was just reset, so toggleSelection selects it. It joins appliedFilters (and
            // posts the event that shows the clear link) only once; a later bind restores the style.
            if (!appliedFilters.contains(items.get(i))) {
                toggleSelection(holder, i);
            } else {
                selectItemStyle(holder);
            }
        } else {
            resetItemStyle(holder);
        }

        // A new listener is created on every bind, so it holds this bind's position.
        holder.itemView.setOnClickListener(new FilterItemClickListener(this, holder, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.shop_filter_promotion_list_row, viewGroup, false);
        return new ShopFilterAdapter.FilterViewHolder(inflate);
    }

    /**
     * Holds references to the sub-views of a single filter row.
     */
    public final class FilterViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;
        public final ImageView checkBox;

        /**
         * @param itemView the inflated row layout view
         */
        public FilterViewHolder(View itemView) {
            super(itemView);
            RelativeLayout layout = itemView.findViewById(R.id.shop_filter_promotion_layout);
            label = itemView.findViewById(R.id.filter_promotion_tv);
            checkBox = itemView.findViewById(R.id.promotion_list_item_checkbox);
        }
    }

    /**
     * Client-side filter that matches filter names containing the entered query string.
     */
    /*
     * Searches the item list using contains logic — a filter promotion/list item is shown
     * if its text contains the typed character sequence anywhere in the string.
     */
    public final class ElementFilter extends Filter {
        public final ShopFilterAdapter adapter;

        public ElementFilter(ShopFilterAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final Filter.FilterResults performFiltering(CharSequence charSequence) {
            // Build the result in a new list; displayedItems is only changed on the UI thread
            ArrayList<FilterElements> filtered = new ArrayList<>();
            Filter.FilterResults filterResults = new Filter.FilterResults();
            // The query must be non-null because length() is called on it. An empty query restores
            // every item in its original order.
            if (charSequence.length() == 0) {
                // Empty query: restore all items
                filtered.addAll(allItems);
            } else {
                // Non-empty query: keep items whose name contains the lowercased query
                String lowercaseQuery = charSequence.toString().toLowerCase().trim();
                for (FilterElements item : allItems) {
                    if (item.getText().toLowerCase().contains(lowercaseQuery)) {
                        filtered.add(item);
                    }
                }
            }

            NetworkHelper.logDebug("performFiltering", "Count Number ", "" + filtered.size());
            // publishResults copies values into displayedItems and points items at it.
            filterResults.values = filtered;
            filterResults.count = filtered.size();
            return filterResults;
        }

        @Override
        public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
            NetworkHelper.logDebug("publishResults", "Count Number 2 ", "" + ((List) filterResults.values).size());
            displayedItems.clear();
            displayedItems.addAll((List) filterResults.values);
            // After this, item text and counts in onBindViewHolder come from the same filtered
            // list.
            items = displayedItems;
            adapter.notifyDataSetChanged();
            if (items != null && items.isEmpty()) {
                // With no results, only the no_result child
                // inside emptyView is shown; with results, the whole emptyView is hidden.
                recyclerView.setVisibility(View.GONE);
                emptyView.findViewById(R.id.no_result).setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
        }
    }
}
