/*
 * Builds the filter screen for a product search. loadFilterResults runs the search with
 * selectedFilterValues, and resultsCallback turns the returned facets into the titles, facet map
 * and type map behind a FilterSummaryAdapter. Child screens such as PriceRangeFragment call
 * updateFilter, which keeps chosen elements in selectedFilters by facet title, rebuilds
 * selectedFilterValues by facet key, turns on side sort and reloads. Apply copies both maps into
 * the host, which must be a ShopSearchResultsFragment, resets its paging, fetches page 0, tracks
 * an analytics action and goes back. Clear empties the selection, or restores initialFilters when
 * the category facet is hidden.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import t0.AnalyticsTracker;
import app.appstate.NetworkHelper;
import com.nornenix.flagship.android.app.manager.ShopWagNPALinearLayoutManager;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopBaseActivity;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchListActivity;
import com.nornenix.flagship.android.app.ui.shop.adapter.FilterSummaryAdapter;
import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager;
import com.nornenix.flagship.android.app.ui.shop.model.FilterElements;
import com.nornenix.flagship.android.app.ui.shop.model.FilterFacet;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchResponseV2;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.veltatia.mobile.walgreen.event.IEvent;
import com.calberel.android.cui.Alert;
import com.calberel.android.framework.ui.ActionBarFragment;
import com.calberel.android.framework.component.network.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SearchFilterFragment extends ActionBarFragment implements View.OnClickListener, FilterSummaryAdapter.FilterSummaryListener {
    public FilterSummaryAdapter filterAdapter;
    /**
     * Facet key to list of element keys or price expressions sent with each search; null when
     * nothing is selected.
     */
    public Map<String, ArrayList<String>> selectedFilterValues;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public ShopSearchResponseV2 searchResponse;
    /**
     * Facet texts in response order, minus category when hidden; created in onViewCreated and
     * cleared, not replaced, on each response.
     */
    public ArrayList facetTitles;
    public TextView clearButton, clearLabel;
    /**
     * Keyed by facet text, like facetTypes and selectedFilters.
     */
    public Map<String, FilterFacet> selectedFacets = new HashMap<>();
    public Map<String, String> facetTypes = new HashMap<>();
    public final SearchFilterHost filterHost;
    /**
     * Passed to each search; any updateFilter sets it, Clear unsets it, and applyFilters hands it
     * to the host only when the config flag is "true".
     */
    public boolean sideSortEnabled = false;
    public Button applyButton;
    public View grayLine, grayShadowLine;
    /**
     * Facet title to list of FilterElements; the constructor's copy is shallow, so the inner lists
     * are still shared with the caller.
     */
    public HashMap selectedFilters;

    /**
     * Filters present when the screen opened; read only by Clear when the category facet is
     * hidden.
     */
    public final HashMap initialFilters;

    public final boolean hideCategoryFacet;

    public final String searchQuery;

    /**
     * Declares nothing; applyFilters and the analytics calls cast the host to
     * ShopSearchResultsFragment.
     */
    public interface SearchFilterHost {

    }


    /**
     * selectedFilters and initialFilters are copied, so both must be non-null;
     * selectedFilterValues is kept as given and shared with the caller.
     */
    public SearchFilterFragment(String searchQuery, SearchFilterHost filterHost, Map selectedFilters, Map selectedFilterValues, boolean hideCategoryFacet, HashMap initialFilters, boolean sideSortEnabled) {
        this.searchQuery = searchQuery;
        this.filterHost = filterHost;
        this.selectedFilters = new HashMap<>(selectedFilters);
        this.initialFilters = new HashMap<>(initialFilters);
        this.selectedFilterValues = selectedFilterValues;
        this.hideCategoryFacet = hideCategoryFacet;
        this.sideSortEnabled = sideSortEnabled;
    }

    /**
     * Offline, an alert offers try again, which calls this method again, or close; online, the
     * host's state is replaced before it fetches.
     */
    public final void applyFilters() {
        boolean isInternetConnected = NetworkHelper.isNetworkConnected(getActivity());
        if (!isInternetConnected) {
            Alert.showDialog(getActivity(), "",
                    getActivity().getString(R.string.common_ui_alert_InternetConnection),
                    getActivity().getString(R.string.alert_button_try_again), (dialog, which) -> {
                        applyFilters();
                    }, getActivity().getString(R.string.alert_button_close), new DismissCloseListener());
        } else {
            HashMap filterElements = selectedFilters;
            Map<String, ArrayList<String>> filterMap = selectedFilterValues;
            boolean isRefined = sideSortEnabled;
            // Filters and paging are written into the host before fetchPage(0), so the first page
            // uses the new selection.
            ShopSearchResultsFragment resultsFragment = (ShopSearchResultsFragment) filterHost;
            resultsFragment.selectedFilterElements = filterElements;
            resultsFragment.filterMap = filterMap;
            // Both offsets return to 0 so paging restarts from the start of the filtered list.
            resultsFragment.loadedOffset = 0;
            resultsFragment.isFilteredList = true;
            // parseBoolean yields false for a missing value or anything but "true" in any case, so
            // isRefined then stays false.
            if (Boolean.parseBoolean(com.adobe.marketing.mobile.util.AppConfig.value("Shop",
                    "SearchMxAppSideSortFilterForSponsoredProductsEnabled"))) {
                resultsFragment.isRefined = isRefined;
            } else {
                resultsFragment.isRefined = false;
            }
            resultsFragment.requestedOffset = 0;
            resultsFragment.fetchPage(0);

            // Analytics is sent only when a selection exists.
            if (filterMap != null && !filterMap.isEmpty()) {
                String omItemizer1 = "", omItemizer2 = "";
                // Joins every value across facets and every facet key with " | ", then drops the
                // trailing separator; {"brand":["b1","b2"],"color":["red"]} gives "b1 | b2 | red"
                // and "brand | color", in HashMap iteration order.
                for (Map.Entry<String, ArrayList<String>> filter : filterMap.entrySet()) {
                    for (String valKey : filter.getValue()) {
                        omItemizer1 = omItemizer1 + valKey + " | ";
                    }
                    omItemizer2 = omItemizer2 + filter.getKey() + " | ";
                }
                String eVarVal = omItemizer1.substring(0, omItemizer1.length() - 3);
                String partOfEVar25 = omItemizer2.substring(0, omItemizer2.length() - 3);

                // Category browsing omits the search term and uses the "PLP Filter" action; search
                // includes searchTerm and uses "Search List Filter"; isVariantTwo picks V2 or V1.
                if (((ShopSearchResultsFragment) filterHost).isCategoryBrowse) {
                    if (((ShopSearchResultsFragment) filterHost).isVariantTwo) {
                        AnalyticsTracker.trackAction(((ShopSearchResultsFragment) filterHost).getActivity(), "Page VariantA1B@C~" +
                                        "ChannelA1B@C~Filter NameA1B@C~Filter Value", "V2A1B@C~" + ((ShopSearchResultsFragment) filterHost).getString(R.string.omniture_contextual_data_key) + "A1B@C~" +
                                        partOfEVar25 + "A1B@C~" + eVarVal,
                                "PLP Filter");
                    } else {
                        AnalyticsTracker.trackAction(((ShopSearchResultsFragment) filterHost).getActivity(), "Page VariantA1B@C~" +
                                        "ChannelA1B@C~Filter NameA1B@C~Filter Value", "V1A1B@C~" + ((ShopSearchResultsFragment) filterHost).getString(R.string.omniture_contextual_data_key) + "A1B@C~" +
                                        partOfEVar25 + "A1B@C~" + eVarVal,
                                "PLP Filter");
                    }
                } else {
                    if (((ShopSearchResultsFragment) filterHost).isVariantTwo) {
                        AnalyticsTracker.trackAction(((ShopSearchResultsFragment) filterHost).getActivity(), "Page VariantA1B@C~" +
                                        "SearchTermA1B@C~ChannelA1B@C~Filter NameA1B@C~Filter Value", "V2A1B@C~" + ((ShopSearchResultsFragment) filterHost).searchTerm + "A1B@C~" + ((ShopSearchResultsFragment) filterHost).getString(R.string.omniture_contextual_data_key) + "A1B@C~" +
                                        partOfEVar25 + "A1B@C~" + eVarVal,
                                "Search List Filter");
                    } else {
                        AnalyticsTracker.trackAction(((ShopSearchResultsFragment) filterHost).getActivity(), "Page VariantA1B@C~" +
                                        "SearchTermA1B@C~ChannelA1B@C~Filter NameA1B@C~Filter Value", "V1A1B@C~" + ((ShopSearchResultsFragment) filterHost).searchTerm + "A1B@C~" + ((ShopSearchResultsFragment) filterHost).getString(R.string.omniture_contextual_data_key) + "A1B@C~" +
                                        partOfEVar25 + "A1B@C~" + eVarVal,
                                "Search List Filter");
                    }
                }

            }
            ((ShopSearchListActivity) getActivity()).onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Clear acts only after a response with facets has built the adapter, which also ensures
        // searchResponse is set for the loop below.
        if (v.getId() == R.id.btn_apply) {
            applyFilters();
        } else if (v.getId() == R.id.filter_clear_button) {
            if (filterAdapter != null) {
                // notifyDataSetChanged only schedules a rebind, so in expanded mode the adapter
                // binds with originalFilters, assigned just after.
                filterAdapter.selectedFilters = new HashMap();

                filterAdapter.notifyDataSetChanged();

                if (filterAdapter.expanded) {
                    filterAdapter.selectedFilters = filterAdapter.originalFilters;
                }

                // Fresh maps drop the adapter's reference to the old selection.
                selectedFilters = new HashMap();
                selectedFilterValues = new HashMap();

                // With the category facet hidden, Clear restores the opening filters instead of
                // emptying them. After this, selectedFilters is a copy of initialFilters, so
                // updateFilter edits leave the opening filters intact.
                if (hideCategoryFacet) {
                    selectedFilters = new HashMap<>(initialFilters);

                    if (initialFilters == null || initialFilters.isEmpty()) {
                        selectedFilterValues = null;
                    } else {
                        selectedFilterValues = new HashMap<>();
                        // Each opening title's element keys are stored under that facet's key.
                        for (Object o : initialFilters.entrySet()) {
                            Map.Entry entry = (Map.Entry) o;
                            String key = (String) entry.getKey();
                            ArrayList<String> keys = new ArrayList<>();

                            for (int j = 0; j < ((List) initialFilters.get(key)).size(); j++) {
                                keys.add(((FilterElements) ((List) initialFilters.get(key)).get(j)).getKey());
                            }

                            String keyName = "";
                            // No break, so the last facet whose text matches the title wins;
                            // keyName stays as initialised if none match.
                            for (FilterFacet facet : searchResponse.getProducts().getFacets()) {
                                if (!TextUtils.isEmpty(facet.getText())) {
                                    if (facet.getText().equalsIgnoreCase(key)) {
                                        keyName = facet.getKey();
                                    }
                                }
                            }
                            selectedFilterValues.put(keyName, keys);
                        }
                    }
                }

                // Hides clear, turns off side sort and reloads the facets with the reset
                // selection.
                clearButton.setVisibility(View.GONE);
                sideSortEnabled = false;
                loadFilterResults();
            }
        }
    }

    public final ResponseCallback resultsCallback = new ResponseCallback() {


        @Override
        public void onSuccess(Object result) {
            // Results may arrive after the fragment has left its activity; then nothing is
            // touched.
            if (getActivity() == null || !isAdded()) {
                return;
            }
            ShopSearchResponseV2 response = (ShopSearchResponseV2) result;
            progressBar.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // With no facets to show, the current selection goes straight to the host and the
            // screen closes.
            if (response == null || response.getProducts() == null || response.getProducts().getFacets() == null || response.getProducts().getFacets().isEmpty()) {
                applyFilters();
            } else {
                searchResponse = response;
                selectedFacets = new HashMap<>();
                facetTypes = new HashMap<>();
                facetTitles.clear();
                for (FilterFacet facet : searchResponse.getProducts().getFacets()) {
                    // The category facet is matched by key, ignoring case; the maps are keyed by
                    // text, so a repeated text overwrites earlier entries while facetTitles lists
                    // it twice.
                    if (hideCategoryFacet && facet.getKey().equalsIgnoreCase("category")) {
                        continue;
                    }
                    selectedFacets.put(facet.getText(), facet);
                    facetTypes.put(facet.getText(), facet.getType());
                    facetTitles.add(facet.getText());
                }

                recyclerView.setLayoutManager(new ShopWagNPALinearLayoutManager(getContext()));
                // A new adapter per response, holding the live selectedFilters map.
                filterAdapter = new FilterSummaryAdapter(SearchFilterFragment.this, getActivity(), facetTitles, selectedFilters, selectedFacets,
                        facetTypes, hideCategoryFacet);
                recyclerView.setAdapter(filterAdapter);
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {
            // Shown only to a live, attached activity; OK dismisses the alert and leaves the
            // filter screen.
            if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed() && isAdded()) {
                progressBar.setVisibility(View.GONE);
                Alert.showDialog(getActivity(), getString(R.string.connection_error_alert_title), getString(R.string.connection_error_alert_msg),
                        getString(R.string.alert_button_ok), (dialog, which) -> {
                            dialog.dismiss();
                            getActivity().onBackPressed();
                        }, null, null);
            }
        }
    };

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The progress bar and list are needed by loadFilterResults and resultsCallback.
        View view = View.inflate(getContext(), R.layout.layout_shop_filter, null);
        progressBar = view.findViewById(R.id.progress);
        recyclerView = view.findViewById(R.id.filter_recycler_view);
        return view;
    }


    @Override
    public final void onDestroyView() {
        // Restores the cart icon that onViewCreated hid.
        super.onDestroyView();
        ((ShopBaseActivity) getActivity()).setCartIconVisible(true);
    }


    @Override
    public final void onResume() {
        super.onResume();
        String pageID;
        // Same page rule as PriceRangeFragment; this screen also sets the controller's page name
        // afterwards.
        if (((ShopSearchListActivity) getActivity()).getPageType().contains("PLP")) {
            pageID = "PLPFilter";
        } else {
            pageID = "SLPFilter";
        }

        GetFeedbackController.Builder builger = GetFeedbackController.builderFor(getActivity());
        builger.pageName = pageID;
        GetFeedbackController controller = builger.build();
        controller.handlePageChange(pageID);
        controller.setPageName(pageID);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadFilterResults();
        ((ShopBaseActivity) getActivity()).setCartIconVisible(false);
        grayLine = getActivity().findViewById(R.id.gray_line);
        grayShadowLine = getActivity().findViewById(R.id.gray_shadow_line);
        grayLine.setVisibility(View.VISIBLE);
        grayShadowLine.setVisibility(View.GONE);

        // The clear controls live in the activity's layout and must be found before
        // updateClearButtonVisibility runs.
        clearButton = getActivity().findViewById(R.id.filter_clear_button);
        clearLabel = getActivity().findViewById(R.id.filter_clear);
        clearButton.setOnClickListener(this);

        View filterLayout = view.findViewById(R.id.layout);
        filterLayout.setOnClickListener(new EmptyClickListener());

        facetTitles = new ArrayList();

        applyButton = view.findViewById(R.id.btn_apply);
        applyButton.setVisibility(View.VISIBLE);
        applyButton.setOnClickListener(this);


        // Payload ["Filter", "true", "showBackArrow"] posted with event id 80022.
        ArrayList<String> data = new ArrayList<>();
        data.add("Filter");
        updateClearButtonVisibility();
        if (selectedFilters != null && (!selectedFilters.isEmpty())) {
            data.add("true");
        } else {
            data.add("true");
        }

        data.add("showBackArrow");
        IEvent.Builder eventBuilder = new IEvent.Builder();
        eventBuilder.eventId = 80022;
        eventBuilder.eventObject = data;
        IEvent mEvent = eventBuilder.build();
        NetworkHelper.postBusEvent(mEvent);

    }

    /**
     * The key is matched case-insensitively against facetTitles but stored as given; a null or
     * empty list removes it, and an unknown title changes nothing.
     */
    public final void updateFilter(String key, ArrayList keys) {
        for (String facet : (ArrayList<String>) facetTitles) {
            if (!TextUtils.isEmpty(facet)) {
                if (facet.equalsIgnoreCase(key)) {
                    if (keys == null || keys.isEmpty())
                        selectedFilters.remove(key);
                    else
                        selectedFilters.put(key, keys);
                }
            }
        }

        updateClearButtonVisibility();

        // selectedFilterValues is rebuilt from scratch from the whole selection, not patched for
        // the one key.
        if (selectedFilters == null || selectedFilters.isEmpty()) {
            selectedFilterValues = null;
        } else {
            selectedFilterValues = new HashMap<>();

            List<FilterElements> ratingFilterElements = new ArrayList<>();
            String priceRangeFacetName = "";
            String ratingFacetName = "";
            for (Object o : selectedFilters.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                String key1 = (String) entry.getKey();
                ArrayList<String> keys1 = new ArrayList<>();

                // Finds the rating and price-range facet titles by type; the last facet of each
                // type wins.
                for (FilterFacet facet : searchResponse.getProducts().getFacets()) {
                    if (facet.getType().equalsIgnoreCase("Ratings")) {
                        ratingFacetName = facet.getText();
                        ratingFilterElements = facet.getElements();
                    } else if (facet.getType().equalsIgnoreCase("priceRange")) {
                        priceRangeFacetName = facet.getText();
                    }
                }

                // Rating "3" collects the keys of the rating elements whose text is 3, 4 or 5;
                // ratings above 5 are never added.
                if (key1.equalsIgnoreCase(ratingFacetName)) {
                    // A rating selection covers every rating from the chosen one up to 5
                    int startRatingValue = Integer.parseInt(((FilterElements) ((List) selectedFilters.get(key1)).get(0)).getText());

                    for (int i = startRatingValue; i <= 5; i++) {
                        for (FilterElements element : ratingFilterElements) {
                            if (i == Integer.parseInt(element.getText())) {
                                keys1.add(element.getKey());
                            }
                        }
                    }
                } else if (key1.equalsIgnoreCase(priceRangeFacetName)) {
                    // Price bounds are sent as ">=" / "<=" expressions
                    for (int i = 0; i < ((List) selectedFilters.get(key1)).size(); i++) {
                        if (((FilterElements) ((List) selectedFilters.get(key1)).get(i)).getKey().equalsIgnoreCase("min")) {
                            keys1.add(">=" + ((FilterElements) ((List) selectedFilters.get(key1)).get(i)).getText());
                        } else {
                            keys1.add("<=" + ((FilterElements) ((List) selectedFilters.get(key1)).get(i)).getText());
                        }
                    }
                } else {
                    // Other facets send their element keys unchanged.
                    for (int i = 0; i < ((List) selectedFilters.get(key1)).size(); i++) {
                        keys1.add(((FilterElements) ((List) selectedFilters.get(key1)).get(i)).getKey());
                    }
                }

                String key1Value = "";
                // Maps the title to its facet key; the last text match wins.
                for (FilterFacet facet : searchResponse.getProducts().getFacets()) {
                    if (!TextUtils.isEmpty(facet.getText())) {
                        if (facet.getText().equalsIgnoreCase(key1)) {
                            key1Value = facet.getKey();
                        }
                    }
                }
                selectedFilterValues.put(key1Value, keys1);
            }
        }

        // Every update turns on side sort for this and later searches until Clear.
        sideSortEnabled = true;
        loadFilterResults();
    }

    /**
     * The clear label is always hidden; with the category facet hidden, the button needs at least
     * two entries, so one entry alone keeps it hidden.
     */
    public final void updateClearButtonVisibility() {
        clearLabel.setVisibility(View.GONE);
        if ((selectedFilters != null  && !hideCategoryFacet && selectedFilters.size() > 0) ||
                (hideCategoryFacet && selectedFilters.size() > 1)) {
            clearButton.setVisibility(View.VISIBLE);
        } else {
            clearButton.setVisibility(View.GONE);
        }
    }

    /**
     * Offline, try again repeats this call and close dismisses the alert; online, the list is
     * hidden behind the progress bar until resultsCallback replies.
     */
    public final void loadFilterResults() {
        boolean isInternetConnected = NetworkHelper.isNetworkConnected(getActivity());
        if (!isInternetConnected) {
            Alert.showDialog(getActivity(), "",
                    getActivity().getString(R.string.common_ui_alert_InternetConnection),
                    getActivity().getString(R.string.alert_button_try_again), (dialog, which) -> {
                        loadFilterResults();
                    },
                    getActivity().getString(R.string.alert_button_close), new DismissCloseAlertListener());
        } else {
            progressBar.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            // Searches with selectedFilterValues, the configured default sort key, offset 0,
            // hideCategoryFacet and sideSortEnabled.
            BasketManager.searchProducts(getActivity(), searchQuery, resultsCallback, false, false,
                    true, selectedFilterValues, com.adobe.marketing.mobile.util.AppConfig.value("Shop",
                            "SearchMxDefaultSortKey"), 0, hideCategoryFacet, "", false, sideSortEnabled, false);
        }
    }

}
