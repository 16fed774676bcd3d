/*
 * Presents promotion filter choices through PromotionFilterAdapter inside a
 * ShopSearchListActivity. onViewCreated posts a bus event, wires Apply and the activity-owned
 * clear control to this fragment, and builds the adapter that onClick later reads. Clear empties
 * both adapter selection lists and hides the clear control while the list stays open. onResume
 * reports a PLPFilter or SLPFilter page change based on the host's page type.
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
import com.nornenix.flagship.android.app.ui.shop.adapter.PromotionFilterAdapter;
import com.nornenix.flagship.android.app.ui.shop.model.FilterElements;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.veltatia.mobile.walgreen.event.IEvent;
import com.calberel.android.framework.ui.ActionBarFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter screen whose Apply button passes the adapter's selected items back to the listener and
 * then leaves the screen. The listener must be a SearchFilterFragment, because onClick casts
 * it to one.
 */
public final class ShopFilterFragment2 extends ActionBarFragment implements View.OnClickListener {
    public final FilterSummaryAdapter.FilterSummaryListener listener;
    public final List<FilterElements> filterElements;
    public final String searchTerm;
    /**
     * Assigned in onViewCreated; onClick must not run before then.
     */
    public PromotionFilterAdapter adapter;
    /**
     * May be null; onViewCreated turns null into the flag false in its event payload.
     */
    public List<FilterElements> selectedFilters=null;
    public ShopFilterFragment2(String text, FilterSummaryAdapter.FilterSummaryListener listener, List<FilterElements> filterElements, List<FilterElements> selectedFilters) {
        this.listener = listener;
        this.filterElements = filterElements;
        this.selectedFilters=selectedFilters;
        this.searchTerm = text;
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.btn_apply){
            // Apply sends selectedItems rather than selectedElements; clear resets both lists.
            ArrayList<FilterElements> filterElements = adapter.selectedItems;
            ((SearchFilterFragment) listener).updateFilter(searchTerm, filterElements);
            ((ShopSearchListActivity)getActivity()).onBackPressed();
        } else if(view.getId() == R.id.shop_filter_clear){
            adapter.selectedElements = new ArrayList<>();
            adapter.selectedItems = new ArrayList<>();
            adapter.notifyDataSetChanged();
            // Here view is the clear control itself, so it hides itself after resetting the
            // selection.
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Root is inflated with no parent, so layout params from the container are ignored.
        return View.inflate(getContext(), R.layout.layout_shop_filter, null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        String strPageName ="";
        // Substring match: any page type containing PLP gives PLPFilter, others SLPFilter; the
        // cast requires a ShopSearchListActivity host.
        if (((ShopSearchListActivity) getActivity()).getPageType().contains("PLP"))
            strPageName ="PLPFilter";
        else
            strPageName ="SLPFilter";
        GetFeedbackController.Builder builder = GetFeedbackController.builderFor(getActivity());
        builder.pageName = strPageName;
        builder.build().handlePageChange(strPageName);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.layout).setOnClickListener(new NoOpClickListener());
        List<String> stringList=new ArrayList<>();
        stringList.add(searchTerm);
        // The flag records only whether a list was supplied: an empty but non-null list still
        // gives true.
        if(selectedFilters!=null){
            stringList.add("true");
        }else{
            stringList.add("false");
        }
        IEvent.Builder eventBuilder = new IEvent.Builder();
        eventBuilder.eventId = 80022;
        eventBuilder.eventObject = stringList;
        NetworkHelper.postBusEvent(eventBuilder.build());
        // Divider and clear control both live in the activity's layout, not in this fragment's
        // view.
        getActivity().findViewById(R.id.gray_line).setVisibility(View.VISIBLE);
        Button button = view.findViewById(R.id.btn_apply);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(this);
        getActivity().findViewById(R.id.shop_filter_clear).setOnClickListener(this);
        RecyclerView recyclerView = view.findViewById(R.id.filter_recycler_view);
        recyclerView.setLayoutManager(new ShopWagNPALinearLayoutManager(getContext()));
        // Arguments go as term, selected, all, while the rating adapter takes all before selected.
        adapter = new PromotionFilterAdapter(getContext(), searchTerm,selectedFilters, filterElements);
        recyclerView.setAdapter(adapter);
    }
}
