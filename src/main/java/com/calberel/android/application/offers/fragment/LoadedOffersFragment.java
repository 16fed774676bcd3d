/*
 * Shows the loaded offers as a vertical OverlapViewPager driven by a MyCardViewModel, switching
 * between the offer pager, an empty state, an error container and a toast. stateListener is
 * registered in onCreateView and removed in onDestroyView, and each state id it receives picks
 * which containers are visible. showServiceStatus decides between a full-screen error and a toast
 * over cached offers, using the stored offer cache time. Two offsets tie layout together:
 * headerOffset (the toast height) feeds the page transformer through computePageTransformOffset,
 * and contentOffset feeds getPageWidth. Whenever either changes, bindOffers replaces the adapter
 * so the pages are rebuilt. bttTimer is marked interactive in onStart and ended in onResume.
 */
package com.calberel.android.application.offers.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;

import com.adobe.marketing.mobile.edge.consent.AppHelpers;
import com.android.volley.toolbox.LogAndTrack;
import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.GeneralUtils;
import com.nornenix.flagship.android.baseservice.platform.network.response.ServiceStatus;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.activity.MyCardLandingActivity;
import com.calberel.android.application.offers.transaction.response.Offer;
import com.calberel.android.application.offers.viewmodel.BaseViewModel;
import com.calberel.android.application.offers.viewmodel.MyCardViewModel;
import com.calberel.android.application.offers.widget.OverlapViewPager;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.android.framework.font.FontTextView;

import app.database2.AppContextHolder;
import app.appstate.NetworkHelper;
import offers.databinding.MyCardItemBinding;
import offers.pager.LoadedOfferPagerAdapter;

import java.util.List;

public class LoadedOffersFragment extends BaseOffersFragment<MyCardViewModel> implements OverlapViewPager.OnPageWidthListner {
    /**
     * Value that headerOffset starts at and that both headerOffset and contentOffset are reset to.
     */
    public static final int INITIAL_OFFSET = 0;
    public MyCardItemBinding binding;
    /**
     * Read from the "BTT_TIMER" argument in onCreateView, marked interactive in onStart and ended
     * in onResume.
     */
    public Timer bttTimer;
    /**
     * Set from the host intent in onCreateView; only the values 14 and 18 select a tracked page
     * name, and any other value tracks nothing.
     */
    public int flowKey;
    /**
     * Holds the toast's measured height while the toast shows and is added to the screen height in
     * computePageTransformOffset.
     */
    public int headerOffset = INITIAL_OFFSET;
    public TextView errorTitle;
    public TextView errorMessage;
    public FontTextView lastUpdatedText;

    /*
    Height added to the pager height when computing page widths; reset by resetRefreshProgressHeight
    */
    public int contentOffset;

