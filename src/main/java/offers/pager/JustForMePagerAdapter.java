/*
 * Builds the just-for-me offer pages from the view model's list, adding one trailing
 * MoreOfferItemFragment page when the view model asks for the load-more page. Each offer page is a
 * JustForMeItemFragment built from the offer after it is marked clippable and not a top pick.
 * Because getItemPosition returns POSITION_NONE, every notifyDataSetChanged drops and rebuilds all
 * pages. finishUpdate swallows any exception from the base class and logs it only in debug mode.
 */
package offers.pager;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.appstate.NetworkHelper;

import com.calberel.android.application.offers.fragment.JustForMeItemFragment;
import com.calberel.android.application.offers.fragment.MoreOfferItemFragment;
import com.calberel.android.application.offers.transaction.response.Offer;
import com.calberel.android.application.offers.viewmodel.MyOfferViewModel;

public final class JustForMePagerAdapter extends FragmentStatePagerAdapter {
    public final Activity activity;
    public final MyOfferViewModel myOfferViewModel;

    public JustForMePagerAdapter(FragmentManager fm, MyOfferViewModel myOfferViewModel, FragmentActivity activity) {
        super(fm);
        this.myOfferViewModel = myOfferViewModel;
        this.activity = activity;
    }

    @Override 
    public final int getCount() {
        // One extra page for loading more offers
        if (this.myOfferViewModel.isShowViewLoadOffers()) {
            // Example: 4 offers with the flag on gives 5 pages, and the fifth is the load-more
            // page.
            return this.myOfferViewModel.getJustForMeOffers().size() + 1;
        }
        return this.myOfferViewModel.getJustForMeOffers().size();
    }

    @Override 
    public final int getItemPosition(Object object) {
        // POSITION_NONE: pages are recreated whenever the data changes
        return -2;
    }

    @Override 
    public final Fragment getItem(int position) {
        // A position equal to the list size is the extra last page counted by getCount, for
        // example position 3 with 3 offers. When the flag is off, getCount keeps every position
        // below the size, so this branch is not reached.
        if (position == this.myOfferViewModel.getJustForMeOffers().size()) {
            Fragment moreOfferItemFragment = new MoreOfferItemFragment();
            Bundle bundle = new Bundle();
            // The bundle is empty; setting it still gives the fragment non-null arguments.
            moreOfferItemFragment.setArguments(bundle);
            return moreOfferItemFragment;
        }
        Offer offer = (Offer) this.myOfferViewModel.getJustForMeOffers().get(position);
        // The flags are written on the Offer held in the view model's list, so that list item
        // keeps them afterwards.
        offer.setOfferClippable(true);

        offer.setTopPickOffer(false);
        MyOfferViewModel myOfferViewModel = this.myOfferViewModel;
        Activity activity = this.activity;
        
        return JustForMeItemFragment.newInstance(offer, activity, myOfferViewModel, false);
    }

    @Override 
    public final void finishUpdate(ViewGroup viewGroup) {
        // Any exception from the base finishUpdate, which commits the pending fragment
        // transaction, is caught here and not rethrown.
        try {
            super.finishUpdate(viewGroup);
        } catch (Exception e) {
            if (NetworkHelper.debug) {
                Log.d("JustForMePagerAdapter", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate" + e);
            }
        }
    }
}
