/*
 * Displays one loaded offer from the "OFFERS_ITEM" argument, bound to a fresh
 * `MyOfferItemViewModel` that uses flow 21 and the card view model.
 */
package com.calberel.android.application.offers.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.transaction.response.Offer;
import com.calberel.android.application.offers.viewmodel.MyCardViewModel;
import com.calberel.android.application.offers.viewmodel.MyOfferItemViewModel;
import com.calberel.android.framework.ui.ActionBarFragment;

import offers.databinding.MyOfferItemBinding;

public class LoadedOfferFragment extends ActionBarFragment {
    /**
     * Must be set by whoever creates the fragment, before the view is created; otherwise null is
     * passed to the item view model.
     */
    public MyCardViewModel cardViewModel;

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MyOfferItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.loaded_offer_list_item, container, false);
        // Arguments are required; a missing bundle throws here.
        Offer offer = (Offer) getArguments().getSerializable("OFFERS_ITEM");

        // A new item view model is created on every view creation, so no state is kept across
        // recreations.
        MyOfferItemViewModel viewModel = new MyOfferItemViewModel(getActivity(), cardViewModel, 21);
        viewModel.setOffer(offer);

        binding.setViewModel(viewModel);
        return binding.getRoot();
    }
}
