/*
 * Shows the customer's card inside MyCardLandingActivity. onCreateView subscribes to view-model
 * state ids and inflates the binding, and onViewCreated builds a front face and a barcode face
 * that showCardView swaps after one second. State ids 10 to 12 toggle between the offers container
 * and an error toast. Swipe-to-refresh re-requests the offer summary depending on connectivity and
 * cache age. String events from the EventBus show or hide a card mask, and a timer from the
 * arguments is marked at start and ended at resume.
 */
package com.calberel.android.application.offers.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.appstate.NetworkHelper;
import app.offers.OfferBusinessManager;
import app.animation2.ViewSwapper;
import app.database2.AppContextHolder;
import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.GeneralUtils;
import com.nornenix.flagship.android.baseservice.platform.network.response.ServiceStatus;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.activity.MyCardLandingActivity;
import com.calberel.android.application.offers.transaction.response.CustomerInfo;
import com.calberel.android.application.offers.utils.OfferUtils;
import com.calberel.android.application.offers.viewmodel.BaseViewModel;
import com.calberel.android.application.offers.viewmodel.MyCardViewModel;
import com.calberel.android.cui.Alert;

import de.greenrobot.event.EventBus;

import offers.databinding.MyCardBinding2;

public class CustomerCardInfoFragment extends BaseOffersFragment<MyCardViewModel> implements SwipeRefreshLayout.OnRefreshListener {
    public View telreZaFrontView;
    public View myTelreZaView;
    public FrameLayout androidPayContainer;
    public MyCardBinding2 binding;
    public ViewGroup cardContainer;
    /**
     * This stays empty until the end of onViewCreated and then becomes "mask"; onEvent compares
     * posted strings against it, ignoring case.
     */
    public String cardMaskMode = "";
    /**
     * This is read from the "BTT_TIMER" argument and stays null when that argument is absent; it
     * is passed to the timer utilities either way.
     */
    public Timer btTimer = null;

    /**
     * EventBus delivers posted String events to this method through its onEvent name. A non-empty
     * string equal to cardMaskMode, ignoring case, shows the mask; for example, "MASK" shows it
     * once onViewCreated has run. Null, empty or other strings hide it, and every event before
     * onViewCreated hides it because cardMaskMode is still empty.
     */
    public void onEvent(String savedCardNumber) {
        if (!TextUtils.isEmpty(savedCardNumber) && savedCardNumber.equalsIgnoreCase(this.cardMaskMode)) {
            this.binding.cardMaskView.setVisibility(View.VISIBLE);
        } else {
            this.binding.cardMaskView.setVisibility(View.GONE);
        }
    }

