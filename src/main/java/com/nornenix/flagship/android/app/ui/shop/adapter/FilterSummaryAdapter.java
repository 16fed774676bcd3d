/*
 * Lists filter facets as summary rows, each showing the facet name and a text summary of its
 * current selection. The constructor fixes the row order in `filterKeys`: category, brand, rating,
 * price-range, promotion and colour facets are pinned first, then the rest of `sortedFacets` in
 * their given order. `onBindViewHolder` chooses each summary from the facet's type in `facetTypes`
 * and its entry in `selectedFilters`, and attaches a `FilterFacetClickListener` for that position.
 * `showFragment` either returns to a fragment already on the back stack or adds it to the
 * activity's container.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.fragment.SearchFilterFragment;
import com.nornenix.flagship.android.app.ui.shop.model.FilterElements;
import com.nornenix.flagship.android.app.ui.shop.model.FilterFacet;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.calberel.android.framework.ui.ActionBarFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FilterSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FragmentActivity activity;
    public final FilterSummaryListener listener;
    /**
     * Holds the facet key strings in display order; RecyclerView positions index directly into
     * this list.
     */
    public final ArrayList filterKeys;
    public Map<String, List<FilterElements>> selectedFilters;
    public final Map<String, List<FilterElements>> originalFilters;
    public final Map<String, FilterFacet> facets;
    public final Map<String, String> facetTypes;
    public final boolean expanded;

    public FilterSummaryAdapter(SearchFilterFragment listener, FragmentActivity activity, ArrayList sortedFacets, HashMap selectedFilters, Map<String, FilterFacet> facets, Map<String, String> facetTypes, boolean expanded) {
        this.selectedFilters = selectedFilters;
        // Both fields start as the same map reference; only `selectedFilters` can later be
        // reassigned.
        this.originalFilters = selectedFilters;
        this.activity = activity;
        this.listener = listener;
        this.facets = facets;
        this.facetTypes = facetTypes;
        // Category, brand, ratings, price, promotions and colour come first; the remaining facets follow
        ArrayList pinnedFacets = new ArrayList();
        String promotions = "";

        ArrayList<String> arrFacets = sortedFacets;
        // If several keys contain "promotion" in any case, the last one in `sortedFacets` is the
        // one pinned.
        for (String key : arrFacets) {
            if (!TextUtils.isEmpty(key) && key.toLowerCase().contains("promotion")) {
                promotions = key;
            }
        }
        // Nothing is pinned for an empty list, so `filterKeys` then ends up empty.
        if (!sortedFacets.isEmpty()) {
            // The lowercase spelling is checked first, so at most one of the two spellings is
            // pinned.
            if (sortedFacets.contains("category")) {
                pinnedFacets.add("category");
            } else if (sortedFacets.contains("Category")) {
                pinnedFacets.add("Category");
            }
            if (sortedFacets.contains("brand")) {
                pinnedFacets.add("brand");
            } else if (sortedFacets.contains("Brand")) {
                pinnedFacets.add("Brand");
            }

            // The lowercase branch runs only when no type is exactly "Ratings". Either branch pins
            // every key whose type matches "ratings" ignoring case, in the map's iteration order.
            // These keys come from `facetTypes`, not from `sortedFacets`.
            if (facetTypes.containsValue("Ratings")) {
                for (Map.Entry<String, String> entry : facetTypes.entrySet()) {
                    String ratingKey = entry.getKey();
                    if (facetTypes.get(ratingKey).equalsIgnoreCase("Ratings")) {
                        pinnedFacets.add(ratingKey);
                    }
                }
            } else if (facetTypes.containsValue("ratings")) {
                for (Map.Entry<String, String> entry : facetTypes.entrySet()) {
                    String ratingKey = entry.getKey();
                    if (facetTypes.get(ratingKey).equalsIgnoreCase("ratings")) {
                        pinnedFacets.add(ratingKey);
                    }
                }
            }
            // Price facets are pinned only if some type value is exactly "priceRange"; the loop
            // then matches any case.
            if (facetTypes.containsValue("priceRange")) {
                for (Map.Entry<String, String> entry : facetTypes.entrySet()) {
                    String priceKey = entry.getKey();
                    if (facetTypes.get(priceKey).equalsIgnoreCase("priceRange")) {
                        pinnedFacets.add(priceKey);
                    }
                }
            }
            // The promotion key found above is placed after the price facets.
            if (sortedFacets.contains(promotions)) {
                pinnedFacets.add(promotions);
            }
            if (facetTypes.containsValue("Colour")) {
                for (Map.Entry<String, String> entry : facetTypes.entrySet()) {
                    String colourKey = entry.getKey();
                    if (facetTypes.get(colourKey).equalsIgnoreCase("Colour")) {
                        pinnedFacets.add(colourKey);
                    }
                }
            }
        }
        // Appends the remaining keys in their original order, skipping empty keys and any key
        // already pinned, so no key appears twice.
        for (String key : arrFacets) {
            if (!TextUtils.isEmpty(key)) {
                if (!pinnedFacets.contains(key)) {
                    pinnedFacets.add(key);
                }
            }
        }
        this.filterKeys = pinnedFacets;
        this.expanded = expanded;
    }

    @Override
    public final int getItemCount() {
        return this.filterKeys != null ? this.filterKeys.size() : 0;
    }

    /**
     * The tag is the fragment's class name. `popBackStackImmediate` with flags 0 returns to the
     * newest back-stack entry of that name if one exists. Only when none exists is the fragment
     * added to `fragment_container` and recorded under that tag. `activity` must be an
     * `AppCompatActivity` for the cast to work.
     */
    public final void showFragment(ActionBarFragment fragment) {
        String tag = fragment.getClass().getName();
        FragmentManager fragmentManager = ((AppCompatActivity) this.activity).getSupportFragmentManager();
        if (!fragmentManager.popBackStackImmediate(tag, 0)) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.addToBackStack(tag);
            transaction.commit();
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FilterSummaryAdapter.SummaryViewHolder summaryViewHolder = (FilterSummaryAdapter.SummaryViewHolder) holder;
        summaryViewHolder.label.setText(ShopUtils.capitalizeWords((String) this.filterKeys.get(position)));
        // With no selection in any facet, price facets show their full range and every other facet
        // shows "All".
        if (this.selectedFilters.isEmpty()) {
            // Every key in `filterKeys` needs an entry in `facetTypes`, because its type is read
            // here without a null check.
            if (this.facetTypes.get(this.filterKeys.get(position)).equalsIgnoreCase("PriceRange")) {
                if (this.facets != null) {
                    // The range is widened to whole numbers: the minimum is floored and the
                    // maximum is ceiled. For example, a minimum of "2.49" and a maximum of "19.01"
                    // become currency-prefixed 2 and 20.
                    int minPriceInt = (int) Math.floor(Double.parseDouble(((FilterFacet) this.facets.get(this.filterKeys.get(position))).getMinimum()));
                    int maxPriceInt = (int) Math.ceil(Double.parseDouble(this.facets.get(this.filterKeys.get(position)).getMaximum()));
                    String currencyPrefix = holder.itemView.getContext().getResources().getString(R.string.currency);
                    summaryViewHolder.selectedLabel.setText(currencyPrefix + minPriceInt + " - " + currencyPrefix + maxPriceInt);
                }
            } else {
                summaryViewHolder.selectedLabel.setText("All");
            }
        } else if (this.facetTypes != null && this.facetTypes.get(this.filterKeys.get(position)).equalsIgnoreCase("PriceRange")) {
            if (this.facets != null) {
                int minPriceInt = (int) Math.floor(Double.parseDouble(((FilterFacet) this.facets.get(this.filterKeys.get(position))).getMinimum()));
                int maxPriceInt = (int) Math.ceil(Double.parseDouble(this.facets.get(this.filterKeys.get(position)).getMaximum()));
                String currencyPrefix = holder.itemView.getContext().getResources().getString(R.string.currency);
                summaryViewHolder.selectedLabel.setText(currencyPrefix + minPriceInt + " - " + currencyPrefix + maxPriceInt);
            }
        } else if (this.selectedFilters.get(this.filterKeys.get(position)) != null && !this.selectedFilters.get(this.filterKeys.get(position)).isEmpty()) {
            // Matches on the key name, not the type. For example, three selected elements show "3
            // selected".
            if (((String) this.filterKeys.get(position)).equalsIgnoreCase("Promotions")) {
                summaryViewHolder.selectedLabel.setText(this.selectedFilters.get(this.filterKeys.get(position)).size() +" selected" );
            } else if (this.facetTypes != null && this.facetTypes.get(this.filterKeys.get(position)).equalsIgnoreCase("Colour")) {
                // For colours, the text before the first "#" of each element is joined with ", ",
                // and elements without "#" are skipped. For example, "Red#x" and "Blue#y" give
                // "Red, Blue".
                StringBuilder stringBuilder = new StringBuilder();
                for (FilterElements element : this.selectedFilters.get(this.filterKeys.get(position))) {
                    if (element.getText().contains("#")) {
                        String[] text = element.getText().split("#");
                        if (stringBuilder.toString().isEmpty()) {
                            stringBuilder.append(text[0]);
                        } else {
                            stringBuilder.append(", " + text[0]);
                        }
                    }
                    // The label is set after each element, so it ends with the fully joined text.
                    summaryViewHolder.selectedLabel.setText(stringBuilder);
                }
            } else if (this.facetTypes != null && this.facetTypes.get(this.filterKeys.get(position)).equalsIgnoreCase("Ratings")) {
                StringBuilder stringBuilder = new StringBuilder();
                for (FilterElements element : this.selectedFilters.get(this.filterKeys.get(position))) {
                    // Each element's text must parse as an integer, and every rating from 5 down
                    // to it is listed. For example, "3" gives "5 Stars, 4 Stars, 3 Stars".
                    for (int rate = 5; rate >= Integer.parseInt(element.getText()); rate--) {
                        if (stringBuilder.length() == 0) {
                            stringBuilder.append(rate + " Stars");
                        } else {
                            stringBuilder.append(", " + rate + " Stars");
                        }
                    }
                }
                summaryViewHolder.selectedLabel.setText(stringBuilder);
            } else {
                // Any other facet type shows its selected element texts joined with ", ".
                StringBuilder stringBuilder = new StringBuilder();
                for (FilterElements element : this.selectedFilters.get(this.filterKeys.get(position))) {
                    if (stringBuilder.toString().isEmpty()) {
                        stringBuilder.append(element.getText());
                    } else {
                        stringBuilder.append(", " + element.getText());
                    }
                }
                summaryViewHolder.selectedLabel.setText(stringBuilder);
            }
        } else {
            summaryViewHolder.selectedLabel.setText("All");
        }
        // A new listener is attached on each bind, carrying the position that was just bound.
        summaryViewHolder.itemView.setOnClickListener(new FilterFacetClickListener(this, position));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // `attachToRoot` is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_filter_list_item, parent, false);
        return new FilterSummaryAdapter.SummaryViewHolder(itemView);
    }


    /**
     * Declares no methods; it only types the `listener` field, which the constructor fills with a
     * `SearchFilterFragment`.
     */
    public interface FilterSummaryListener {


    }

    public final class SummaryViewHolder extends RecyclerView.ViewHolder {

        public final TextView label;
        public final TextView selectedLabel;

        public SummaryViewHolder(View view) {
            super(view);
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.shop_filter_list_item_layout);
            this.label = (TextView) view.findViewById(R.id.shop_filter_list_item_label);
            this.selectedLabel = (TextView) view.findViewById(R.id.shop_filter_list_item_selected_label);
        }
    }


}
