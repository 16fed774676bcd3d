/*
 * Click handler for one row of FilterSummaryAdapter. It takes the filter key at index and looks up
 * its facet type, then opens a filter fragment chosen first by that type and then by the key. Each
 * fragment receives the key, the panel's listener, the facet's elements (or, for price ranges, the
 * whole facet), and the values currently selected for that key. Nothing opens when the facet type
 * is null or empty.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.text.TextUtils;
import android.view.View;

import com.nornenix.flagship.android.app.ui.shop.fragment.BrandFilterFragment;
import com.nornenix.flagship.android.app.ui.shop.fragment.CategoryFilterFragment;
import com.nornenix.flagship.android.app.ui.shop.fragment.PriceRangeFragment;
import com.nornenix.flagship.android.app.ui.shop.fragment.ShopFilterFallbackFragment;
import com.nornenix.flagship.android.app.ui.shop.fragment.ShopFilterFragment;
import com.nornenix.flagship.android.app.ui.shop.fragment.ShopFilterFragment2;

import java.util.ArrayList;
import java.util.Map;

public final class FilterFacetClickListener implements View.OnClickListener {
    public final FilterSummaryAdapter panel;
    public final int index;

    public FilterFacetClickListener(FilterSummaryAdapter panel, int index) {
        this.panel = panel;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        FilterSummaryAdapter panel = this.panel;
        Map<String, String> facetType = panel.facetTypes;
        ArrayList<String> facetTypes = panel.filterKeys;
        int index = this.index;

        // TextUtils.isEmpty also covers a missing map entry, so a key with no facet type is
        // ignored.
        if (!TextUtils.isEmpty(facetType.get(facetTypes.get(index)))) {
            // The type checks, which ignore case, run before the key-name checks. So a key "brand"
            // whose type is "Colour" opens BrandFilterFragment, not ShopFilterFragment.
            if (panel.facetTypes.get(panel.filterKeys.get(this.index)).equalsIgnoreCase("Ratings")) {
                panel.showFragment(new ShopFilterFallbackFragment((String) panel.filterKeys.get(this.index), panel.listener, panel.facets.get(panel.filterKeys.get(this.index)).getElements(), panel.selectedFilters.get(panel.filterKeys.get(this.index))));

            } else if (panel.facetTypes.get(panel.filterKeys.get(this.index)).equalsIgnoreCase("Colour")) {
                panel.showFragment(new BrandFilterFragment((String) panel.filterKeys.get(this.index), panel.listener, panel.facets.get(panel.filterKeys.get(this.index)).getElements(), panel.selectedFilters.get(panel.filterKeys.get(this.index))));
            } else if (panel.facetTypes.get(panel.filterKeys.get(this.index)).equalsIgnoreCase("priceRange")) {
                // The price-range fragment gets the whole facet object rather than its element
                // list.
                panel.showFragment(new PriceRangeFragment((String) panel.filterKeys.get(this.index), panel.listener, panel.facets.get(panel.filterKeys.get(this.index)), panel.selectedFilters.get(panel.filterKeys.get(this.index))));
            } else if (!TextUtils.isEmpty((CharSequence) panel.filterKeys.get(this.index)) && ((String) panel.filterKeys.get(this.index)).equalsIgnoreCase("category")) {
                // The key "category" (any case) opens CategoryFilterFragment when no type check
                // above matched.
                panel.showFragment(new CategoryFilterFragment((String) panel.filterKeys.get(this.index), panel.listener, panel.facets.get(panel.filterKeys.get(this.index)).getElements(), panel.selectedFilters.get(panel.filterKeys.get(this.index))));
            } else if (!TextUtils.isEmpty((CharSequence) panel.filterKeys.get(this.index)) && ((String) panel.filterKeys.get(this.index)).equalsIgnoreCase("brand")) {
                // The key "brand" (any case) opens ShopFilterFragment.
                panel.showFragment(new ShopFilterFragment((String) panel.filterKeys.get(this.index), panel.listener, panel.facets.get(panel.filterKeys.get(this.index)).getElements(), panel.selectedFilters.get(panel.filterKeys.get(this.index))));
            } else {
                // Any other key with a non-empty type falls through to ShopFilterFragment2.
                panel.showFragment(new ShopFilterFragment2((String) panel.filterKeys.get(this.index), panel.listener, panel.facets.get(panel.filterKeys.get(this.index)).getElements(), panel.selectedFilters.get(panel.filterKeys.get(this.index))));
            }
        }
    }
}
