/*
 * Shows the first stored customer offer as a card with a load button, and routes taps into the
 * offer screens. onViewCreated finds the views, resets the load button and calls bindOffer, which
 * reads the saved offer list, fills the texts, starts the image load and sets offerLoaded from the
 * first offer's status. A tap on the load button calls loadOffer, which sends a status update. The
 * reply arrives through EventBus in onEvent, which marks the first offer loaded, saves the list
 * and shows the tick icon. Card and "view all" taps both go through openOfferFlow.
 */
package app.deeplink3;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagshiproi.android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.OffersServiceManager;
import com.calberel.android.application.offers.activity.TelreZaOnBoardingActivity;
import com.calberel.android.application.offers.activity.MyOffersTutorialActivity;
import com.calberel.android.application.offers.activity.OfferDetailActivity;
import com.calberel.android.application.offers.transaction.response.CustomerOffer;
import com.calberel.android.application.offers.transaction.response.UpdateOfferStatusResponse;
import com.calberel.android.application.offers.widget.MyOfferLoadIcon;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.util.PushNotificationHelper;
import com.calberel.android.cui.util.WebLinkHelper;
import com.calberel.android.framework.font.FontTextView;

import app.appstate.NetworkHelper;
import app.offers.AppHomeServiceHelper;
import app.offers.OfferBusinessManager;
import app.offers2.MostRecentOfferFragment;
import app.database2.AppContextHolder;
import errors.OfferErrorHandler;
import errors.ServiceStatusDialog;
import app.instore3.InStoreElsaRoFragment;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * The fragment is its own click listener for the card, the load button and the "view all" link,
 * and it listens for the load button's fab animation.
 */
public class OfferCardFragment extends Fragment implements View.OnClickListener, MyOfferLoadIcon.OnFabAnimateListener {
    public static final int RESULT_NONE = 0;
    public FontTextView expiresView;
    public LinearLayout offerLayout;
    /**
     * True when the first offer's status is "4" or after a successful update reply. loadOffer uses
     * it to choose between sending a request and opening details, and refreshLoadIcon uses it to
     * choose between the tick and the label.
     */
    public boolean offerLoaded;
    /**
     * Filled by bindOffer. onEvent changes its first element and saves it back, so bindOffer must
     * run first; onViewCreated makes sure of that.
     */
    public List<CustomerOffer> offers;
    /**
     * Empty until bindOffer finds an offer; then the first offer's id. It is sent in the status
     * update and put into the detail intent.
     */
    public String offerId = "";
    public ImageView defaultImageView;
    public ImageView imageView;
    public MyOfferLoadIcon loadOfferButton;
    public RelativeLayout noOfferLayout;
    public FontTextView subtitleView;
    public FontTextView titleView;
    /**
     * Once the button's fab animation ends, the icon is redrawn to match offerLoaded.
     */
    @Override
    public final void fabAnimEnd() {
        refreshLoadIcon();
    }

    @Override
    public final void fabAnimStart() {
    }

