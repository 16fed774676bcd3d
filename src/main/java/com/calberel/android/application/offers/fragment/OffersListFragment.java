/*
 * Hosts the vertical, overlapping pager of Just For Me offers and switches between it and a
 * no-offers layout. `updateLayout` records the pull-to-refresh offset and the last-updated
 * banner's space in `refreshOffset` and `listTopOffset`. The pager reads these back through
 * `getPageWidth` to size every page but the last. `onViewCreated` runs `updateLayout(0)` once the
 * views exist, and `showOffers` creates the adapter on first use. Page selection turns the
 * activity's swipe-to-refresh on only at the first page.
 */
package com.calberel.android.application.offers.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.toolbox.LogAndTrack;
import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.activity.MyOffersSummaryActivity;
import com.calberel.android.application.offers.transaction.response.Offer;
import com.calberel.android.application.offers.viewmodel.MyOfferViewModel;
import com.calberel.android.application.offers.widget.OverlapViewPager;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.android.cui.util.PushNotificationHelper;
import com.calberel.android.framework.font.FontTextView;

import java.util.Iterator;
import java.util.List;

import offers.databinding.MyOfferBinding2;
import offers.pager.JustForMePagerAdapter;
import app.database2.AppContextHolder;
import app.appstate.NetworkHelper;

/*  Pager fragment for the Just For Me offer list.  */
public class OffersListFragment extends BaseOffersFragment<MyOfferViewModel> implements OverlapViewPager.OnPageWidthListner, ViewPager.OnPageChangeListener {
    public OverlapViewPager offersPager;
    public FontTextView lastUpdatedText;

    public JustForMePagerAdapter offersAdapter;
    public RelativeLayout noOffersLayout;

    /**
     * Last refresh offset passed to `updateLayout`; `resetRefreshProgressHeight` sets it back to
     * zero.
     */
    public int refreshOffset;
    /**
     * Height taken by the last-updated banner or offline space: either 0 or
     * `last_updated_view_height`.
     */
    public int listTopOffset;
    public Timer timer;
    /**
     * Tracks whether the banner's space is already counted, so `updateLayout` adds `listTopOffset`
     * only on the transition to visible.
     */
    public boolean lastUpdatedVisible = true;

    /**
     * Called by the pager for each position. Example: base 1000, refresh offset 0, top offset 0
     * and item height 800 give 0.8 before rounding. A denominator of zero gives an infinite float
     * rather than an exception.
     */
    public final float getPageWidth(int position, int base) {

        if (position != offersAdapter.getCount() - 1) {
            // available height shifts with the pull-to-refresh offset and the last-updated banner
            int changedTopMargin = base + refreshOffset- listTopOffset  ;

            int totalHeight = getActivity().getResources().getDimensionPixelSize(R.dimen.offer_item_height);

            float per = ((float) totalHeight) / changedTopMargin;

            float widthPer = DeviceUtils.roundToPrecision(1000.0, per);


            return widthPer;
        }
        // The last page always takes the full width.
        return 1;
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 112 triggers a summary request, with argument false; other results are
        // ignored.
        if (resultCode == 112) {
            ((MyOfferViewModel) getViewModel()).requestOfferSummary(false);
        }
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Arguments must be present. The timer may be absent; the LorvoFenTimerUtils calls in onStart
        // and onResume receive whatever is stored.
        timer = getArguments().getParcelable("BTT_TIMER");

        MyOfferBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offerslist, container, false);
        binding.setOfferViewModel(getViewModel());

        View rootView = binding.getRoot();

        lastUpdatedText = rootView.findViewById(R.id.text_last_updated);
        offersPager = rootView.findViewById(R.id.overlapviewpager);

        int padding = (int) getResources().getDimension(R.dimen.offer_list_padding_bottom);
        offersPager.setPageMargin(padding);
        // The first transformer assumes no banner; `updateLayout` replaces it with one that allows
        // for the banner height.
        offersPager.setPageTransformer(true, new OverlapViewPager.VerticalDepthPageTransformer(getDepthOffset(0), .88f));

        offersPager.setOnPageWidthListner(this);
        offersPager.setOnPageChangeListener(this);

