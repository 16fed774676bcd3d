/*
 * Base fragment that fills the loyalty card area with points, point value, a greeting, a
 * last-updated time and the no-network and card layouts. refreshInfo picks between
 * showCustomerInfo and showEmptyState by how fresh the data is, and both refresh the network view
 * and the card layout. updateCardLayout either toggles layouts for HomeFragment2 or broadcasts a
 * card mode for TelreZaFragment. The points and pointsValue fields are shared with
 * PointsUpdateTask, which writes them as text after a delay. Views are bound in onViewCreated, and
 * every update skips a view that was not found.
 */
package app.instore3;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.adobe.marketing.mobile.internal.util.CustomTabsAndDates;
import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.ui.home.activity.MultiTargetDismissListener;
import com.nornenix.flagship.android.app.utils.MultiLocationUtils;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.activity.TelreZaOnBoardingActivity;
import com.calberel.android.application.offers.transaction.response.CustInfo;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.util.NavigationState;
import com.calberel.android.cui.util.WebLinkHelper;
import com.calberel.android.framework.font.FontTextView;

import app.fendatix.TelreZaFragment2;
import app.appstate.NetworkHelper;
import app.checkout.ui.ClickActionListener;
import app.zalrobex.DispatchingClickListener;
import app.zalrobex.MultiActionClickListener;
import app.deeplink3.HomeFragment2;
import app.offers.AppHomeServiceHelper;

/**
 * Base class for the fragments that show the advantage card views.
 * Updates the common views like points, currency value and user name.
 */
public class BaseCardFragment extends OfferBadgeFragment {

    public static final int defaultIndex = 0x0;
    public boolean showAdvantage;

    /**
     * Chooses between the in_store and not_in_store mode names that updateCardLayout broadcasts
     * from a TelreZaFragment.
     */
    public boolean inStoreLinked;
    public FontTextView pointsView;
    public FontTextView valueView;
    public FontTextView nameView;
    public FontTextView lastUpdatedView;
    public FontTextView serviceFailureView;
    public ProgressBar progressBar;
    public RelativeLayout noNetworkLayout;
    public LinearLayout afterAdvantageLayout;
    public LinearLayout noCardLayout;
    public LinearLayout notInStoreLayout;

    //Points and points value from the customer info
    public String points;
    /**
     * Both fields are null after showEmptyState and are read later, when PointsUpdateTask runs,
     * not when it is posted.
     */
    public String pointsValue;

    /**
     * Checks whether a card value is stored.
     *
     * @return `true` if so, else `false`.
     */
    public static boolean isAssuranceActive() {
        // Any non-empty card number counts as stored; its format is not checked.
        return !TextUtils.isEmpty(com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.cardNumber());
    }

    /**
     * Called to empty out the points and update the card layout.
     */
    public final void showEmptyState() {
        // The fields are cleared before the layouts are updated, so no stale values from an
        // earlier fetch remain.
        points = null;
        pointsValue = null;
        updateCardLayout();
        updateNoNetworkView();

        // The placeholder "-" replaces both numbers.
        if (null != pointsView) {
            pointsView.setText("-");
        }

        if (null != valueView) {
            valueView.setText("-");
        }

        // In the empty state the greeting is the hello label alone, with no name.
        if (nameView != null && getActivity() != null) {
            nameView.setText(getActivity().getString(R.string.myaccount_hello_label));
        }

        // The timestamp and service failure texts are hidden with GONE, so they take no space.
        if(lastUpdatedView != null){
            lastUpdatedView.setVisibility(View.GONE);
        }

        if(serviceFailureView != null){
            serviceFailureView.setVisibility(View.GONE);
        }
    }