    /**
     * Closes the dialog when its "close" button is pressed in the no-network alerts.
     */
    public static final class DismissListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    /**
     * Has three outcomes. With no network it shows an alert, and "try again" re-enters this
     * method. If the offer is not yet loaded it sends the status update. If it is loaded and the
     * parent is InStoreElsaRoFragment, it opens the offer detail. A loaded offer under any other
     * parent does nothing.
     */
    public final void loadOffer() {
        if (!NetworkHelper.isNetworkConnected(
                getContext())) {


            // Returns right after the dialog, so offerLoaded and the button stay as they were.
            Alert.showDialog(getActivity(), "", getContext().getString(R.string.common_ui_alert_InternetConnection),
                    getContext().getString(R.string.alert_button_try_again),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            int i = OfferCardFragment.RESULT_NONE;
                            loadOffer();
                        }
                    },
                    getContext().getString(R.string.alert_button_close), new DismissListener());
            return;

        }
        // The spinner starts before the request, and onEvent stops it when the reply arrives.
        if (!this.offerLoaded) {
            this.loadOfferButton.startLoadIconAnimation();
            // The label hides and the spinner icon shows
            // while the request runs.
            this.loadOfferButton.setIconTextVisibility(View.GONE);
            this.loadOfferButton.setIconVisibility(View.VISIBLE);
            if (this instanceof MostRecentOfferFragment) {
                // 6dp becomes pixels for this screen. At density 2.0 that is
                // 12px, and the cast drops any fraction.
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, getContext().getResources().getDisplayMetrics());
                this.loadOfferButton.setPadding(padding, padding, padding, padding);
            }
            // Sends the workflow built from 5 and false, a session id, the current time formatted
            // with the pattern from the string resource, the customer number and offerId. The
            // reply is delivered to onEvent only while the fragment is registered between onStart
            // and onStop.
            OffersServiceManager.updateOfferStatus(OfferBusinessManager.buildWorkFlow(5, false),
                    com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.sessionId(),
                    com.adobe.marketing.mobile.internal.util.CustomTabsAndDates.formatNow(AppContextHolder.appContext.getString(R.string.order_status_update_date_format)),
                    com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.customerNumber(), this.offerId);
        } else if (getParentFragment() != null && (getParentFragment() instanceof InStoreElsaRoFragment)) {
            String str = this.offerId;
            Intent intent = new Intent(getContext(), OfferDetailActivity.class);
            OfferDetailActivity.putOfferExtras(intent, str, "11", 20);
            startActivity(intent);
            // getActivity() can be null once the fragment is detached, so the transition is only
            // set when an activity exists.
            if (getActivity() != null) {
                getActivity().overridePendingTransition(R.anim.zoom_enter, R.anim.static_anim);
            }
        }
    }

    /**
     * The card tap only acts when the IS_OFFER_ENABLED boolean resource is true. Otherwise a card
     * tap falls through both other ids and does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.offer_card_layout && v.getResources().getBoolean(R.bool.IS_OFFER_ENABLED)) {
            com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackPage(getActivity(), getString(R.string.omnitureInstoreModeOfferClicked));
            String str = getActivity().getString(R.string.urbanairship_instoremode_tapoffer);
            getActivity().getApplication();
            PushNotificationHelper.addNotificationTag(str);
            new Intent().putExtra("GET_FLOW_FOR_ADVANTAGE_CARD", 15);
            openOfferFlow();
        } else if (v.getId() == R.id.load_offer_button) {
            // Same path as "try again" in the network alert.
            loadOffer();
        } else if (v.getId() == R.id.view_all_offers) {
            // Tracks the same page and adds the same tag as a card tap, then opens the same flow.
            com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackPage(getActivity(), getString(R.string.omnitureInstoreModeOfferClicked));
            String str2 = getActivity().getString(R.string.urbanairship_instoremode_tapoffer);
            getActivity().getApplication();
            PushNotificationHelper.addNotificationTag(str2);
            new Intent().putExtra("GET_FLOW_FOR_ADVANTAGE_CARD", 15);
            openOfferFlow();
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ism_offer, container, false);

    }

    /**
     * A null or unsuccessful reply is shown either as a service status dialog or through the
     * generic error handler. offerLoaded is then set to false and the button reset, so the user
     * can tap load again.
     */
    public void onEvent(UpdateOfferStatusResponse updateOfferStatusResponse) {
        if (updateOfferStatusResponse == null || !updateOfferStatusResponse.isSuccess()) {
            if (OfferErrorHandler.hasServiceStatus(updateOfferStatusResponse)) {
                ServiceStatusDialog.show(getActivity(), updateOfferStatusResponse.getServiceStatus());
            } else {
                // requireActivity() throws IllegalStateException if the fragment is no longer
                // attached.
                OfferErrorHandler.handleError(updateOfferStatusResponse, requireActivity(), false);
            }
            this.offerLoaded = false;
            refreshLoadIcon();
            return;
        }
        // Status "4" is the value bindOffer reads as loaded. Saving the changed list means a later
        // bindOffer shows the tick without another request.
        this.offerLoaded = true;
        if (!this.offers.isEmpty()) {
            this.offers.get(0).setStatus("4");
        }
        AppHomeServiceHelper.saveOfferList(getContext().getApplicationContext(), this.offers);
        // 8 is View.GONE and 0 is View.VISIBLE. The label hides and the tick shows.
        this.loadOfferButton.setIconTextVisibility(8);
        this.loadOfferButton.setIconVisibility(0);
        // MostRecentOfferFragment gets a rectangular background; any other fragment gets a
        // circular one. Both use the white tick icon.
        if (this instanceof MostRecentOfferFragment) {
            this.loadOfferButton.stopRotateAnimationBackground(R.drawable.rectangle_adv_card_effect_selector, R.drawable.ic_white_tick_load_offer);
        } else {
            this.loadOfferButton.stopRotateAnimationBackground(R.drawable.circle_effect_selector, R.drawable.ic_white_tick_load_offer);
        }
        if (this instanceof MostRecentOfferFragment) {
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, getContext().getResources().getDisplayMetrics());
            this.loadOfferButton.setPadding(padding, padding, padding, padding);
        }

        // Success is tracked as a page view and a push notification tag, alongside the click
        // tracking in onClick.
        com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackPage(getActivity(), getString(R.string.omnitureInstoreModeLoadOffer));
        String str3 = getActivity().getString(R.string.urbanairship_instoremode_loadoffer);
        getActivity().getApplication();
        PushNotificationHelper.addNotificationTag(str3);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with the unregister in onStop. Replies that arrive while the fragment is stopped
        // do not reach onEvent here.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every view is found before resetLoadIcon and bindOffer run, because both dereference
        // loadOfferButton and bindOffer writes to the text and image views.
        this.offerLayout = (LinearLayout) view.findViewById(R.id.offer_layout);
        this.noOfferLayout = (RelativeLayout) view.findViewById(R.id.no_offer_layout);
        this.titleView = (FontTextView) view.findViewById(R.id.offer_title);
        this.subtitleView = (FontTextView) view.findViewById(R.id.offer_subtitle);
        this.expiresView = (FontTextView) view.findViewById(R.id.offer_expires);
        this.imageView = (ImageView) view.findViewById(R.id.offer_image);
        this.defaultImageView = (ImageView) view.findViewById(R.id.default_image);
        ((LinearLayout) view.findViewById(R.id.offer_card_layout)).setOnClickListener(this);
        MyOfferLoadIcon myOfferLoadIcon = (MyOfferLoadIcon) view.findViewById(R.id.load_offer_button);
        this.loadOfferButton = myOfferLoadIcon;
        myOfferLoadIcon.setOnClickListener(this);
        ((TextView) view.findViewById(R.id.view_all_offers)).setOnClickListener(this);
        // Starts from the unloaded look. bindOffer then switches to the tick through
        // refreshLoadIcon if the stored status says the offer is loaded.
        resetLoadIcon();
        bindOffer();
    }

    /**
     * Binds only the first offer in the stored list. With an empty list it hides the offer layout
     * and shows the no-offer layout, and offerId and offerLoaded keep their earlier values.
     */
    public final void bindOffer() {
        this.offers = AppHomeServiceHelper.getOfferList(
                getActivity().getApplicationContext());
        if (!this.offers.isEmpty()) {
            CustomerOffer customerOffer = this.offers.get(0);
            this.offerId = customerOffer.getId();
            // The stripped text still goes through Html.fromHtml, which turns entities such as
            // &amp; into characters.
            this.titleView.setText(Html.fromHtml(WebLinkHelper.stripHtmlTags(customerOffer.getTitle())));
            this.subtitleView.setText(Html.fromHtml(WebLinkHelper.stripHtmlTags(customerOffer.getSubTitle())));
            // Concatenating with + turns the Spanned from fromHtml into a plain String, so any
            // styling is lost.
            this.expiresView.setText(getString(R.string.ism_offer_expires) + Html.fromHtml(WebLinkHelper.stripHtmlTags(customerOffer.getTo())));
            // The placeholder drawable is set at once, independent of the network image load.
            Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.no_image_instore);
            this.defaultImageView.setImageDrawable(new BitmapDrawable(getResources(), decodeResource));
            FragmentActivity activity = getActivity();
            // Glide loads the offer's getTna() value as a Bitmap. The listener and the target each
            // receive this fragment.
            RequestBuilder<Bitmap> request = Glide.with(activity).asBitmap().load(customerOffer.getTna());
            request = request.listener(new CardImageLoadListener(this));
            // Loads the offer image into the card target on the callback executor
            request.into(new CardImageTarget(this));
            // Compared ignoring case. Any status other than "4" counts as not loaded.
            if (customerOffer.getStatus().equalsIgnoreCase("4")) {
                this.offerLoaded = true;
            } else {
                this.offerLoaded = false;
            }
            // Registering here lets fabAnimEnd refresh the icon after the button's animation.
            this.loadOfferButton.setOnFabAnimateListner(this);
            refreshLoadIcon();
            LinearLayout linearLayout = this.offerLayout;
            // findViewById returns null when the inflated layout lacks the id, so visibility is
            // only changed on views that were found.
            if (linearLayout != null) {
                linearLayout.setVisibility(View.VISIBLE);
            }
            RelativeLayout relativeLayout = this.noOfferLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        LinearLayout linearLayout2 = this.offerLayout;
        if (linearLayout2 != null) {
            linearLayout2.setVisibility(View.GONE);
        }
        RelativeLayout relativeLayout2 = this.noOfferLayout;
        if (relativeLayout2 != null) {
            relativeLayout2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void rotateAnimEnd() {
    }

    /**
     * Sets the unloaded look: the background is set with the tick drawable, but the label is shown
     * and the icon hidden.
     */
    public final void resetLoadIcon() {
        if (this instanceof MostRecentOfferFragment) {
            this.loadOfferButton.stopRotateAnimationBackground(R.drawable.rectangle_adv_card_effect_selector, R.drawable.ic_white_tick_load_offer);
        } else {
            this.loadOfferButton.stopRotateAnimationBackground(R.drawable.circle_effect_selector, R.drawable.ic_white_tick_load_offer);
        }
        this.loadOfferButton.setIconTextVisibility(0);
        this.loadOfferButton.setIconVisibility(8);
    }

    public final void refreshLoadIcon() {
        // The pink shape colour is set on every refresh, in both the loaded and the unloaded case.
        this.loadOfferButton.setShapeColor(R.color.advantage_pink_color);
        if (this.offerLoaded) {
            this.loadOfferButton.setIconTextVisibility(8);
            this.loadOfferButton.setIconVisibility(0);
            if (this instanceof MostRecentOfferFragment) {
                this.loadOfferButton.stopRotateAnimationBackground(R.drawable.rectangle_adv_card_effect_selector, R.drawable.ic_white_tick_load_offer);
            } else {
                this.loadOfferButton.stopRotateAnimationBackground(R.drawable.circle_effect_selector, R.drawable.ic_white_tick_load_offer);
            }
            if (this instanceof MostRecentOfferFragment) {
                // 6dp converted for this screen's density; at density 3.0 that is 18px.
                int applyDimension = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, getContext().getResources().getDisplayMetrics());
                this.loadOfferButton.setPadding(applyDimension, applyDimension, applyDimension, applyDimension);
                return;
            }
            return;
        }
        resetLoadIcon();
    }

    /**
     * Picks one of three routes. With an empty card number it goes to card onboarding, which needs
     * the network and offers a retry. A user who has not seen the tutorial goes there first.
     * Everyone else goes to the offer list.
     */
    public final void openOfferFlow() {
        if (TextUtils.isEmpty(com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.cardNumber())) {

            if (!NetworkHelper.isNetworkConnected(
                    getContext())) {


                Alert.showDialog(getActivity(), "", getContext().getString(R.string.common_ui_alert_InternetConnection),
                        getContext().getString(R.string.alert_button_try_again),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                int i = OfferCardFragment.RESULT_NONE;
                                openOfferFlow();
                            }
                        },
                        getContext().getString(R.string.alert_button_close), new DismissListener());

                return;

            }
            LaunchIntentManager.navigateToRoute(getContext(), getContext().getString(R.string.route_advantage_card_on_boarding),
                    TelreZaOnBoardingActivity.createFlowIntent(15));
        } else if (!AppPreferences.getBooleanValue(getContext(), "IS_USER_VIEWED_OFFER_TUTORIAL_PAGE")) {
            // The flag is written before navigating, so the tutorial opens at most once even if
            // the user comes straight back.
            AppPreferences.putBooleanValue(getContext(), "IS_USER_VIEWED_OFFER_TUTORIAL_PAGE", true);
            int flag = MyOffersTutorialActivity.DEFAULT_CODE;
            LaunchIntentManager.navigateToRoute(getContext(), getContext().getString(R.string.route_myoffer_tutorial_activity), new Intent());
        } else {
            Intent intent = new Intent();
            // The timer value returned for the "Ntv Offer List" label travels to the offer list
            // screen under the "BTT_TIMER" extra.
            intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Offer List"));
            LaunchIntentManager.navigateToRoute(getContext(), getContext().getString(R.string.route_offer_list_activity), intent);
        }
    }
}
