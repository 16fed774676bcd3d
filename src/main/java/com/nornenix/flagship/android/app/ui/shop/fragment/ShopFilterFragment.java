/*
 * Shows a searchable list of one category's filter values, backed by ShopFilterAdapter.
 * onCreateView inflates the shared filter layout, reveals its search area, makes the close icon
 * clear the search, and posts bus event 80022 with the category key and "false". onViewCreated
 * then wires apply, clear, the search watcher and keyboard hiding. Typed text reaches the
 * adapter's filter through SearchTextWatcher2. Apply hands the adapter's applied filters to the
 * callback under the category key and goes back. onResume reports a PLPFilter or SLPFilter page
 * change.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.appstate.NetworkHelper;
import com.nornenix.flagship.android.app.manager.ShopWagNPALinearLayoutManager;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchListActivity;
import com.nornenix.flagship.android.app.ui.shop.adapter.FilterSummaryAdapter;
import com.nornenix.flagship.android.app.ui.shop.adapter.ShopFilterAdapter;
import com.nornenix.flagship.android.app.ui.shop.model.FilterElements;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.veltatia.mobile.walgreen.event.IEvent;
import com.calberel.android.framework.ui.ActionBarFragment;

import java.util.ArrayList;
import java.util.List;

public final class ShopFilterFragment extends ActionBarFragment implements View.OnClickListener {
    /**
     * onClick casts this to SearchFilterFragment, so another FilterSummaryListener fails with
     * ClassCastException on apply.
     */
    public final FilterSummaryAdapter.FilterSummaryListener callback;
    /**
     * The close-icon view. SearchTextWatcher2 shows or hides it, and clicking it clears the search
     * box.
     */
    public LinearLayout filterContainer;
    public View filterView;
    public ShopFilterAdapter filterAdapter;
    public EditText searchBox;
    public RecyclerView filterList;
    public final List<FilterElements> filterElements;
    public final List<FilterElements> selectedFilters;
    public final String categoryKey;
    /**
     * One entry per filter element, built as text, a space and the count in parentheses. Text
     * "Soap" with count 12 gives "Soap (12)".
     */
    public final ArrayList<String> displayTexts = new ArrayList<>();

    public ShopFilterFragment(String categoryKey, FilterSummaryAdapter.FilterSummaryListener callback, List<FilterElements> filterElements, List<FilterElements> selectedFilters) {
        this.callback = callback;
        this.filterElements = filterElements;
        this.selectedFilters = selectedFilters;
        this.categoryKey = categoryKey;
    }

    @Override
    public void onClick(final View view) {
        if (view.getId() == R.id.btn_apply) {
            // The adapter's own list is passed on. Clear replaces it with a new list, so the
            // handed-over list is not emptied afterwards.
            ArrayList<FilterElements> selectedDisplayTexts = filterAdapter.appliedFilters;
            ((SearchFilterFragment) callback).updateFilter(categoryKey, selectedDisplayTexts);
            ((ShopSearchListActivity) getActivity()).onBackPressed();
        } else if (view.getId() == R.id.shop_filter_clear) {
            ShopFilterAdapter adapter = filterAdapter;
            adapter.getClass();
            // Both lists are replaced, so no earlier selection or applied filter survives the
            // clear.
            adapter.selectedItems = new ArrayList<>();
            adapter.appliedFilters = new ArrayList<>();
            adapter.notifyDataSetChanged();
            // The view here is the activity's clear control, which hides itself after clearing.
            view.setVisibility(View.GONE);
        } else if (view.getId() == R.id.filter_close_icon) {
            // Setting empty text fires SearchTextWatcher2, which hides the close icon and runs the
            // filter with "".
            this.searchBox.setText("");
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        ((ShopSearchListActivity) getActivity()).findViewById(R.id.gray_shadow_line).setVisibility(View.GONE);
        this.filterView = View.inflate(getContext(), R.layout.layout_shop_filter, null);
        this.filterView.findViewById(R.id.search).setVisibility(View.VISIBLE);
        // findViewById infers LinearLayout here, so the view with this id must be a LinearLayout,
        // or a ClassCastException follows.
        this.filterContainer = this.filterView.findViewById(R.id.filter_close_icon);
        this.filterContainer.setOnClickListener(this);
        getActivity().findViewById(R.id.gray_line).setVisibility(View.VISIBLE);
        ArrayList<Object> list = new ArrayList<>();
        list.add(categoryKey);
        list.add("false");
        IEvent.Builder builder = new IEvent.Builder();
        builder.eventId = 80022;
        builder.eventObject = list;
        // Here the event is posted during view creation, not in onViewCreated as in the other
        // filter fragments.
        NetworkHelper.postBusEvent(builder.build());
        return this.filterView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        String pType;
        if (((ShopSearchListActivity) getActivity()).getPageType().contains("PLP")) {
            pType = "PLPFilter";
        } else {
            pType = "SLPFilter";
        }
        GetFeedbackController.Builder builder = GetFeedbackController.builderFor(getActivity());
        builder.pageName = pType;
        builder.build().handlePageChange(pType);
    }

    @Override
    public final void onViewCreated(View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Giving the root layout a listener makes it clickable, so taps on it are consumed here
        // and do not reach views underneath.
        view.findViewById(R.id.layout).setOnClickListener(new NoOpClickListener());
        for (FilterElements element : filterElements) {
            String displayText = element.getText() + " (" + element.getCount() + ")";
            displayTexts.add(displayText);
        }
        Button button = (Button) view.findViewById(R.id.btn_apply);
        searchBox = (EditText) view.findViewById(R.id.search_brand);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(this);
        getActivity().findViewById(R.id.shop_filter_clear).setOnClickListener(this);
        this.filterList = view.findViewById(R.id.filter_recycler_view);
        TextView noResults = view.findViewById(R.id.no_result);
        this.filterList.setLayoutManager(new ShopWagNPALinearLayoutManager(getContext()));
        // The adapter also receives the RecyclerView and the no-results text view.
        filterAdapter = new ShopFilterAdapter(categoryKey, getActivity(), selectedFilters, filterElements, this.filterList, noResults);
        this.filterList.setAdapter(this.filterAdapter);
        // The watcher reads filterAdapter on the first change, so it is attached only after the
        // adapter exists.
        this.searchBox.addTextChangedListener(new SearchTextWatcher2(this));
        filterList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(@NonNull final RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The keyboard hides as soon as the user
                // drags the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    NetworkHelper.hideKeyboard(getContext(), ShopFilterFragment.this.searchBox.getWindowToken());
                }
            }
        });
    }

    /**
     * Does nothing on click. Its only effect is to make the view it is set on clickable.
     */
    public static final class NoOpClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
        }
    }
}
