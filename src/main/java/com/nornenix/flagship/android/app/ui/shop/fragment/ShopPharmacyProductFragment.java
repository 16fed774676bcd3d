/*
 * Shows the pharmacy product layout inside a ShopSearchListActivity. It hides the search widget
 * when the view is built and clears exitRequested on pause. Any other host makes the casts throw.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchListActivity;

public class ShopPharmacyProductFragment extends Fragment {

    public View rootView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // It is inflated without a parent because the fragment manager attaches the returned view.
        rootView = View.inflate(getContext(), R.layout.shop_pharmacy_product, null);
        ((ShopSearchListActivity) this.getActivity()).hideSearchWidget();
        View view = rootView.findViewById(R.id.layout);
        // The empty handler keeps taps on this layout from reaching views behind it.
        view.setOnClickListener(new ShopPharmacyClickListener());
        return rootView;

    }

    @Override
    public final void onPause() {
        super.onPause();
        ((ShopSearchListActivity) this.getActivity()).exitRequested = false;
    }


}
