/*
 * Shows the top-pick offers in an overlapping vertical pager bound to the activity's
 * MyOfferViewModel, or an empty-offers layout when the list is null or empty. onCreateView reads
 * the timer from the arguments and makes this fragment the pager's page-width and page-change
 * listener. onViewCreated then calls updateView(0), which sets the last-updated text, rebuilds the
 * page transformer and shows either the list through showOffersList or the empty layout.
 * currentPage is set by updateView and cleared by resetRefreshProgressHeight, and it feeds the
 * width that getPageWidth reports; getPageWidth also reads the adapter that only showOffersList
 * creates.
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
import androidx.viewpager.widget.ViewPager;

import app.database2.AppContextHolder;
import app.appstate.NetworkHelper;
import offers.databinding.MyOfferContentBinding;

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
import com.calberel.android.framework.font.FontTextView;

import java.util.List;

import offers.pager.TopPicksPagerAdapter;

public class TopPicksFragment extends BaseOffersFragment<MyOfferViewModel> implements
        OverlapViewPager.OnPageWidthListner,
        ViewPager.OnPageChangeListener
{
    /**
     * Read from the "BTT_TIMER" argument; onStart marks it interactive and onResume ends it, and
     * onStart runs before onResume on every pass.
     */
    public Timer timer;
    public OverlapViewPager viewPager;
    /**
     * Expanded position from the last updateView call, added into the divisor in getPageWidth.
     */
    public int currentPage;
    public TopPicksPagerAdapter adapter;
    public FontTextView lastUpdatedText;
    public RelativeLayout emptyOffersLayout;
    /**
     * Pixel height reserved for the last-updated row: zero, or last_updated_view_height when
     * updateView decides the row takes space.
     */
    public int lastUpdated;
    public boolean isLastUpdatedViewVisible = true;

    @Override
    public final float getPageWidth(int position, int toBeRemovedOffsetFromTotal) {
        // The last page always takes the full width. This needs adapter, which is null until
        // showOffersList has run.
        if (position == this.adapter.getCount() - 1) {
            return 1f;
        }

        // Example: an offset of 900 and currentPage 100 give 1000; an item height of 600 px then
        // gives 0.6 before rounding. A sum of zero gives Infinity through float division, not an
        // exception.
        int margin = toBeRemovedOffsetFromTotal + this.currentPage;

        float progress = (float) this.getActivity().getResources().getDimensionPixelSize(R.dimen.offer_item_height) / margin;
        return DeviceUtils.roundToPrecision(1000.0, (float) progress);
    }

    @Override public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 112 reloads the offer summary, passing false.
        if (requestCode == 112) {
            this.getViewModel().requestOfferSummary(false);
        }
    }

    @Override public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments bundle.
        this.timer = getArguments().getParcelable("BTT_TIMER");
        MyOfferContentBinding contentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_toppicklist, container, false);
        contentBinding.setOfferViewModel(getViewModel());
        View view = contentBinding.getRoot();

        this.lastUpdatedText = view.findViewById(R.id.text_last_updated);
        this.viewPager = view.findViewById(R.id.overlap_toppick_viewpager);
        this.viewPager.setPageMargin((int) this.getResources().getDimension(R.dimen.offer_list_padding_bottom));
        // Initial depth factor: navigation-bar height over item height, rounded with 100.0, then
        // shifted by -1.61, with 0.88 as the second value. updateView replaces this transformer
        // with one that also counts the last-updated row.
        viewPager.setPageTransformer(true, new OverlapViewPager.VerticalDepthPageTransformer(
                DeviceUtils.roundToPrecision(100.0, (float) DeviceUtils.getNavigationBarHeight(getActivity())
                        / this.getActivity().getResources().getDimensionPixelSize(R.dimen.offer_item_height)) + -1.61f, .88f));
        this.viewPager.setOnPageWidthListner(this);
        this.viewPager.setOnPageChangeListener(this);
        this.emptyOffersLayout = view.findViewById(R.id.no_current_offer_layout);
        return contentBinding.getRoot();
    }

    @Override public final void onPageScrollStateChanged(int state) {}

    @Override public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override public final void onPageSelected(int position) {
        // Pull-to-refresh is enabled only while the first page is selected, so a swipe on a later
        // page scrolls the pager and does not refresh. The check is skipped under any other host
        // activity.
        if (getActivity() != null && getActivity() instanceof MyOffersSummaryActivity) {
            ((MyOffersSummaryActivity) TopPicksFragment.this.getActivity()).binding.swipeContainer.setEnabled(position == 0);
        }
    }

    @Override public final void onResume() {
        super.onResume();
        GetFeedbackController.Builder builder = GetFeedbackController.builderFor(getActivity());
        builder.pageName = "TopPicks";
        builder.rootView = getView();
        builder.build().handlePageChange("TopPicks");
        LorvoFenTimerUtils.endTimer(this.timer);
    }

    @Override public final void onStart() {
        super.onStart();
        LorvoFenTimerUtils.markInteractive(this.timer);
    }

    @Override public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the views found in onCreateView exist, because updateView writes to
        // lastUpdatedText, viewPager and emptyOffersLayout.
        updateView(0);
    }

    public final void updateView(final int expandedPosition) {
        if (this.getViewModel().isLastUpdateTextRequire()) {
            this.lastUpdatedText.setVisibility(View.VISIBLE);

            // While the row is marked visible, the reserved height starts at zero and is set again
            // only by the cases below.
            if (this.isLastUpdatedViewVisible)
                this.lastUpdated = 0;

            // On a page other than the first, this reserves the row height only when nothing is
            // reserved and the row was marked hidden.
            if (expandedPosition != 0 && this.lastUpdated == 0 && !this.isLastUpdatedViewVisible) {
                this.lastUpdated = getResources().getDimensionPixelSize(R.dimen.last_updated_view_height);
                this.isLastUpdatedViewVisible = true;
            }
            // network not available case on the first page
            if (!NetworkHelper.isNetworkConnected(AppContextHolder.context) && expandedPosition == 0) {
                this.lastUpdated = getResources().getDimensionPixelSize(R.dimen.last_updated_view_height);
                this.isLastUpdatedViewVisible = true;
            }
        } else {
            // When no last-updated text is needed, nothing is reserved, except on the first page
            // with no network connection.
            this.lastUpdated = 0;
            if (!NetworkHelper.isNetworkConnected(AppContextHolder.context) && expandedPosition == 0)
                this.lastUpdated = getResources().getDimensionPixelSize(R.dimen.last_updated_view_height);
            this.isLastUpdatedViewVisible = false;
            this.lastUpdatedText.setVisibility(View.GONE);
        }

        // Example: a 40 px row, a 120 px navigation bar and a 400 px item give 160 / 400 = 0.4, so
        // the factor is 0.4 - 1.61 = -1.21.
        float tiltAngle = DeviceUtils.roundToPrecision(100.0, (float) (this.getActivity().getResources().getDimensionPixelSize(R.dimen.last_updated_view_height) + DeviceUtils.getNavigationBarHeight(getActivity()))
                / this.getActivity().getResources().getDimensionPixelSize(R.dimen.offer_item_height));

        float factor = tiltAngle + -1.61f;
        this.viewPager.setPageTransformer(true, new OverlapViewPager.VerticalDepthPageTransformer(factor, 0.88f));

        // Tells the data binding to refresh the bound views before the list or empty state is
        // chosen below.
        this.getViewModel().notifyChange();
        this.currentPage = expandedPosition;
        final List<Offer> toppickList = this.getViewModel().getTopPicksOffers();

        // After a service failure the empty layout stays hidden and the method returns early. A
        // failed load therefore never shows the no-offers screen or sends its page track; it shows
        // cached picks only if there are any.
        if (this.getViewModel().isServiceFailed()) {
            this.emptyOffersLayout.setVisibility(View.GONE);
            if (toppickList != null && !toppickList.isEmpty())
                showOffersList();
            return;
        }

        if (toppickList != null && !toppickList.isEmpty()) {
            showOffersList();
        } else {
            // user has no offers for the selected category.
            String omnitureOfferNoCurrentOffer = TopPicksFragment.this.getActivity().getString(R.string.omnitureOfferNoOffersScreenForTopPicks);
            TopPicksFragment.this.getActivity().getApplication();
            LogAndTrack.trackPage(omnitureOfferNoCurrentOffer, null, null, null);
            this.emptyOffersLayout.setVisibility(View.VISIBLE);
            this.viewPager.setVisibility(View.GONE);
        }
    }

    public final void showOffersList() {
        if (this.getViewModel().isLastUpdateTextRequire()) {
            this.lastUpdatedText.setVisibility(View.VISIBLE);
        } else {
            this.lastUpdatedText.setVisibility(View.GONE);
        }
        this.emptyOffersLayout.setVisibility(View.GONE);
        this.viewPager.setVisibility(View.VISIBLE);
        // A new adapter is built on every call from the activity's support fragment manager, so it
        // reflects the current top-picks list and replaces the pager's previous adapter.
        adapter = new TopPicksPagerAdapter(getActivity().getSupportFragmentManager(), this.getViewModel(), getActivity());
        this.viewPager.setAdapter(adapter);
    }

    @Override public final void resetRefreshProgressHeight() {
        // With currentPage back at 0, getPageWidth divides by the offset alone.
        this.currentPage = 0;
    }
}
