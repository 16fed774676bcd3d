/*
 * Shows sort options in a RecyclerView through ShortByAdapter and passes choices to the given
 * listener. onViewCreated picks one of two modes from the "Activity" argument. In
 * ShopSearchListActivity it reshapes that screen's headers and takes options from a string array
 * chosen by the favourites or rebuy flags. In SortByActivity it reads review sort options from a
 * bundled JSON asset. onCreateView must run first, because it reads those flags and finds the gray
 * lines that onDestroyView later resets.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.database2.AppContextHolder;

import com.nornenix.flagship.android.app.manager.ShopWagNPALinearLayoutManager;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopBaseActivity;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchListActivity;
import com.nornenix.flagship.android.app.ui.shop.activity.SortByActivity;
import com.nornenix.flagship.android.app.ui.shop.adapter.ShortByAdapter;
import com.nornenix.flagship.android.app.ui.shop.model.Facet;
import com.nornenix.flagship.android.app.ui.shop.model.FilterElement;
import com.nornenix.flagship.android.app.ui.shop.model.FilterResponseModel;
import com.calberel.android.framework.ui.ActionBarFragment;

import app.appstate.NetworkHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SortByFragment extends ActionBarFragment {
    /**
     * Static, so it is shared by every instance. It holds the last parsed review-sort response and
     * is set only in SortByActivity mode.
     */
    public static FilterResponseModel filterModel;
    public View grayLine;
    public View grayShadowLine;
    /**
     * Set in onViewCreated. onPause and onDestroyView read it to decide which host casts are
     * valid.
     */
    public boolean fromShopList;
    public boolean nativeFav;
    public boolean nativeRebuy;

    /**
     * Null when the system rebuilds the fragment through the no-argument constructor; the adapter
     * then gets null.
     */
    public final ShortByAdapter.ShortByListener listener;
    public RecyclerView filterRecyclerView;

    /**
     * For the system, which re-creates the fragment after a rotation or a process restore. The
     * shop screens, re-created with it, pop their back stack (the list with it) as they start.
     */
    public SortByFragment() {
        this(null);
    }

    public SortByFragment(ShortByAdapter.ShortByListener listener) {
        this.listener = listener;
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = View.inflate(getContext(), R.layout.layout_shop_filter, null);
        View layout = rootView.findViewById(R.id.layout);
        Bundle extras = getArguments();
        // Arguments are optional here; when absent, both flags stay false.
        if (extras != null) {
            nativeFav = extras.getBoolean("isNativeFav");
            nativeRebuy = extras.getBoolean("isNativeRebuy");
        }
        // Both lines are activity views. If the host layout lacks either id, the setVisibility
        // calls throw.
        grayLine = getActivity().findViewById(R.id.gray_line);
        grayShadowLine = getActivity().findViewById(R.id.gray_shadow_line);
        grayLine.setVisibility(View.VISIBLE);
        grayShadowLine.setVisibility(View.GONE);
        // The empty handler stops taps on the panel from falling through to the screen below.
        layout.setOnClickListener(new SortByClickListener());
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Shows the gray line again and, in list mode, brings back the cart icon that
        // onViewCreated hid.
        grayLine.setVisibility(View.VISIBLE);
        if (fromShopList) {
            ((ShopBaseActivity) getActivity()).setCartIconVisible(true);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only list mode resets exitRequested, since only there is the host known to be a
        // ShopSearchListActivity.
        if (fromShopList) {
            ((ShopSearchListActivity) getActivity()).exitRequested = false;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        filterRecyclerView = (RecyclerView) view.findViewById(R.id.filter_recycler_view);
        // Any value other than "SortByActivity", including a missing one or no arguments at all, is
        // treated as the shop list.
        Bundle args = getArguments() != null ? getArguments() : Bundle.EMPTY;
        if (!"SortByActivity".equals(args.getString("Activity"))) {
            fromShopList = true;
            // A host that is not a ShopSearchListActivity makes this cast throw.
            ShopSearchListActivity searchListActivity = (ShopSearchListActivity) getActivity();
            searchListActivity.clearFilterState();
            searchListActivity.hideSearchWidget();
            searchListActivity.headerLayout.setVisibility(View.GONE);
            searchListActivity.findViewById(R.id.shop_filter_header_layout).setVisibility(View.GONE);
            searchListActivity.findViewById(R.id.sortby_layout).setVisibility(View.VISIBLE);
            searchListActivity.findViewById(R.id.shop_sort_by).setVisibility(View.VISIBLE);
            searchListActivity.findViewById(R.id.gray_shadow_line).setVisibility(View.GONE);
        }

        if (fromShopList) {
            String[] sortValues;
            // The favourites list wins when both flags are set.
            if (nativeFav) {
                sortValues = getResources().getStringArray(R.array.fav_sort_by_options);
            } else if (nativeRebuy) {
                sortValues = getResources().getStringArray(R.array.reBuy_sort_by_options);
            } else {
                sortValues = getResources().getStringArray(R.array.shop_sort_by_options);
            }
            filterRecyclerView.setLayoutManager(new ShopWagNPALinearLayoutManager(this.getContext()));
            // The current choice comes from "sortby", or an empty string when that key is absent.
            ShortByAdapter filterAdapter = new ShortByAdapter(args.getString("sortby", ""), listener, getActivity(),
                    Arrays.asList(sortValues));
            filterRecyclerView.setAdapter(filterAdapter);
            ((ShopBaseActivity) getActivity()).setCartIconVisible(false);
        } else {
            ((SortByActivity) getActivity()).findViewById(R.id.search_widget_fragment).setVisibility(View.GONE);
            String jsonStr = null;
            try {
                // Reads the asset into a buffer sized by available() and decodes it as UTF-8.
                InputStream is = AppContextHolder.context.getAssets().open("pdp_review_sort.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                jsonStr = new String(buffer, "UTF-8");
            } catch (IOException e) {
                // After a read failure, jsonStr is still null when it reaches the parser below.
                NetworkHelper.reportRuntimeError("getLocalAssetFile", "getJSONObject", "onFailure: ", e.getMessage());
            }
            FilterResponseModel filterResponse = (FilterResponseModel) androidx.appcompat.app.JsonHelper.fromJson(jsonStr, FilterResponseModel.class);
            // Only the first facet is used, so the JSON must have at least one. Each element's
            // text becomes one option.
            List<FilterElement> filterList = ((Facet) filterResponse.getProducts().getFacets().get(0)).getElements();
            ArrayList<String> sortBy = new ArrayList<>();
            for (FilterElement element : filterList) {
                sortBy.add(element.getText());
            }
            filterModel = filterResponse;
            filterRecyclerView.setLayoutManager(new ShopWagNPALinearLayoutManager(this.getContext()));
            // This branch runs only when the "Activity" argument read "SortByActivity", so
            // getArguments() cannot be null here, though "sortby" may be.
            ShortByAdapter filterAdapter = new ShortByAdapter(getArguments().getString("sortby"), listener, getActivity(), sortBy);
            filterRecyclerView.setAdapter(filterAdapter);
            ((ShopBaseActivity) getActivity()).setCartIconVisible(false);
        }
    }
}
