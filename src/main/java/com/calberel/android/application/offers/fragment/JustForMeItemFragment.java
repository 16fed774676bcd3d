/*
 * Shows one Just For Me offer as a page item, bound through data binding to a
 * `MyOfferItemViewModel`. `newInstance` builds the item view model and also stores the offer in
 * the arguments. After the fragment is recreated the view model field is empty, so `onCreateView`
 * rebuilds it from that stored offer. The fragment then nests an `OfferProductImageFragment` in
 * the image container and hands it the same item view model.
 */
package com.calberel.android.application.offers.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.activity.MyOffersSummaryActivity;
import com.calberel.android.application.offers.activity.BaseViewModelActivity;
import com.calberel.android.application.offers.transaction.response.Offer;
import com.calberel.android.application.offers.viewmodel.MyOfferItemViewModel;
import com.calberel.android.application.offers.viewmodel.MyOfferViewModel;
import com.calberel.android.application.offers.viewmodel.OfferBaseViewModel;

import java.util.List;

import offers.databinding.OfferItemBinding2;

/*  Item Fragment for JustForMe Offers.  */
public class JustForMeItemFragment extends BaseOffersFragment<MyOfferItemViewModel> {


    public OfferItemBinding2 binding;

    /**
     * The view model is assigned to the field directly, not through the bundle. Only the offer
     * survives recreation, under "offer_data_key".
     */
    public static JustForMeItemFragment newInstance(Offer offer, Activity activity, MyOfferViewModel viewModel, boolean isTopPicks) {
        JustForMeItemFragment justForMeItemFragment = new JustForMeItemFragment();


        // The flow value 20 given here is also put under "offer_flow_key" for the nested image
        // fragment further down.
        MyOfferItemViewModel itemViewModel = new MyOfferItemViewModel(activity,  viewModel , 20);
        itemViewModel.setOffer(offer);
        itemViewModel.setTopPicksOffer(isTopPicks);
        itemViewModel.setIsOfferDetail(false);
        justForMeItemFragment.viewModel = itemViewModel;

        Bundle bundle = new Bundle();
        bundle.putSerializable("offer_data_key", offer);
        justForMeItemFragment.setArguments(bundle);

        return justForMeItemFragment;
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A view model is rebuilt only when the field is empty and the host is a
        // `MyOffersSummaryActivity`. It uses the activity's view model and the serialized offer.
        // Any other host leaves the view model null.
        if (getViewModel() == null && getActivity() instanceof MyOffersSummaryActivity) {
            BaseViewModelActivity activity = (MyOffersSummaryActivity) getActivity();
            MyOfferItemViewModel itemViewModel = new MyOfferItemViewModel(activity,  (OfferBaseViewModel) activity.viewModel, 20);
            itemViewModel.setOffer((Offer) getArguments().getSerializable("offer_data_key"));
            viewModel = itemViewModel;
        }


        // Not attached to the container; the caller adds the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.justforme_list_item, container, false);

        // A binding failure is only logged; the view is still returned without a bound model.
        try {
            binding.setOfferItemViewModel(getViewModel());
        } catch (Exception e) {
            Log.e("MyOfferItemFragment", "Custom Offer Error Tracker" + e.toString());
        }

        // The image container may be missing from the inflated layout, in which case no image
        // fragment is added.
        if (binding.imageContainer != null) {

            if (getViewModel() instanceof MyOfferItemViewModel) {
                MyOfferItemViewModel itemViewModel = getViewModel();
                OfferProductImageFragment productImageFragment = new OfferProductImageFragment();
                productImageFragment.viewModel = itemViewModel;
                Bundle bundle = new Bundle();
                bundle.putInt("offer_flow_key", 20);
                productImageFragment.setArguments(bundle);

                // Image fragments already held by the child manager, for example after recreation,
                // are pointed at the current view model before being replaced.
                List<Fragment> childFragment = getChildFragmentManager().getFragments();

                if(childFragment != null){

                    for(Fragment fragment : childFragment){
                        if(fragment != null && fragment instanceof  OfferProductImageFragment ) {
                            ((OfferProductImageFragment) fragment).viewModel = getViewModel();
                        }
                    }
                }
                // `commit` is asynchronous, so the new image fragment is attached after
                // `onCreateView` returns.
                getChildFragmentManager().beginTransaction().replace(R.id.image_container, productImageFragment).commit();

            }
        }

        return binding.getRoot();
    }
}
