/*
 * Builds one JustForMeItemFragment per top-pick offer from the view model, with the top-pick flag
 * set on the offer and passed as true. getItemPosition returns POSITION_NONE, so each
 * notifyDataSetChanged rebuilds every page from the current list. Unlike the just-for-me adapter
 * there is no extra trailing page, and finishUpdate swallows only NullPointerException, logging it
 * in debug mode.
 */
package offers.pager;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.appstate.NetworkHelper;

import com.calberel.android.application.offers.fragment.JustForMeItemFragment;
import com.calberel.android.application.offers.transaction.response.Offer;
import com.calberel.android.application.offers.viewmodel.MyOfferViewModel;

public final class TopPicksPagerAdapter extends FragmentStatePagerAdapter {
    public final Activity activity;
    public final MyOfferViewModel myOfferViewModel;

    public TopPicksPagerAdapter(FragmentManager fm, MyOfferViewModel myOfferViewModel, FragmentActivity activity) {
        super(fm);
        this.myOfferViewModel = myOfferViewModel;
        this.activity = activity;
    }

    @Override 
    public final int getCount() {
        // The count is read from the list on each call, so it follows list changes once
        // notifyDataSetChanged is called.
        return this.myOfferViewModel.getTopPicksOffers().size();
    }

    @Override 
    public final int getItemPosition(Object object) {
        // POSITION_NONE: pages are recreated whenever the data changes
        return -2;
    }

    @Override 
    public final Fragment getItem(int position) {
        // The cast and the flag write act on the Offer held in the view model's list, so the flag
        // stays set on that item.
        Offer offer = (Offer) this.myOfferViewModel.getTopPicksOffers().get(position);
        offer.setTopPickOffer(true);
        MyOfferViewModel myOfferViewModel = this.myOfferViewModel;
        Activity activity = this.activity;
        
        return JustForMeItemFragment.newInstance(offer, activity, myOfferViewModel, true);
    }

    @Override 
    public final void finishUpdate(ViewGroup viewGroup) {
        try {
            super.finishUpdate(viewGroup);
        } catch (NullPointerException unused) {
            if (NetworkHelper.debug) {
                Log.d("TopPicksPagerAdapter", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
            }
        }
    }
}
