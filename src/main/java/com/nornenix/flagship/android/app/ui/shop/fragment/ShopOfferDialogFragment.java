/*
 * Full-screen fragment that lists offers from the "OfferList" argument in a RecyclerView and
 * forwards the chosen offer to an OfferSelectListener through ShopOfferAdapter. While it is shown
 * it hides the host activity's search widget and swallows taps on its root layout. On pause it
 * clears the host's exitRequested flag.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchListActivity;
import com.nornenix.flagship.android.app.ui.shop.adapter.ShopOfferAdapter;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;
import com.calberel.android.framework.ui.ActionBarFragment;

public final class ShopOfferDialogFragment extends ActionBarFragment {
    public View rootView;
    public ShopSearchListActivity searchActivity;
    /**
     * Null when the system re-creates the fragment through the no-argument constructor.
     */
    public final OfferSelectListener listener;

    public interface OfferSelectListener {
        void onOfferSelected(String str);
    }

    /**
     * For the system, which re-creates the fragment after a rotation or a process restore. The
     * shop screen, re-created with it, pops its back stack (the list with it) as it starts.
     */
    public ShopOfferDialogFragment() {
        this(null);
    }

    public ShopOfferDialogFragment(OfferSelectListener offerSelectListener) {
        this.listener = offerSelectListener;
    }

    /**
     * Caches the host the first time it is found. Returns null when the fragment is not attached
     * or the host is another kind of activity.
     */
    public final ShopSearchListActivity getSearchActivity() {
        ShopSearchListActivity shopSearchListActivity = this.searchActivity;
        if (shopSearchListActivity != null) {
            return shopSearchListActivity;
        }
        if (getActivity() == null || !(getActivity() instanceof ShopSearchListActivity)) {
            return null;
        }
        ShopSearchListActivity shopSearchListActivity2 = (ShopSearchListActivity) getActivity();
        this.searchActivity = shopSearchListActivity2;
        return shopSearchListActivity2;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Arguments holding an OfferList parcelable must be set before this runs, since
        // getArguments() is dereferenced without a check.
        this.rootView = View.inflate(getContext(), R.layout.shop_offer_dialog, null);
        if (getActivity() instanceof ShopSearchListActivity) {
            ((ShopSearchListActivity) getActivity()).hideSearchWidget();
        }
        // The empty listener consumes taps on the root layout, so they do not reach views
        // underneath.
        this.rootView.findViewById(R.id.layout).setOnClickListener(new EmptyClickListener());
        RecyclerView recyclerView = (RecyclerView) this.rootView.findViewById(R.id.offerlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new ShopOfferAdapter(getActivity(), this.listener, (ShopSearchHits) getArguments().getParcelable("OfferList"), false, null, null));
        return this.rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (getSearchActivity() != null) {
            // Reset on every pause, provided the host is a ShopSearchListActivity.
            getSearchActivity().exitRequested = false;
        }
    }
}