    /**
     * Called when customer info is fetched to display points, points value,
     * update card layout, and enable delayed points update.
     *
     * @param customerInfo the payload containing the fetched data
     */
    public final void showCustomerInfo(@NonNull CustInfo customerInfo) {
        updateNoNetworkView();
        updateCardLayout();
        if (serviceFailureView != null) {
            serviceFailureView.setVisibility(View.GONE);
        }

        boolean nameTextAvailable = nameView != null && getActivity() != null;
        if (nameTextAvailable) {
            // The greeting is the label, a space, then the first name; a missing name still leaves
            // the trailing space.
            String fName = TextUtils.isEmpty(customerInfo.getFirstname()) ? "" : customerInfo.getFirstname();
            nameView.setText(new StringBuilder().append(getActivity().getString(R.string.myaccount_hello_label)).append(" ").append(fName).toString());
        }
        String pointsReceived = customerInfo.getPoints();
        // Missing points default to "0" and a missing value to "0.00", so the number parsing below
        // always gets a value.
        if (TextUtils.isEmpty(pointsReceived)) {
            pointsReceived = "0";
        }
        points = pointsReceived;
        String pointsValueReceived = customerInfo.getPointsValue();
        if (TextUtils.isEmpty(pointsValueReceived)) {
            pointsValueReceived = "0.00";
        }
        pointsValue = pointsValueReceived;
        boolean pointTextAvailable = pointsView != null && getActivity() != null;
        boolean pointValueTextAvailable = valueView != null && getActivity() != null;
        // The animation runs once: the flag is read with a false default and cleared at once, so
        // later calls take the delayed plain-text path. requireActivity needs an attached activity
        // here, unlike the null-checked views above.
        if (AppPreferences.getBooleanValueOr(requireActivity().getApplication().getApplicationContext(),
                "app_launch_card_anim", Boolean.FALSE)) {
            AppPreferences.putBooleanValue(requireActivity().getApplication().getApplicationContext(), "app_launch_card_anim", false);
            if (pointTextAvailable) {
                // TelreZaFragment2 uses the short "pts" suffix; other fragments use the localized
                // points label.
                String currency = ((this instanceof TelreZaFragment2) ? "pts" : getActivity().getString(R.string.points));
                // points must be an integer string once HTML tags are stripped; for example,
                // "<b>1250</b>" animates to 1250.
                MultiLocationUtils.animateIntValue(Integer.parseInt(WebLinkHelper.stripHtmlTags(points)), pointsView, currency);
            }
            if (pointValueTextAvailable) {
                // pointsValue must parse as a float once tags are stripped; for example, "3.50"
                // gives 3.5.
                float value = Float.parseFloat(WebLinkHelper.stripHtmlTags(pointsValue));
                // A space follows the currency symbol everywhere except TelreZaFragment2,
                // matching PointsUpdateTask.
                String text = androidx.compose.ui.node.BuilderHelpers.builderStartingWith(getActivity().getString(R.string.currency))
                        .append(!(this instanceof TelreZaFragment2) ? " " : "").toString();
                MultiLocationUtils.animateFloatValue(value, valueView, text);
            }
        } else {
            // Without the flag, PointsUpdateTask writes plain text after 1000 ms on this thread's
            // looper, reading the fields at that moment.
            new Handler().postDelayed(new PointsUpdateTask(this, pointTextAvailable, pointValueTextAvailable), 1000L);
        }
        // update last updated time stamp (if applicable)
        if (this instanceof HomeFragment2) {
            showLastUpdated(customerInfo);
        }
    }