        noOffersLayout = rootView.findViewById(R.id.no_current_offer_layout);
        PushNotificationHelper.addNotificationTag(getActivity().getString(R.string.visited_offers));
        return binding.getRoot();
    }

    /**
     * Example: navigation bar 100 px, toast 50 px and item height 600 px give 0.25, so the offset
     * is -1.36.
     */
    public final float getDepthOffset(int lastUpdatedToastHeight) {
        float navBarHeight = DeviceUtils.getNavigationBarHeight(getActivity());
        float listTopMargin = navBarHeight + lastUpdatedToastHeight;

        float percentage = listTopMargin / getActivity().getResources().getDimensionPixelSize(R.dimen.offer_item_height);

        percentage = DeviceUtils.roundToPrecision(100.0,percentage);

        float offset = -1.61f + percentage;

        return offset;
    }

    public final void onPageScrolled(int i, float f, int i2) {
    }

    public final void onPageScrollStateChanged(int i) {
    }

    /**
     * Swipe-to-refresh works only on the first page, so it does not compete with paging.
     */
    public final void onPageSelected(int position) {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof MyOffersSummaryActivity) {
            MyOffersSummaryActivity summaryActivity = (MyOffersSummaryActivity) getActivity();
            summaryActivity.binding.swipeContainer.setEnabled(position == 0);
        }
    }


    public final void onResume() {
        super.onResume();

        GetFeedbackController.Builder feedbackBuilder = GetFeedbackController.builderFor(getActivity());
        feedbackBuilder.pageName = "JustForMe";
        feedbackBuilder.build().handlePageChange("JustForMe");
        // Ends the timer that `onStart` marked interactive; both use the same timer from the
        // arguments.
        LorvoFenTimerUtils.endTimer(timer);
    }

    public final void onStart() {
        super.onStart();
        LorvoFenTimerUtils.markInteractive(timer);
    }

    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs here because `updateLayout` needs `lastUpdatedText`, `offersPager` and
        // `noOffersLayout`, which `onCreateView` assigns.
        updateLayout(0);
    }

    @Override
    public final void resetRefreshProgressHeight() {
        // Clears the refresh offset so the next `getPageWidth` call ignores the pull distance.
        refreshOffset = 0;
    }


    /**
     * The parameter shadows the field; the checks below use the new value, and the field is
     * updated only after the transformer is set.
     */
    public final void updateLayout(int refreshOffset) {
        // When the banner is required, the top offset follows the visible flag. Example: banner
        // required, flag false and a new offset of 40 set the offset to the banner height and the
        // flag to true.
        if (getViewModel().isLastUpdateTextRequire()) {
            lastUpdatedText.setVisibility(View.VISIBLE);
            if(lastUpdatedVisible) {
               listTopOffset = 0;
            }

            if (refreshOffset != 0 && listTopOffset == 0 && !lastUpdatedVisible) {

                listTopOffset = getResources().getDimensionPixelSize(R.dimen.last_updated_view_height);
                lastUpdatedVisible = true;
            }
            // Offline with no pull in progress, the banner's space is always reserved.
            if(!NetworkHelper.isNetworkConnected(AppContextHolder.context) && refreshOffset == 0){

                listTopOffset = getResources().getDimensionPixelSize(R.dimen.last_updated_view_height);
                lastUpdatedVisible = true;
            }

        }else{
            // Without the banner the offset is 0 unless offline with no pull, and the flag is
            // cleared so a later return of the banner adds its space again.
            listTopOffset = 0;
            if(!NetworkHelper.isNetworkConnected(AppContextHolder.context) && refreshOffset == 0){

                listTopOffset = getResources().getDimensionPixelSize(R.dimen.last_updated_view_height);

            }
            lastUpdatedVisible = false;
            lastUpdatedText.setVisibility(View.GONE);
        }

        int lastUpdatedMargin = getResources().getDimensionPixelSize(R.dimen.last_updated_view_height);

        // The depth offset always uses the full banner height, whichever branch ran above.
        offersPager.setPageTransformer(true, new OverlapViewPager.VerticalDepthPageTransformer(getDepthOffset(lastUpdatedMargin), .88f));
        getViewModel().notifyChange();
        this.refreshOffset = refreshOffset;
        List<Offer> offers = getViewModel().getJustForMeOffers();

        // After a service failure the no-offers screen stays hidden, and any offers already held
        // are still shown.
        if (getViewModel().isServiceFailed()) {
            noOffersLayout.setVisibility(View.GONE);
            if (offers != null && !offers.isEmpty()) {
                showOffers(offers);
            }
        } else {
            if (offers != null && !offers.isEmpty()) {
                showOffers(offers);
            } else {
                // Only a successful load with no offers tracks the empty page and shows the
                // no-offers layout.
                LogAndTrack.trackPage(getActivity().getString(R.string.omnitureOfferNoOffersScreenForJustForMe), null, null, null);
                noOffersLayout.setVisibility(View.VISIBLE);
                offersPager.setVisibility(View.GONE);
                lastUpdatedText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Makes the pager visible and sets banner visibility again from the view model. Callers pass a
     * non-null list.
     */
    public final void showOffers(List<Offer> offers) {

        noOffersLayout.setVisibility(View.GONE);
        offersPager.setVisibility(View.VISIBLE);

        if (getViewModel().isLastUpdateTextRequire()) {
            lastUpdatedText.setVisibility(View.VISIBLE);
        } else {
            lastUpdatedText.setVisibility(View.GONE);
        }
        if (!offers.isEmpty()) {
            Iterator<Offer> iterator = offers.iterator();

            while (iterator.hasNext()) {
                Offer offer = iterator.next();
                // Any offer with status "4" sets the load-offers flag. The loop only ever sets it
                // to true and does not reset it.
                if (offer.getStatus().equalsIgnoreCase("4")) {
                    getViewModel().setShowViewLoadOffers(true);
                }
            }
        }
        // The adapter is created once per pager (a recreated pager has none); later calls only
        // refresh the pager.
        if (offersAdapter == null || offersPager.getAdapter() == null) {
            offersAdapter = new JustForMePagerAdapter(getActivity().getSupportFragmentManager(), getViewModel(), getActivity());
            offersPager.setAdapter(offersAdapter);
        } else {
            offersPager.notifyDataSetAdapter();
        }
    }

}
