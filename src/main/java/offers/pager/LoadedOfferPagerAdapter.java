/*
 * Shows one LoadedOfferFragment per offer in the offers list. offers and viewModel are public
 * fields that the constructor leaves null. A caller must therefore assign offers before the pager
 * first asks for a count, and viewModel before pages are built. Each page gets its Offer as a
 * serializable bundle argument under "OFFERS_ITEM", and the view model through a direct field.
 */
package offers.pager;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.appstate.NetworkHelper;

import com.calberel.android.application.offers.fragment.LoadedOfferFragment;
import com.calberel.android.application.offers.transaction.response.Offer;
import com.calberel.android.application.offers.viewmodel.MyCardViewModel;

import java.util.List;

public final class LoadedOfferPagerAdapter extends FragmentPagerAdapter {
    public List<Offer> offers;
    public MyCardViewModel viewModel;

    public LoadedOfferPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override 
    public final int getCount() {
        return this.offers.size();
    }

    @Override 
    public final Fragment getItem(int position) {
        // FragmentPagerAdapter keeps built fragments by position, so getItem runs only for
        // positions that have no fragment yet. Changing offers later does not rebuild pages that
        // already exist.
        Offer offer = this.offers.get(position);
        MyCardViewModel myCardViewModel = this.viewModel;
        
        LoadedOfferFragment loadedOfferFragment = new LoadedOfferFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("OFFERS_ITEM", offer);
        loadedOfferFragment.setArguments(bundle);
        // The view model goes on a field, not into the bundle; only the bundle argument is kept
        // when the fragment framework re-creates the fragment.
        loadedOfferFragment.cardViewModel = myCardViewModel;
        return loadedOfferFragment;
    }

    @Override 
    public final void finishUpdate(ViewGroup viewGroup) {
        // Only a NullPointerException from the base finishUpdate is swallowed; any other exception
        // still propagates.
        try {
            super.finishUpdate(viewGroup);
        } catch (NullPointerException unused) {
            if (NetworkHelper.debug) {
                Log.d("LoadedOfferPagerAdapter", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
            }
        }
    }
}