    /**
     * Shows the no network layout when there is no network connection, else hides it.
     */
    public final void updateNoNetworkView() {
        // Nothing changes while the fragment is detached; otherwise the no-network layout follows
        // the current connection state.
        if (getActivity() != null) {
            if (NetworkHelper.isNetworkConnected(getActivity())) {
                if (noNetworkLayout != null) {
                    noNetworkLayout.setVisibility(View.GONE);
                }
            } else {
                if (noNetworkLayout != null) {
                    noNetworkLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Shows the customer info if it is present and still fresh, else the empty state.
     *
     * @param customerInfo the customer info, may be null
     */
    public final void refreshInfo(CustInfo customerInfo) {
        if (getActivity() != null) {
            // Fresh means non-null info with a non-empty last-updated value, and a cache that has
            // not elapsed since the stored appHomeServiceHitTimeNew time. If any check fails, the
            // empty state is shown.
            if (customerInfo != null && !TextUtils.isEmpty(customerInfo.getLastUpdated()) && !AppHomeServiceHelper.isCacheElapsed(
                    AppPreferences.getLongValue(getActivity(), "appHomeServiceHitTimeNew"))) {
                showCustomerInfo(customerInfo);
            } else {
                showEmptyState();
            }
        }
    }

    /**
     * Updates the card layouts, or broadcasts the card mode, depending on whether a card
     * value is stored.
     */
    public final void updateCardLayout() {
        // In each branch only HomeFragment2 changes its own layouts and only TelreZaFragment
        // broadcasts; other subclasses do nothing.
        if (isAssuranceActive()) {
            if (this instanceof HomeFragment2) {
                // While the progress bar is visible, or when it was not found, the layouts are
                // left as they are.
                if (progressBar != null && progressBar.getVisibility() != View.VISIBLE) {
                    if (afterAdvantageLayout != null) {
                        afterAdvantageLayout.setVisibility(View.VISIBLE);
                    }
                    if (noCardLayout != null) {
                        noCardLayout.setVisibility(View.GONE);
                    }
                    if (notInStoreLayout != null) {
                        notInStoreLayout.setVisibility(View.VISIBLE);
                    }
                }
            } else if (this instanceof app.telreza.TelreZaFragment) {
                if (inStoreLinked) {
                    broadcastMode("in_store_linked_card");
                } else {
                    broadcastMode("not_in_store_linked_card");
                }
            }
        } else if (this instanceof HomeFragment2) {
            if (afterAdvantageLayout != null) {
                // INVISIBLE rather than GONE keeps the space of the card layout.
                afterAdvantageLayout.setVisibility(View.INVISIBLE);
            }
            if (noCardLayout != null) {
                noCardLayout.setVisibility(View.VISIBLE);
            }
            if (notInStoreLayout != null) {
                notInStoreLayout.setVisibility(View.VISIBLE);
            }
        } else if (this instanceof app.telreza.TelreZaFragment) {
            if (inStoreLinked) {
                broadcastMode("in_store_un_linked_card");
            } else {
                broadcastMode("not_in_store_un_linked_card");
            }
        }
    }

    /**
     * Launches the "No card" flow.
     *
     * @param view the clickable view that triggered the click event
     */
    public final void onAddCardClicked(View view) {
        // The tab is selected before any branch, so it changes even when the no-network dialog
        // stops the flow.
        NavigationState.setSelectedTab(1);
        if (TextUtils.isEmpty(com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.cardNumber())) {
            // With no network, the dialog offers a retry, which calls this method again through
            // RetryClickListener, and a close button.
            if (!NetworkHelper.isNetworkConnected(view.getContext())) {
                if (getActivity() != null) {
                    Alert.showDialog(getActivity(), "", getActivity().getString(R.string.common_ui_alert_InternetConnection),
                            getActivity().getString(R.string.alert_button_try_again), new RetryClickListener(this, view),
                            getActivity().getString(R.string.alert_button_close), new MultiTargetDismissListener(1));
                }
                return;
            }
            if (getActivity() != null) {
                // With no card stored, onboarding opens with flow 19 and the isFromISMCard flag.
                Intent intent = TelreZaOnBoardingActivity.createFlowIntent(19);
                intent.putExtra("isFromISMCard", true);
                LaunchIntentManager.navigateToRoute(view.getContext(), getActivity().getString(R.string.route_advantage_card_on_boarding),
                        intent);
            }
        } else if (getActivity() != null) {
            // With a card stored, the tutorial opens only the first time. The flag is set before
            // navigating, so later clicks open the card screen with the same flow 19.
            if (!AppPreferences.getBooleanValue(view.getContext(), "IS_USER_VIEWED_OFFER_TUTORIAL_PAGE")) {
                AppPreferences.putBooleanValue(view.getContext(), "IS_USER_VIEWED_OFFER_TUTORIAL_PAGE", true);
                LaunchIntentManager.navigateToRoute(view.getContext(), getActivity().getString(R.string.route_myoffer_tutorial_activity),
                        new Intent());
            } else {
                Intent intent = new Intent();
                intent.putExtra("isFromISMCard", true);
                intent.putExtra("GET_FLOW_FOR_ADVANTAGE_CARD", 19);
                LaunchIntentManager.navigateToRoute(view.getContext(), getActivity().getString(R.string.route_advantage_card_activity), intent);
            }
        }
    }

    /**
     * Broadcasts an event with the provided string.
     *
     * @param mode the card mode to broadcast
     */
    public final void broadcastMode(String mode) {
        if (getActivity() != null) {
            Intent intent = new Intent();
            // Receivers must register with LocalBroadcastManager for this exact action string; the
            // mode extra carries one of the four card mode names.
            intent.setAction("com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.telreza.TelreZaFragment");
            intent.putExtra("mode", mode);
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        }
    }

    public void showLastUpdated(@NonNull CustInfo customerInfo) {
        String lastupdated_text = customerInfo.getLastUpdated();
        // An empty timestamp hides the view with INVISIBLE, which keeps its space.
        if (TextUtils.isEmpty(lastupdated_text)) {
            if (lastUpdatedView != null) {
                lastUpdatedView.setVisibility(View.INVISIBLE);
            }
        } else {
            try {
                // An exception from stripping or formatting is logged and tracked, and the view
                // keeps its old text and visibility.
                String formattedTime = CustomTabsAndDates.formatTimestamp(WebLinkHelper.stripHtmlTags(lastupdated_text));
                if (lastUpdatedView != null && getActivity() != null) {
                    lastUpdatedView.setText(String.format(getActivity().getString(R.string.last_updated_text), formattedTime));
                }
                if (lastUpdatedView != null) {
                    lastUpdatedView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                String str = BaseCardFragment.class.getSimpleName();
                LogAndTrack.logError(e, str);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lookups return null for views that the subclass layout lacks, and the null checks
        // throughout allow for that.
        FontTextView join_now_button = view.findViewById(R.id.join_now_btn);
        FontTextView add_card_button = view.findViewById(R.id.add_my_card_btn);
        LinearLayout imgCloseButton = view.findViewById(R.id.img_adcard_close);
        afterAdvantageLayout = view.findViewById(R.id.homepage_aft_adv);
        noCardLayout = view.findViewById(R.id.homepage_nocard_container);
        notInStoreLayout = view.findViewById(R.id.layout_not_instore_mode);
        FrameLayout ismContainer = view.findViewById(R.id.ism_container);
        FrameLayout offerContainer = view.findViewById(R.id.offer_container);
        LinearLayout imgContainer = view.findViewById(R.id.img_container);


        LinearLayout homepageAdvOffLayout = view.findViewById(R.id.homepage_adv_off_layout);
        LinearLayout homeTopDivider = view.findViewById(R.id.home_top_divider);
        pointsView = view.findViewById(R.id.card_points);
        valueView = view.findViewById(R.id.card_value);
        nameView = view.findViewById(R.id.homepage_adavntagecard_name);
        lastUpdatedView = view.findViewById(R.id.text_last_updated);
        serviceFailureView = view.findViewById(R.id.text_service_failure);
        noNetworkLayout = view.findViewById(R.id.apphome_no_network_layout);
        progressBar = view.findViewById(R.id.progressBarAdcard);

        // Only HomeFragment2 wires its buttons, sets the first card layout and wires the close
        // button; other subclasses return right after binding the views.
        if (this instanceof HomeFragment2) {
            if (add_card_button != null) {
                add_card_button.setOnClickListener(new ClickActionListener(this, 2));
            }
            if (join_now_button != null) {
                join_now_button.setOnClickListener(new DispatchingClickListener(this, 1));
            }
        } else {
            return;
        }

        updateCardLayout();
        if (imgCloseButton != null) {
            imgCloseButton.setOnClickListener(new MultiActionClickListener(view, 3));
        }

    }

}
