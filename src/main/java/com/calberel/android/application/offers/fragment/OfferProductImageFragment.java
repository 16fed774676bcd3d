/*
 * Shows a single offer card whose load icon and shop-now or find-store button reflect the offer's
 * state in a MyOfferItemViewModel. onCreateView binds the view model and registers an
 * OfferStateListener, which holds the fragment weakly and reacts to load progress, success and
 * error states. When the load icon's animation ends, fabAnimEnd handles an offer with status "4":
 * it hands this card's views to AnimationUtil's static fields and fades the image in. It then
 * calls updateActionButton, which picks the button style from the offer, and may show the
 * app-rating dialog based on two stored preferences.
 */
package com.calberel.android.application.offers.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.baseservice.platform.network.response.ServiceStatus;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.utils.AnimationUtil;
import com.calberel.android.application.offers.utils.BlurAnimationListener;
import com.calberel.android.application.offers.viewmodel.BaseViewModel;
import com.calberel.android.application.offers.viewmodel.MyOfferItemViewModel;
import com.calberel.android.application.offers.widget.MyOfferLoadIcon;
import com.calberel.android.cui.util.AppRatingDialog;
import com.calberel.android.cui.util.RateAppLinkListener;
import com.calberel.android.cui.util.RateAppNoThanksListener;
import com.calberel.android.cui.util.RateAppRemindListener;

import app.database2.AppContextHolder;
import callback.LoadedOfferCallback;
import app.appstate.NetworkHelper;
import offers.databinding.OfferItemBinding;
import errors.ServiceStatusDialog;

import java.lang.ref.WeakReference;

