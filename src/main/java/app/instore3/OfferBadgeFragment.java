/*
 * Shows an offer-count badge and routes a tap to the matching offer screen. The badge view is
 * bound in onViewCreated, and its visibility follows AppHomeServiceHelper.getOfferCount. It is
 * refreshed on resume and whenever updateOfferBadge is called. Between onStart and onStop an
 * OfferArrivedReceiver listens for the local NewOfferCount broadcast and passes new-offer flags to
 * ActivityLifecycleTracker.
 */
package app.instore3;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.ui.home.activity.AlertDismissHandler;
import com.nornenix.flagship.android.app.widget.MyOfferBadgeIcon;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.activity.TelreZaOnBoardingActivity;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.navigation.LaunchIntentManager;

import app.appstate.NetworkHelper;
import app.deeplink3.DeepLinkFragment;
import app.fenrevo.BadgeZoomOutListener;
import app.navigation.ActivityLifecycleTracker;
import app.offers.AppHomeServiceHelper;
import app.ui.ButtonClickListener;

public class OfferBadgeFragment extends DeepLinkFragment {

  public MyOfferBadgeIcon offerBadge;
  /**
   * Created the first time it is needed and then reused, so onStop unregisters the same instance
   * onStart registered.
   */
  public OfferArrivedReceiver offerReceiver;
  public boolean fromAppStart;
  public static final int DEFAULT_INDEX2 = 0;

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    offerBadge = view.findViewById(R.id.badge);
  }

  public final void updateOfferBadge(boolean animate) {
    // A count of 3 gives VISIBLE and 0 gives GONE, so an empty badge also gives up its space,
    // unlike the INVISIBLE used for the activity badge.
    int visibility = AppHomeServiceHelper.getOfferCount(getContext()) > 0 ? View.VISIBLE : View.GONE;
    if (offerBadge != null) {
      // Any running zoom is stopped before the badge is shown again, animated or hidden.
      offerBadge.clearAnimation();
      if (animate) {
        MyOfferBadgeIcon badge = offerBadge;
        badge.setVisibility(visibility);
        // Only a badge that becomes visible is zoomed in; a hidden one just changes visibility.
        if (visibility == View.VISIBLE) {
          Animation zoominAnim = AnimationUtils.loadAnimation(badge.getContext(), R.anim.badge_zoom_in);
          badge.startAnimation(zoominAnim);
          zoominAnim.setAnimationListener(new BadgeZoomOutListener(badge));
        }
      } else {
        offerBadge.setVisibility(visibility);
      }
    }
  }

  /**
   * Routing: an empty CommonUtils.cardNumber() result leads online to card onboarding and offline to a retry dialog.
   * Otherwise the tutorial opens once, and after that the offer list opens.
   */
  public final void openOfferScreen() {
    if (TextUtils.isEmpty(com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.cardNumber())) {
      if (!NetworkHelper.isNetworkConnected(getContext())) {
        Alert.showDialog(getActivity(), "", getContext().getString(R.string.common_ui_alert_InternetConnection),
            getContext().getString(R.string.alert_button_try_again), new AlertDismissHandler(this, 1), getContext().getString(R.string.alert_button_close),
            new ButtonClickListener(2));
      } else {
        LaunchIntentManager.navigateToRoute(getContext(), getContext().getString(R.string.route_advantage_card_on_boarding),
            TelreZaOnBoardingActivity.createFlowIntent(15));
      }
    } else if (!AppPreferences.getBooleanValue(getContext(), "IS_USER_VIEWED_OFFER_TUTORIAL_PAGE")) {
      // The flag is written before navigating, so the tutorial opens only once even if the user
      // leaves it at once.
      AppPreferences.putBooleanValue(getContext(), "IS_USER_VIEWED_OFFER_TUTORIAL_PAGE", true);
      LaunchIntentManager.navigateToRoute(getContext(), getContext().getString(R.string.route_myoffer_tutorial_activity),
          new Intent());
    } else {
      LaunchIntentManager.navigateToRoute(getContext(), getContext().getString(R.string.route_offer_list_activity), new Intent());
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    updateOfferBadge(false);

    // The activity badge uses INVISIBLE for zero offers and passes false.
    int visibility = AppHomeServiceHelper.getOfferCount(getContext()) > 0 ? View.VISIBLE : View.INVISIBLE;
    ActivityLifecycleTracker.setBadgeVisibility(getActivity(), visibility, false);
  }

  @Override
  public void onStart() {
    super.onStart();
    if (getContext() != null) {
      IntentFilter offerBroadcastIntent = new IntentFilter("NewOfferCount");
      // Registering again after each onStop reuses the stored receiver rather than building a new
      // one.
      LocalBroadcastManager.getInstance(getContext()).registerReceiver(offerReceiver != null ? offerReceiver : (offerReceiver = new OfferArrivedReceiver(this)), offerBroadcastIntent);
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (getContext() != null) {
      try {
        // If offerReceiver is null here, a new receiver is created just to be unregistered; any
        // IllegalArgumentException is logged.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(offerReceiver != null ? offerReceiver : (offerReceiver = new OfferArrivedReceiver(this)));
      } catch (IllegalArgumentException exp) {
        LogAndTrack.logError(exp, OfferBadgeFragment.class.getSimpleName());
      }
    }
  }
}