    /**
     * Branches on view-model state ids; the binding null checks cover states that arrive before or
     * without an inflated view.
     */
    public final BaseViewModel.OnStatePropertyChangeListener stateListener =
            new BaseViewModel.OnStatePropertyChangeListener() {
                @Override
                public void onStateChanged(int stateId) {
                    switch (stateId) {
                        // State 11 hides both the error and offers containers first, then shows
                        // the toast only when the device is offline.
                        case 11:
                            List<Offer> offers = getViewModel().getUsedOffers();
                            if (binding != null) {
                                binding.errorContainer.setVisibility(View.GONE);
                                binding.offersContainer.setVisibility(View.GONE);
                                if (!NetworkHelper.isNetworkConnected(getActivity())) {
                                    binding.toastWidget.setVisibility(View.VISIBLE);
                                } else {
                                    binding.toastWidget.setVisibility(View.GONE);
                                }

                                // A null list and an empty list both take the empty branch:
                                // progressContainer and doneButton are shown and the pager is
                                // hidden.
                                if (offers != null && !offers.isEmpty()) {
                                    binding.progressContainer.setVisibility(View.GONE);
                                    binding.doneButton.setVisibility(View.GONE);
                                    binding.offersViewPager.setVisibility(View.VISIBLE);
                                    if (getViewModel().isLastUpdateTextRequire()) {
                                        lastUpdatedText.setVisibility(View.VISIBLE);
                                    } else {
                                        lastUpdatedText.setVisibility(View.GONE);
                                    }
                                    // The adapter is created on the first non-empty result; later
                                    // results swap the list and view model on the same adapter and
                                    // refresh it.
                                    if (offersAdapter == null) {
                                        bindOffers(LoadedOffersFragment.this, offers);
                                    } else {
                                        offersAdapter.offers = offers;
                                        offersAdapter.viewModel = getViewModel();
                                        offersAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    // The empty-state page is tracked only for flows 14 and 18.
                                    if (flowKey == 14) {
                                        LogAndTrack.trackPage(getActivity()
                                                .getString(R.string.omnitureMyCardAdvantageNoLoadedOffersSelection), null, null, null);
                                    } else if (flowKey == 18) {
                                        LogAndTrack.trackPage(getActivity()
                                                .getString(R.string.omnitureOffersAdvantageNoLoadedOffersSelection), null, null, null);
                                    }

                                    binding.progressContainer.setVisibility(View.VISIBLE);
                                    binding.doneButton.setVisibility(View.VISIBLE);
                                    binding.offersViewPager.setVisibility(View.GONE);
                                    lastUpdatedText.setVisibility(View.GONE);
                                }
                            }
                            break;


                        // State 10 only reveals errorContainer and leaves the other containers as
                        // they were.
                        case 10:
                            if (binding != null) {
                                binding.errorContainer.setVisibility(View.VISIBLE);
                            }
                            break;


                        // State 12 renders the view model's current status; showServiceStatus
                        // ignores a null status.
                        case 12:
                            showServiceStatus(getViewModel().getServiceStatus());
                            break;


                        // State 13 asks the view model for the offer summary again without
                        // changing any view.
                        case 13:
                            getViewModel().requestOfferSummary();
                            break;

                        default:
                            break;
                    }

                }
            };

    /**
     * Builds a new adapter on the activity's support fragment manager on every call and sets it on
     * the pager, replacing any earlier one. The fragment must be attached and its binding
     * inflated. It is used for the first load and again whenever an offset changes, so the pages
     * are rebuilt.
     */
    public static void bindOffers(LoadedOffersFragment loadedOffersFragment, List<Offer> offers) {
        loadedOffersFragment.offersAdapter =
                new LoadedOfferPagerAdapter(loadedOffersFragment.getActivity().getSupportFragmentManager());
        loadedOffersFragment.offersAdapter.offers = offers;
        loadedOffersFragment.offersAdapter.viewModel = loadedOffersFragment.getViewModel();
        loadedOffersFragment.binding.offersViewPager.setAdapter(loadedOffersFragment.offersAdapter);

    }

    /**
     * Null until the first bindOffers call; getPageWidth reads its count, so it relies on
     * bindOffers having set it before the pager asks for widths.
     */
    public LoadedOfferPagerAdapter offersAdapter;

    @Override
    public float getPageWidth(int position, int pagerHeight) {
        // Every page except the last is sized as item height divided by pager height plus
        // contentOffset, and the last page takes the full width. For example, an item height of
        // 600, a pager height of 1100 and a contentOffset of 100 give 600/1200 = 0.5 before
        // roundToPrecision is applied.
        if (position != offersAdapter.getCount() - 1) {
            int height = pagerHeight + this.contentOffset;
            return DeviceUtils.roundToPrecision(1000.0,
                    (float) getActivity().getResources().getDimensionPixelSize(R.dimen.loaded_offer_item_height) /
                            height);
        } else {
            return 1.f;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered before the binding exists, which is why the listener checks binding before
        // touching any view.
        getViewModel().addOnStatePropertyChangeListener(stateListener);
        // getArguments() is null when no arguments were set, and this call would then throw.
        bttTimer = getArguments().getParcelable("BTT_TIMER");
        binding = DataBindingUtil.inflate(inflater, R.layout.loaded_offers_layout, container, false);
        binding.setViewModel(getViewModel());
        flowKey = LogAndTrack.advantageCardFlow(getActivity().getIntent());
        View view = binding.getRoot();
        // With clipToPadding off, neighbouring pages can draw into the pager's padding, spaced by
        // the offer_list_padding_bottom margin.
        binding.offersViewPager.setClipToPadding(false);
        binding.offersViewPager.setPageMargin(
                (int) getResources().getDimension(R.dimen.offer_list_padding_bottom));
        // Built with the current headerOffset, which is 0 here. The transformer is rebuilt
        // whenever the toast changes headerOffset.
        binding.offersViewPager.setPageTransformer(true,
                new OverlapViewPager.VerticalDepthPageTransformer(computePageTransformOffset(),
                        0.74f));
        // Makes the pager ask getPageWidth for each page's width.
        binding.offersViewPager.setOnPageWidthListner(this);
        // Looked up by id rather than through the binding; the state listener and
        // showServiceStatus write to these views.
        lastUpdatedText = (FontTextView) view.findViewById(R.id.text_last_updated);
        errorTitle = (TextView) view.findViewById(R.id.error_title);
        errorMessage = (TextView) view.findViewById(R.id.error_message);
        return binding.getRoot();
    }

    @Override
    public void resetRefreshProgressHeight() {
        // Clears only contentOffset; headerOffset and the current transformer are left unchanged.
        contentOffset = INITIAL_OFFSET;
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the view is torn down, so the view model stops calling into this
        // fragment's views.
        getViewModel().removeOnStatePropertyChangeListener(stateListener);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // On each resume the feedback controller is pointed at this page under the name
        // "MyOffers", using this fragment's child fragment manager.
        super.onResume();
        // Stays null unless the host is MyCardLandingActivity, so on other hosts the feedback
        // screenshot falls back to this page's root view.
        View bottomBarView = null;
        if (getActivity() instanceof MyCardLandingActivity)
            bottomBarView = ((MyCardLandingActivity) getActivity()).binding.getRoot();
        GetFeedbackController.Builder feedbackBuilder = GetFeedbackController.builderFor(getActivity());
        feedbackBuilder.rootView = binding.getRoot();
        feedbackBuilder.contentView = bottomBarView;
        feedbackBuilder.fragmentManager = getChildFragmentManager();
        feedbackBuilder.build().handlePageChange("MyOffers");
        // Runs after onStart's markInteractive in the lifecycle, so the timer is marked
        // interactive before it is ended.
        LorvoFenTimerUtils.endTimer(bttTimer);
    }

    @Override
    public void onStart() {
        super.onStart();
        LorvoFenTimerUtils.markInteractive(bttTimer);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When offline at view creation, a failed status is stored in the view model so the call
        // below shows it.
        if (!NetworkHelper.isNetworkConnected(getActivity())) {
            getViewModel().getmServiceStatus()
                    .set(GeneralUtils.failedStatus52());
        }
        // Runs whether or not a status was set here; a null status does nothing.
        showServiceStatus(getViewModel().getServiceStatus());
    }

    // Depth offset for the page transformer, from the visible height measured in item heights
    public float computePageTransformOffset() {
        // The visible height (screen height plus headerOffset) is measured in item heights and
        // 1.802 is subtracted. For example, a screen of 1800 with headerOffset 0 and an item
        // height of 600 gives exactly 3.0, so the offset is 1.198. A visible toast raises
        // headerOffset and therefore the offset.
        return DeviceUtils.roundToPrecision(100.0,
                ((float) DeviceUtils.getScreenHeight(getActivity()) + headerOffset) /
                        getActivity().getResources().getDimensionPixelSize(R.dimen.loaded_offer_item_height)) +
                -1.802f;
    }

    /**
     * Does nothing when the status is null or the fragment is detached; the page tracking at the
     * end still runs when the binding is null.
     */
    public void showServiceStatus(ServiceStatus serviceStatus) {
        if (serviceStatus != null && getActivity() != null) {
            if (binding != null) {
                // The close listener is reinstalled on every call and undoes the toast layout:
                // headerOffset returns to the initial value and the transformer and adapter are
                // rebuilt.
                binding.toastWidget.setOnCloseListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        headerOffset = INITIAL_OFFSET;
                        binding.toastWidget.setVisibility(View.GONE);
                        if (isActivityAlive()) {
                            binding.offersViewPager.setPageTransformer(true,
                                    new OverlapViewPager.VerticalDepthPageTransformer(computePageTransformOffset(),
                                            0.74f));
                        }
                        // The toast was only just set to GONE, so getMeasuredHeight still returns
                        // its last measured height, and that height becomes contentOffset.
                        contentOffset = binding.toastWidget.getMeasuredHeight();
                        bindOffers(LoadedOffersFragment.this, getViewModel().getUsedOffers());
                    }
                });
                // The first text of the pair fills errorTitle and the second fills errorMessage;
                // the second also serves as the toast text.
                Pair<String, String> errorMessagePair =
                        AppHelpers.serviceErrorTexts(getActivity(), serviceStatus);
                binding.errorContainer.setVisibility(View.GONE);
                // A stored cache time of 0 gives the full-screen error inside offersContainer with
                // the toast hidden. Any other value hides offersContainer and reports the error
                // through the toast instead.
                if (AppPreferences.getLongValue(AppContextHolder.appContext, "common_offer_cache_time") == 0L) {
                    binding.toastWidget.setToastVisibility(View.GONE);
                    binding.progressContainer.setVisibility(View.GONE);
                    binding.offersContainer.setVisibility(View.VISIBLE);
                    errorTitle.setText(errorMessagePair.first);
                    errorMessage.setText(errorMessagePair.second);
                } else {

                    binding.offersContainer.setVisibility(View.GONE);
                    // A status whose code equals the offer_details_error_code_52 string gets the
                    // no-internet text; every other status uses the service message.
                    if (serviceStatus.getErrorCode().equals(getString(R.string.offer_details_error_code_52))) {
                        binding.toastWidget.setTextMessage(getString(R.string.my_card_no_internet_message));
                    } else {
                        binding.toastWidget.setTextMessage(errorMessagePair.second);
                    }

                    // The toast's height is only known after its layout pass, so the relayout
                    // waits 50 ms on the calling thread's looper and only happens when the toast
                    // is visible.
                    if (binding.toastWidget.getVisibility() == View.VISIBLE) {
                        //Relayout pager once toaster view finishes layout call
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                headerOffset = binding.toastWidget.getMeasuredHeight();
                                // headerOffset is updated even if the activity has gone; only the
                                // pager work is guarded.
                                if (isActivityAlive()) {
                                    binding.offersViewPager.setPageTransformer(true,
                                            new OverlapViewPager.VerticalDepthPageTransformer(computePageTransformOffset(),
                                                    0.74f));
                                    contentOffset = 0;
                                    bindOffers(LoadedOffersFragment.this, getViewModel().getUsedOffers());
                                }
                            }
                        }, 50);
                    }
                }
            }

            // Error page tracking for flows 14 and 18 runs for any shown status, including when
            // the binding is null.
            if (flowKey == 14) {
                LogAndTrack.trackPage(getActivity()
                        .getString(R.string.omnitureErrorMyCardTelreZaError), null, null, null);
            } else if (flowKey == 18) {
                LogAndTrack.trackPage(getActivity()
                        .getString(R.string.omnitureErrorOffersTelreZaError), null, null, null);
            }
        }
    }
}