public final class OfferProductImageFragment extends BaseOffersFragment<MyOfferItemViewModel>
        implements MyOfferLoadIcon.OnFabAnimateListener {


    /**
     * Log tag for errors raised while setting the binding's view model.
     */
    public final String tag = OfferProductImageFragment.class.getSimpleName();
    public static final int INITIAL_ACTION = 0;
    public OfferItemBinding binding;
    /**
     * Created at most once per fragment instance and reused when the view is recreated.
     */
    public OfferStateListener stateListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offer_summary_product_image, container, false);
        // A failure here is only logged, and view setup continues without the view model set on
        // the binding.
        try {
            binding.setOfferItemViewModel(getViewModel());
        } catch (Exception e) {
            String message = "Custom Offer Error Tracker" + e.toString();
            Log.e(tag, message);
        }
        if (stateListener == null) {
            stateListener = new OfferStateListener(this);
        }

        getViewModel().addOnStatePropertyChangeListener(stateListener);
        Bundle bundle = getArguments();
        // getInt returns 0 when the key is missing, which skips the load-icon setup below.
        int flowKey = bundle.getInt("offer_flow_key");
        binding.offerLoadIcon.setShapeColor(R.color.load_bg);
        // The load icon is shown and wired to this fragment only for offer type "11" in flow 20;
        // otherwise its visibility stays as the layout defines it.
        if (getViewModel().getOffer().getOfferType().equals("11") &&
                flowKey == 20) {
            binding.offerLoadIcon.setVisibility(View.VISIBLE);
            binding.offerLoadIcon.setOnFabAnimateListner(this);
        }
        // Sets the initial button state without animation.
        updateActionButton(false);
        return binding.getRoot();
    }

    /**
     * Static and weakly referencing the fragment, so the view model's listener list does not keep
     * a discarded fragment alive. Once the fragment has been collected, every state is ignored.
     */
    public static final class OfferStateListener extends BaseViewModel.OnStatePropertyChangeListener {
        public final WeakReference<OfferProductImageFragment> fragmentRef;

        public OfferStateListener(OfferProductImageFragment fragment) {
            this.fragmentRef = new WeakReference<OfferProductImageFragment>(fragment);
        }


        @Override
        public void onStateChanged(int stateId) {
            OfferProductImageFragment fragment = fragmentRef.get();
            if (fragment == null) return;

            switch (stateId) {
                // State 10 tracks the load selection and starts the icon's loading animation, but
                // only while the fragment is attached.
                case 10:
                    if (fragment.getActivity() != null) {
                        LogAndTrack.trackPage(fragment.getActivity().getString(R.string.omnitureOfferLoadCouponSelection),
                                null, null, null);
                        fragment.binding.offerLoadIcon.startOfferLoadIconAnimation();
                    }
                    break;

                // Stores 1 under PS_STORE_FIRST_LOADED_OFFER, the value fabAnimEnd checks before
                // offering the rating dialog.
                case 11:
                    if (fragment.getActivity() != null) {
                        fragment.binding.offerLoadIcon.animateFab(fragment.binding.offerLoadIcon);
                        AppPreferences.putIntValue(AppContextHolder.appContext, 1, "PS_STORE_FIRST_LOADED_OFFER");
                        LogAndTrack.trackPage(fragment.getString(R.string.omnitureOfferLoadCouponSuccessSelection),
                                "Coupon_Viewed", null, null);
                    }
                    break;

                case 12:
                    // The status is read before the attachment check and passed to the error
                    // dialog.
                    ServiceStatus serviceStatus = fragment.getViewModel().getServiceStatus();
                    if (fragment.getActivity() != null) {
                        LogAndTrack.trackPage(fragment.getString(R.string.omnitureOfferLoadCouponErrorSelection),
                                "Coupon_Viewed", null, null);
                        // Resets the button without animation before showing the error dialog.
                        fragment.updateActionButton(false);
                        ServiceStatusDialog.show(fragment.getActivity(), serviceStatus);
                    }
                    break;

                default:
                    break;

            }

        }

    }

    /**
     * A top-pick offer always shows the button: shop now if it has a tpUrl, find store otherwise.
     * Any other offer with status "4" shows shop now when its rbdc flag is "1" and find store
     * otherwise, animating the swap if requested. Any remaining offer keeps the icon text and
     * hides the button.
     */
    public void updateActionButton(boolean animate) {

        binding.offerLoadIcon.setShapeColor(R.color.load_pink_color);
        if (getViewModel().getOffer().isTopPickOffer()) {
            binding.offerLoadIcon.hideVisibility();
            binding.shopNowLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(getViewModel().getOffer().getTpUrl())) {
                binding.shopNowImage.setBackgroundResource(R.drawable.ic_offers_shopnow);
                binding.shopNowText.setText(getString(R.string.offers_list_shop_now));

            } else {
                binding.shopNowImage.setBackgroundResource(R.drawable.ic_offers_find_store);
                binding.shopNowText.setText(getString(R.string.offers_list_find_store));
            }

        } else {
            if ("4".equalsIgnoreCase(getViewModel().getOffer().getStatus())) {
                // The emptiness check comes first, so a null or empty flag falls through to find
                // store.
                if (!TextUtils.isEmpty(getViewModel().getOffer().getRbdcFlgStatus()) && getViewModel().getOffer().getRbdcFlgStatus().equalsIgnoreCase("1")) {

                    binding.shopNowImage.setBackgroundResource(R.drawable.ic_offers_shopnow);
                    binding.shopNowText.setText(getString(R.string.offers_list_shop_now));

                } else {
                    binding.shopNowImage.setBackgroundResource(R.drawable.ic_offers_find_store);
                    binding.shopNowText.setText(getString(R.string.offers_list_find_store));
                }
                if (animate) {
                    // The icon first settles on a white tick, and after 500 ms the icon is hidden
                    // and the button scales in.
                    binding.offerLoadIcon.stopRotateAnimationSolidBackground(R.color.load_pink_color, R.drawable.tick_white);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.offerLoadIcon.hideVisibility();

                            View v = binding.shopNowLayout;
                            // X scales from 0 to 1 while Y stays at 1, pivoting on the right edge
                            // at mid-height, so the button grows leftwards from its right edge
                            // over 500 ms.
                            ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 1, 1, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, .5f);
                            scaleAnimation.setDuration(500);
                            // Made visible before the animation starts so its frames are drawn.
                            v.setVisibility(View.VISIBLE);
                            v.startAnimation(scaleAnimation);
                        }
                    }, 500);

                } else {

                    binding.offerLoadIcon.hideVisibility();
                    binding.shopNowLayout.setVisibility(View.VISIBLE);
                }


            } else {
                // Not loaded: the icon image stops rotating and is hidden, its text shows and the
                // button is hidden.
                binding.offerLoadIcon.setIconVisibility(View.GONE);
                binding.offerLoadIcon.stopRotateAnimation(R.color.load_pink_color, R.drawable.tick_white);
                binding.offerLoadIcon.setIconTextVisibility(View.VISIBLE);
                binding.shopNowLayout.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Nothing is needed at the start of the animation; the method is required by
     * OnFabAnimateListener.
     */
    @Override
    public void fabAnimStart() {

    }

    /**
     * Nothing is needed when the rotation ends.
     */
    @Override
    public void rotateAnimEnd() {

    }


    /**
     * Needs both the view and the activity to be present. The AnimationUtil fields are static, so
     * each call overwrites the views stored by any earlier card.
     */
    @Override
    public void fabAnimEnd() {
        View view = getView();
        FragmentActivity fragmentActivity = getActivity();
        if ("4".equalsIgnoreCase(getViewModel().getOffer().getStatus())) {
            if (NetworkHelper.debug) {
                Log.d(" TAG OFFERS ", " IMAGE LOADING ISSUE......... 1 ");
            }
            AnimationUtil.backgroundLayout = (RelativeLayout) view.findViewById(R.id.justforme_layout);
            AnimationUtil.messageView = (TextView) view.findViewById(R.id.loaded_advantage_card);
            AnimationUtil.backgroundImage = (ImageView) view.findViewById(R.id.offer_image);
            AnimationUtil.overlayView = view.findViewById(R.id.product_divider);
            // The image's current drawable is captured before the fade begins.
            AnimationUtil.placeholderDrawable = AnimationUtil.backgroundImage.getDrawable();
            if (NetworkHelper.debug) {
                Log.d(" TAG OFFERS ", " IMAGE LOADING ISSUE......... 2 " + AnimationUtil.backgroundImage.getDrawable());
            }
            AnimationUtil.messageView.setVisibility(View.VISIBLE);
            AnimationUtil.overlayView.setVisibility(View.GONE);
            AnimationUtil.backgroundLayout.setBackgroundColor(
                    fragmentActivity.getResources().getColor(R.color.loaded_text_blur_background));
            // The host is notified only if it implements LoadedOfferCallback.
            if (fragmentActivity instanceof LoadedOfferCallback) {
                ((LoadedOfferCallback) fragmentActivity).onOfferLoaded();
            }
            // Fades from 0.03 to full alpha over 800 ms after a 2300 ms delay; fillBefore keeps
            // the image at 0.03 alpha during that delay.
            Animation animation = new AlphaAnimation(0.03f, 1.0f);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setFillBefore(true);
            animation.setDuration(800L);
            animation.setStartOffset(2300L);
            animation.setAnimationListener(new BlurAnimationListener(fragmentActivity));
            AnimationUtil.backgroundImage.startAnimation(animation);
        }
        // Runs for every status, but only offers with status "4" get the animated swap.
        updateActionButton(true);
        // below section have for app rating  dialog
        int fristTime_addTocard_load = AppPreferences.getIntValueOr(getActivity(), 0,
                "PS_STORE_USER_ACTION");
        int fristTime_offer_load_store = AppPreferences.getIntValueOr(getActivity(), 0,
                "PS_STORE_FIRST_LOADED_OFFER");

        if (fristTime_addTocard_load != 3) {
            if (fristTime_offer_load_store == 1) {
                showRateDialog();

            }
        }
    }

    /**
     * Skips everything while the activity is finishing. Any dialog already showing in the shared
     * static slot is dismissed first, so only one rating dialog is on screen.
     */
    private void showRateDialog() {

        FragmentActivity dialogActivity = getActivity();
        String GooglePlayStrLink = NetworkHelper.getPlayStoreUrl(dialogActivity);
        try {
            if (!dialogActivity.isFinishing()) {
                if (AppRatingDialog.dialog != null && AppRatingDialog.dialog.isShowing()) {
                    AppRatingDialog.dialog.dismiss();

                }
                AppRatingDialog.dialog = new Dialog(dialogActivity);
                AlertDialog.Builder builder = new AlertDialog.Builder(dialogActivity);
                builder.setTitle(dialogActivity.getResources().getString(com.calberel.mobile.android.cui.R.string.messageTitle))
                        .setIcon(com.calberel.mobile.android.cui.R.drawable.apprate_icon)
                        .setCancelable(false);
                LayoutInflater inflater = LayoutInflater.from(dialogActivity);
                View appRateView = inflater.inflate(com.calberel.mobile.android.cui.R.layout.apprate_dialog, null);
                builder.setView(appRateView);
                Button rateNow = (Button) appRateView.findViewById(com.calberel.mobile.android.cui.R.id.rate_now_button);
                Button noThanks = (Button) appRateView.findViewById(com.calberel.mobile.android.cui.R.id.btnNoThanks);
                Button remindMe = (Button) appRateView.findViewById(com.calberel.mobile.android.cui.R.id.btnRemindMe);
                rateNow.setOnClickListener(new RateAppLinkListener(dialogActivity, GooglePlayStrLink));
                noThanks.setOnClickListener(new RateAppNoThanksListener(dialogActivity));
                remindMe.setOnClickListener(new RateAppRemindListener(dialogActivity));
                // Storing the dialog in the static slot lets the next call find and dismiss it.
                AppRatingDialog.dialog = builder.create();
                AppRatingDialog.dialog.show();
                LogAndTrack.trackPage(dialogActivity.getString(com.calberel.mobile.android.cui.R.string.omnitureAppRatingPopupWhileShowing), null, null, null);
            }
        } catch (Exception ex) {
            String msg = ex.getMessage();
            NetworkHelper.logDebug(" showRateDialog() ", " Exception ", msg);
        }

    }
}
