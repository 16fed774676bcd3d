/*
 * Shows the filter values of one category in a RecyclerView through FilterColorAdapter, which is
 * given the full value list and the current selections. Once the view exists, the apply button and
 * the activity's clear control both route to onClick, and a bus event with id 80022 is posted
 * carrying the category key and "false". Apply passes the adapter's selected elements to the
 * callback under the category key and then goes back. Clear drops every selection. onResume
 * reports a page change whose name depends on the activity's page type.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.appstate.NetworkHelper;
import com.nornenix.flagship.android.app.manager.ShopWagNPALinearLayoutManager;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchListActivity;
import com.nornenix.flagship.android.app.ui.shop.adapter.FilterColorAdapter;
import com.nornenix.flagship.android.app.ui.shop.adapter.FilterSummaryAdapter;
import com.nornenix.flagship.android.app.ui.shop.model.FilterElements;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.veltatia.mobile.walgreen.event.IEvent;
import com.calberel.android.framework.ui.ActionBarFragment;

import java.util.ArrayList;
import java.util.List;

public final class BrandFilterFragment extends ActionBarFragment implements View.OnClickListener
{
    /**
     * onClick casts this to SearchFilterFragment, so any other FilterSummaryListener passed in
     * fails with ClassCastException when apply is tapped.
     */
    public final FilterSummaryAdapter.FilterSummaryListener callback;
    public final List<FilterElements> filters;
    /**
     * onClick relies on this being set, and it is set only in onViewCreated.
     */
    public FilterColorAdapter filterAdapter;
    public final List<FilterElements> selectedFilters;
    public final String categoryKey;

    /**
     * Keeps the two lists by reference and does not copy them.
     */
    public BrandFilterFragment(String categoryKey, FilterSummaryAdapter.FilterSummaryListener callback, List<FilterElements> filters, List<FilterElements> selectedFilters) {
        this.categoryKey = categoryKey;
        this.callback = callback;
        this.filters = filters;
        this.selectedFilters = selectedFilters;
    }

    @Override
    public void onClick(final View view) {
        if (view.getId() == R.id.btn_apply) {
            // The adapter's own list is passed on. Clear later swaps in a new list instead of
            // emptying this one, so what was handed over here stays as it was.
            ArrayList<FilterElements> selectedDisplayTexts = filterAdapter.selectedElements;
            ((SearchFilterFragment) callback).updateFilter(categoryKey, selectedDisplayTexts);
            ((ShopSearchListActivity) getActivity()).onBackPressed();
        } else if (view.getId() == R.id.shop_filter_clear) {
            FilterColorAdapter adapter = filterAdapter;
            adapter.getClass();
            // Both the initial and the current selection lists are replaced, so no earlier
            // selection survives the clear.
            adapter.initialSelections = new ArrayList<>();
            adapter.selectedElements = new ArrayList<>();
            adapter.notifyDataSetChanged();
            // The view here is the activity's clear control, since that control is the one
            // registered with this listener. It hides itself once the selections are dropped.
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // With a null root the layout is inflated unattached, and the container argument is not
        // used.
        return View.inflate(this.getContext(), R.layout.layout_shop_filter, null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        String pType;
        // Any page type containing "PLP" gives "PLPFilter". Every other page type gives
        // "SLPFilter".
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
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Giving the root layout a listener makes it clickable, so taps on it are consumed here
        // and do not reach views underneath.
        view.findViewById(R.id.layout).setOnClickListener(new NoOpClickListener());
        // gray_line and shop_filter_clear are looked up in the activity, not in this fragment's
        // view.
        getActivity().findViewById(R.id.gray_line).setVisibility(View.VISIBLE);
        Button button = (Button) view.findViewById(R.id.btn_apply);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(this);
        // setOnClickListener replaces whatever listener the shared clear control had before.
        getActivity().findViewById(R.id.shop_filter_clear).setOnClickListener(this);
        RecyclerView filterList = view.findViewById(R.id.filter_recycler_view);
        filterList.setLayoutManager(new ShopWagNPALinearLayoutManager(getContext()));
        filterAdapter = new FilterColorAdapter(categoryKey, getActivity(), selectedFilters, filters);
        filterList.setAdapter(filterAdapter);
        // The event payload is a two-item list: the category key first, then the string "false".
        List<Object> list = new ArrayList<>();
        list.add(categoryKey);
        list.add("false");
        IEvent.Builder builder = new IEvent.Builder();
        builder.eventId = 80022;
        builder.eventObject = list;
        NetworkHelper.postBusEvent(builder.build());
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