    /**
     * Id 10 hides the error toast and shows the offers. Id 11 hides the offers, enables refresh,
     * re-notifies bindings, and alerts when the points or their value are empty. Id 12 shows the
     * current service status, and other ids are ignored. The binding checks matter because the
     * listener is added before the binding exists.
     */
    public final BaseViewModel.OnStatePropertyChangeListener stateListener = new BaseViewModel.OnStatePropertyChangeListener() {
        @Override // com.calberel.android.application.offers.viewmodel.BaseViewModel.OnStatePropertyChangeListener
        public void onStateChanged(int propertyId) {
            switch (propertyId) {
                case 10:
                    if (CustomerCardInfoFragment.this.binding != null) {
                        CustomerCardInfoFragment.this.binding.customerInfoErrorLayout.setToastVisibility(8);
                        CustomerCardInfoFragment.this.binding.offersContainer.setVisibility(View.VISIBLE);
                    }
                    return;
                case 11:
                    CustomerInfo cardinfo = CustomerCardInfoFragment.this.getViewModel().getCustomerInfo();
                    if (CustomerCardInfoFragment.this.binding != null && CustomerCardInfoFragment.this.getActivity() != null) {
                        CustomerCardInfoFragment.this.binding.offersContainer.setVisibility(View.GONE);
                        CustomerCardInfoFragment.this.binding.swipeRefreshLayout.setEnabled(true);
                        CustomerCardInfoFragment.this.getViewModel().notifyChange();
                        if (TextUtils.isEmpty(cardinfo.getPoints()) || TextUtils.isEmpty(cardinfo.getPointsVal())) {
                            Alert.showDialog(CustomerCardInfoFragment.this.getActivity(), null, CustomerCardInfoFragment.this.getString(R.string.my_card_error_message), CustomerCardInfoFragment.this.getString(R.string.alert_ok), null, null, null);
                        }
                    }
                    return;
                case 12:
                    CustomerCardInfoFragment.this.showServiceStatus(CustomerCardInfoFragment.this.getViewModel().getServiceStatus());
                    return;
                default:
                    return;
            }
        }
    };

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getViewModel().addOnStatePropertyChangeListener(this.stateListener);
        // getArguments must be non-null here, so the fragment needs an arguments bundle even when
        // it carries no timer.
        this.btTimer = getArguments().getParcelable("BTT_TIMER");
        // FLAG_SECURE keeps the window out of
        // screenshots and recordings. Nothing here clears it, so it stays on the host activity.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        this.binding = (MyCardBinding2) DataBindingUtil.inflate(inflater, R.layout.fragment_customer_info, container, false);
        this.binding.setViewModel(getViewModel());
        this.binding.swipeRefreshLayout.setOnRefreshListener(this);
        this.androidPayContainer = (FrameLayout) this.binding.getRoot().findViewById(R.id.save_to_android_pay);
        this.cardContainer = (ViewGroup) this.binding.getRoot().findViewById(R.id.customer_framecontainer);
        this.cardContainer.removeAllViews();
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When offline, a failure status is stored first, so the call below reports that rather
        // than an earlier status.
        if (!NetworkHelper.isNetworkConnected(getActivity())) {
            getViewModel().getmServiceStatus().set(GeneralUtils.failedStatus52());
        }
        showServiceStatus(getViewModel().getServiceStatus());
        // Both faces are inflated without a parent, so their root layout attributes are dropped
        // and the container's defaults apply once they are added.
        this.telreZaFrontView = LayoutInflater.from(getContext()).inflate(R.layout.advantage_card_front_layout, (ViewGroup) null);
        this.myTelreZaView = LayoutInflater.from(getContext()).inflate(R.layout.my_advantage_card_layout, (ViewGroup) null);
        ImageView barCodeImage = (ImageView) this.myTelreZaView.findViewById(R.id.barcode_image);
        ImageView telreZaImage = (ImageView) this.myTelreZaView.findViewById(R.id.img_my_advantage_card);
        barCodeImage.setImageBitmap(OfferUtils.loadDecryptedBarcodeBitmap(getActivity()));
        OfferUtils.setTelreZaImage(getContext(), telreZaImage);
        OfferUtils.setCardNumberWithSpacing((TextView) this.myTelreZaView.findViewById(R.id.text_barcode), getViewModel().getTelreZaNumber());
        // This must follow inflation of both faces, because showCardView does nothing while either
        // is null.
        showCardView();
        // The guard avoids a second registration when the view is recreated, which EventBus
        // rejects. Unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        FragmentManager fm = getActivity().getSupportFragmentManager();
        // The lookup by tag in the activity's manager means the save-to-pay fragment is added
        // once, even across view recreation, and it receives the card number under "CardNumber".
        Fragment fragment = fm.findFragmentByTag("androidPay");
        if (fragment == null) {
            Fragment fragment2 = new SaveToGooglePayFragment();
            Bundle args = new Bundle();
            args.putString("CardNumber", getViewModel().getTelreZaNumber());
            fragment2.setArguments(args);
            // commitAllowingStateLoss lets the add proceed after state is saved; the transaction
            // is then lost on restore.
            fm.beginTransaction().add(this.androidPayContainer.getId(), fragment2, "androidPay").commitAllowingStateLoss();
        }
        this.cardMaskMode = "mask";
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
        // onStart marks the timer and onResume ends it; both receive null when no timer was
        // passed.
        LorvoFenTimerUtils.markInteractive(this.btTimer);
    }

    @Override
    public final void onResume() {
        super.onResume();
        GetFeedbackController.Builder builder = GetFeedbackController.builderFor(getActivity());
        builder.rootView = this.binding.getRoot().getRootView();
        builder.fragmentManager = getChildFragmentManager();
        builder.pageName = "MyCardTab";
        builder.build().handlePageChange("MyCardTab");
        LorvoFenTimerUtils.endTimer(this.btTimer);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // A stored cache time of 0 counts as no cache below and forces a refresh.
        long cacheTime = AppPreferences.getLongValue(AppContextHolder.context, "common_force_update_card_cache_time");
        if (this.binding != null) {
            // The spinner is stopped at once, before any request is made, and the error toast is
            // hidden.
            this.binding.swipeRefreshLayout.setRefreshing(false);
            this.binding.customerInfoErrorLayout.setToastVisibility(8);
        }
        // When offline, the failure status is shown and the no-argument requestOfferSummary is
        // still called before returning, which skips the cache check.
        if (!NetworkHelper.isNetworkConnected(getActivity())) {
            getViewModel().getmServiceStatus().set(GeneralUtils.failedStatus52());
            showServiceStatus(getViewModel().getServiceStatus());
            getViewModel().requestOfferSummary();
            return;
        }
        // When online, a refresh happens only with no stored cache time or when isCacheExpired
        // reports expiry; otherwise the swipe ends without a request.
        if (cacheTime == 0 || OfferBusinessManager.isCacheExpired(1, cacheTime)) {
            getViewModel().requestOfferSummary(true, false);
        }
    }

    /**
     * Does nothing when the status is null, the fragment is detached, or there is no binding.
     * Otherwise it hides the offers and sets the toast text: the no-internet message when the
     * error code equals offer_details_error_code_52, and otherwise the second text from
     * serviceErrorTexts. The error code must be non-null.
     */
    public final void showServiceStatus(ServiceStatus status) {
        if (status != null && getActivity() != null && this.binding != null) {
            this.binding.offersContainer.setVisibility(View.GONE);
            if (status.getErrorCode().equals(getString(R.string.offer_details_error_code_52))) {
                this.binding.customerInfoErrorLayout.setTextMessage(getString(R.string.my_card_no_internet_message));
            } else {
                Pair errorDetails = com.adobe.marketing.mobile.edge.consent.AppHelpers.serviceErrorTexts(getActivity(), status);
                this.binding.customerInfoErrorLayout.setTextMessage((String) errorDetails.second);
            }
        }
    }

    /**
     * Needs the container, both faces and a MyCardLandingActivity host. It clears every pending
     * callback on the host's handler, including an earlier delayed swap, then rebuilds the
     * container with the front shown and the barcode face hidden.
     */
    public final void showCardView() {
        if (this.cardContainer != null && this.telreZaFrontView != null && this.myTelreZaView != null) {
            ((MyCardLandingActivity) getActivity()).handler.removeCallbacksAndMessages(null);
            this.cardContainer.removeAllViews();
            this.myTelreZaView.setVisibility(View.GONE);
            this.telreZaFrontView.setVisibility(View.VISIBLE);
            this.cardContainer.addView(this.telreZaFrontView);
            this.cardContainer.addView(this.myTelreZaView);
            // The swap runs only if the host is still attached and cardInfoVisible is true.
            // Visibility is reset just before swapping in case it changed during the delay.
            final ViewSwapper swapper = new ViewSwapper(getContext(), this.cardContainer, this.telreZaFrontView, this.myTelreZaView);
            if (getActivity() != null) {
                ((MyCardLandingActivity) getActivity()).handler.postDelayed(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        if (CustomerCardInfoFragment.this.getActivity() != null && ((MyCardLandingActivity) CustomerCardInfoFragment.this.getActivity()).cardInfoVisible) {
                            CustomerCardInfoFragment.this.myTelreZaView.setVisibility(View.GONE);
                            CustomerCardInfoFragment.this.telreZaFrontView.setVisibility(View.VISIBLE);
                            swapper.swap();
                        }
                    }
                }, 1000L);
            }
        }
    }
}
