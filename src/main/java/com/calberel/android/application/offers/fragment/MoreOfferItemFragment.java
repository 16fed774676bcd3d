/*
 * Shows the "more offers" list item, bound to a new `MyOfferItemViewModel` built from the hosting
 * `MyOffersSummaryActivity`'s view model with flow 20.
 */
package com.calberel.android.application.offers.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.activity.MyOffersSummaryActivity;
import com.calberel.android.application.offers.activity.BaseViewModelActivity;
import com.calberel.android.application.offers.viewmodel.MyOfferItemViewModel;
import com.calberel.android.application.offers.viewmodel.OfferBaseViewModel;

import offers.databinding.MyOfferItemBinding2;

public class MoreOfferItemFragment extends BaseOffersFragment<MyOfferItemViewModel> {

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Outside `MyOffersSummaryActivity` the fragment returns no view and so shows nothing.
        if (getActivity() instanceof MyOffersSummaryActivity) {

            BaseViewModelActivity activity = (MyOffersSummaryActivity) getActivity();

            MyOfferItemBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.more_offer_list_item, container, false);

            // Only the shared activity view model and the flow are given; no offer is set on this
            // item model.
            MyOfferItemViewModel itemViewModel = new MyOfferItemViewModel(activity, (OfferBaseViewModel) activity.viewModel,20);

            binding.setItemViewModel(itemViewModel);

            return binding.getRoot();

        }else{
            return  null;
        }
    }
}
