/*
 * Toggles the store list between two states tracked by pendingIndex, 0 and 1, rebuilding the list
 * adapter and recolouring the button background each time. It then sizes the list view to the
 * summed height of all its rows. Going from 0 to 1 also sets clickedFlag and, in the alternate
 * layout, records a view-nearest event in two analytics forms.
 */
package com.calberel.android.application.storelocator.ui.activity.impl.fragment;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;

import com.nornenix.flagship.android.app.ui.shop.R;

import java.util.ArrayList;

import t0.AnalyticsTracker;

public final class ViewAllToggleClickListener implements View.OnClickListener {

    public final ProductStoreFinderFragment searchFragment;

    public ViewAllToggleClickListener(ProductStoreFinderFragment productStoreFinderFragment) {
        this.searchFragment = productStoreFinderFragment;
    }

    @Override
    public void onClick(View view) {
        // The cast requires the button background to be a GradientDrawable; any other background
        // throws ClassCastException.
        final GradientDrawable storeListViewAllToggle = (GradientDrawable) view.getBackground();
        if (searchFragment.pendingIndex == 0) {
            searchFragment.clickedFlag = true;
            searchFragment.storeListView.setAdapter(searchFragment.createAdapter((ArrayList) searchFragment.storeList));
            storeListViewAllToggle.setColor(searchFragment.getResources().getColor(R.color.view_all_txt_color));
            searchFragment.pendingIndex = 1;
            if (searchFragment.useAltLayout){
                AnalyticsTracker.trackEvent(searchFragment.getActivity(), "bootsapp.viewnearest", searchFragment.productId, "appPDP_FindinStore");
                searchFragment.trackFindInStoreEvent("bootsapp.viewnearest".replace(".", "_"), searchFragment.productId, "appPDP_FindinStore");
            }
        } else {
            storeListViewAllToggle.setColor(searchFragment.getResources().getColor(R.color.colorWhite));
            searchFragment.pendingIndex = 0;
            searchFragment.clickedFlag = false;
            searchFragment.storeListView.setAdapter(searchFragment.createAdapter((ArrayList) searchFragment.storeList));
        }

        // Resize the list so that all of its rows are shown
        Adapter storeListAdapter = searchFragment.createAdapter((ArrayList) searchFragment.storeList);
        ViewGroup.LayoutParams layoutParams = searchFragment.storeListView.getLayoutParams();
        ListView listView = searchFragment.storeListView;
        int count = storeListAdapter.getCount();
        int totalHeight = 0;
        // Rows are measured from the adapter now attached to the list, while the row count comes
        // from a separately built adapter over the same store list.
        Adapter mAdapter = listView.getAdapter();
        for (int i = 0; i < count; i++) {
            View mView = mAdapter.getView(i, null, listView);
            // UNSPECIFIED specs let each row report its natural height regardless of the list's
            // width.
            mView.measure(
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED));

            // Each row adds 3 pixels on top of its height; three rows of 100 give a total of 309.
            totalHeight += mView.getMeasuredHeight() + 3;

        }
        // The same params object is reused with its width unchanged, and setLayoutParams triggers
        // a new layout at the fixed height.
        layoutParams.height = totalHeight;
        layoutParams.width = searchFragment.storeListView.getLayoutParams().width;
        searchFragment.storeListView.setLayoutParams(layoutParams);

    }
}
