/*
 * Shows filter choices in a RecyclerView backed by RatingFilterAdapter and sends the chosen
 * entries back when Apply is pressed. onViewCreated builds the adapter and wires Apply and the
 * activity-owned clear control to this fragment, so onClick depends on that setup having run.
 * Clear resets the adapter's selection in place and leaves the screen open. onResume casts the
 * host to ShopSearchListActivity to choose the page name it reports, so the fragment only works
 * inside that activity.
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
import com.nornenix.flagship.android.app.ui.shop.adapter.FilterSummaryAdapter;
import com.nornenix.flagship.android.app.ui.shop.adapter.RatingFilterAdapter;
import com.nornenix.flagship.android.app.ui.shop.model.FilterElements;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.veltatia.mobile.walgreen.event.IEvent;
import com.calberel.android.framework.ui.ActionBarFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Rating variant of the filter screen. Apply sends the adapter's selectedElements to the listener,
 * which must be a SearchFilterFragment.
 */
public final class ShopFilterFallbackFragment extends ActionBarFragment implements View.OnClickListener {
    /**
     * Null until onViewCreated creates it; onClick reads it.
     */
    public RatingFilterAdapter adapter;
    public final List<FilterElements> filterElements;
    public final FilterSummaryAdapter.FilterSummaryListener listener;
    public final String searchTerm;
    /**
     * Previously chosen entries, passed unchanged to the adapter.
     */
    public final List<FilterElements> selectedFilters;

    public ShopFilterFallbackFragment(String str, FilterSummaryAdapter.FilterSummaryListener filterSummaryListener, List<FilterElements> list, List<FilterElements> list2) {
        this.listener = filterSummaryListener;
        this.filterElements = list;
        this.selectedFilters = list2;
        this.searchTerm = str;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (v.getId() == R.id.btn_apply) {
            // The adapter's list reference is handed over; a later clear assigns a new list
            // instead of emptying this one, so the sent list is left as it was.
            ArrayList<FilterElements> arrayList = this.adapter.selectedElements;
            ((SearchFilterFragment) this.listener).updateFilter(this.searchTerm, arrayList);
            // Leaves the filter screen once the new filter has been handed over.
            getActivity().onBackPressed();
        } else if (v.getId() == R.id.shop_filter_clear) {
            RatingFilterAdapter ratingFilterAdapter = this.adapter;
            // Clearing resets both the chosen rating and the element list, then rebinds every row;
            // the screen stays open.
            ratingFilterAdapter.selectedRating = "";
            ratingFilterAdapter.selectedElements = new ArrayList<>();
            ratingFilterAdapter.notifyDataSetChanged();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so layout params from the container are not applied to the root
        // view.
        return View.inflate(getContext(), R.layout.layout_shop_filter, null);
    }

    @Override // com.calberel.android.framework.ui.ActionBarFragment, androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        String strPageName ="";
        // Matching is by substring, so any page type containing PLP gives PLPFilter and every
        // other value gives SLPFilter.
        if (((ShopSearchListActivity) getActivity()).getPageType().contains("PLP"))
            strPageName ="PLPFilter";
        else
            strPageName ="SLPFilter";
        GetFeedbackController.Builder builder = GetFeedbackController.builderFor(getActivity());
        builder.pageName = strPageName;
        builder.build().handlePageChange(strPageName);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Button button = (Button) view.findViewById(R.id.btn_apply);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(this);
        // The clear control is found in the activity's view tree, so it must exist in the host
        // layout.
        getActivity().findViewById(R.id.shop_filter_clear).setOnClickListener(this);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.filter_recycler_view);
        recyclerView.setLayoutManager(new ShopWagNPALinearLayoutManager(getContext()));
        RatingFilterAdapter ratingFilterAdapter = new RatingFilterAdapter(requireActivity(), this.searchTerm, this.filterElements, this.selectedFilters);
        this.adapter = ratingFilterAdapter;
        recyclerView.setAdapter(ratingFilterAdapter);
        // Setting a listener makes the root clickable, so taps on its blank areas are consumed
        // with no effect.
        view.findViewById(R.id.layout).setOnClickListener(new FallbackNoOpClickListener());
        // Event payload is the search term followed by the string false; the flag is fixed here,
        // whatever selectedFilters holds.
        ArrayList arrayList = new ArrayList();
        arrayList.add(this.searchTerm);
        arrayList.add("false");
        // The divider belongs to the host activity's layout, not this fragment's view.
        getActivity().findViewById(R.id.gray_line).setVisibility(View.VISIBLE);
        IEvent.Builder eventBuilder = new IEvent.Builder();
        // Posted on each view creation, with the same event id that ShopFilterFragment2 uses.
        eventBuilder.eventId = 80022;
        eventBuilder.eventObject = arrayList;
        NetworkHelper.postBusEvent(eventBuilder.build());
    }
}
