/*
 * Shows the in-store screen for a user without a loyalty card: a search bar, an add-card button
 * and a join-now button, all handled by onClick. When offers are enabled, add-card goes through
 * launchCardFlow, which picks onboarding, a one-time offer tutorial or the card activity. Search
 * and join-now check the network first and show an alert or error dialog when offline.
 * onCreateView builds the reward-point text from TelreZa config values.
 */
package app.deeplink3;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import app.appstate.NetworkHelper;

import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.ui.home.activity.ActivityActionListener;
import com.nornenix.flagship.android.app.ui.home.activity.AlertClickHandler;
import com.nornenix.flagship.android.app.ui.home.activity.HomeActivity;
import com.nornenix.flagship.android.app.ui.home.activity.OrderDetailsDismissListener;
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.activity.TelreZaOnBoardingActivity;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.photo.TelreZaNavigator;
import com.calberel.android.cui.util.NavigationState;
import com.calberel.android.cui.util.PushNotificationHelper;

public class NoCardFragment extends Fragment implements View.OnClickListener {
    public static final int DEFAULT_CODE = 0;

    /**
     * Sets the selected tab to 1, then picks a route. With no stored card number it goes to
     * onboarding, which needs a network. If the offer tutorial has not been seen, it shows the
     * tutorial. Otherwise it opens the advantage card activity.
     */
    public final void launchCardFlow() {
        NavigationState.setSelectedTab(1);
        // An empty card number means no card is stored. Offline, a try-again/close alert is shown
        // and nothing navigates.
        if (TextUtils.isEmpty(com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.cardNumber())) {
            if (!NetworkHelper.isNetworkConnected(getContext())) {
                Alert.showDialog(getActivity(), "", getContext().getString(R.string.common_ui_alert_InternetConnection), getContext().getString(R.string.alert_button_try_again), new AlertClickHandler(this, 1), getContext().getString(R.string.alert_button_close), new DismissButtonListener(0));
                return;
            }
            Intent intent = TelreZaOnBoardingActivity.createFlowIntent(19);
            intent.putExtra("isFromISMCard", true);
            LaunchIntentManager.navigateToRoute(getContext(), getContext().getString(R.string.route_advantage_card_on_boarding), intent);
        } else if (!AppPreferences.getBooleanValue(getContext(), "IS_USER_VIEWED_OFFER_TUTORIAL_PAGE")) {
            // The flag is saved before navigating, so only the first tap with a card opens the
            // tutorial; later taps reach the card activity.
            AppPreferences.putBooleanValue(getContext(), "IS_USER_VIEWED_OFFER_TUTORIAL_PAGE", true);
            LaunchIntentManager.navigateToRoute(getContext(), getContext().getString(R.string.route_myoffer_tutorial_activity), new Intent());
        } else {
            Intent intent = new Intent();
            intent.putExtra("isFromISMCard", true);
            // Passes the same flow code 19 that the onboarding path gives createFlowIntent.
            intent.putExtra("GET_FLOW_FOR_ADVANTAGE_CARD", 19);
            LaunchIntentManager.navigateToRoute(getContext(), getContext().getString(R.string.route_advantage_card_activity), intent);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == androidx.appcompat.R.id.search_bar) {
            com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackPage(getActivity(), getString(R.string.omnitureInstoreModeSearchBarClicked));
            String TAG = getActivity().getString(R.string.urbanairship_instoremode_searchfield);
            getActivity().getApplication();
            PushNotificationHelper.addNotificationTag(TAG);
            showConnectionAlert();
        } else if (v.getId() == R.id.add_my_card_btn) {
            new Intent().putExtra("GET_FLOW_FOR_ADVANTAGE_CARD", 12);
            // Add-card does nothing unless the IS_OFFER_ENABLED boolean resource is true.
            if (getContext().getResources().getBoolean(R.bool.IS_OFFER_ENABLED)) {
                launchCardFlow();
            }
        } else if (v.getId() == R.id.join_now_btn) {
            if (!NetworkHelper.isNetworkConnected(getContext())) {
                TelreZaNavigator.showInternetErrorAlertForWeb(getContext(), false);
            } else {
                String PP = getString(R.string.adobeTagsForRegisterFromISM);
                getActivity().getApplication();
                LogAndTrack.trackPage(PP, null, null, null);
                // The page view is tracked in any case, but the web page opens only when the host
                // activity is a HomeActivity.
                if (getActivity() instanceof HomeActivity) {
                    TelreZaNavigator.launchTelreZaWeb(getActivity(), false);
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ism_no_card, container, false);
        final CardView v_search_field = view.findViewById(androidx.appcompat.R.id.search_bar);
        v_search_field.setOnClickListener(this);
        addCardButton = view.findViewById(R.id.add_my_card_btn);
        joinNowButton = view.findViewById(R.id.join_now_btn);
        rewardPointText = view.findViewById(R.id.reward_point_Text);
        addCardButton.setOnClickListener(this);
        joinNowButton.setOnClickListener(this);
        // The format string and both arguments come from the "TelreZa" config, with the
        // currency prefixed to the amount.
        String rewardPointDescription = String.format(com.adobe.marketing.mobile.util.AppConfig.value("TelreZa", "reward_point_text"), new Object[]{com.adobe.marketing.mobile.util.AppConfig.value("TelreZa", "baseRewardPoint"), getString(R.string.currency) + com.adobe.marketing.mobile.util.AppConfig.value("TelreZa", "amountForPoint")});
        // findViewById returns null when the layout has no reward_point_Text view, and the text is
        // then skipped.
        if (rewardPointText != null) {
            rewardPointText.setText(rewardPointDescription);
        }
        return view;
    }

    /**
     * Offline, it shows a try-again/close alert; online, it opens the shop categories with the
     * same flags as InStoreCardFragment.checkConnectionOrRetry.
     */
    public final void showConnectionAlert() {
        if (!NetworkHelper.isNetworkConnected(getContext())) {
            Alert.showDialog(getActivity(), "", getContext().getString(R.string.common_ui_alert_InternetConnection), getContext().getString(R.string.alert_button_try_again), new ActivityActionListener(this, 1), getContext().getString(R.string.alert_button_close), new OrderDetailsDismissListener(1));
        } else {
            ShopCartHelper.openShopCategories(getActivity(), true, true, false);
        }
    }
    /**
     * These three are set in onCreateView and stay null until the view is created.
     */
    public TextView rewardPointText;
    public TextView addCardButton;
    public TextView joinNowButton;

}
