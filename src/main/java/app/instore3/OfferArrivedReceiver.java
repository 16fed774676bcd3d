/*
 * Forwards the offerArrive flag of a broadcast whose resultCode is RESULT_OK to
 * ActivityLifecycleTracker, using the owner fragment's activity.
 */
package app.instore3;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.navigation.ActivityLifecycleTracker;

public final class OfferArrivedReceiver extends BroadcastReceiver {
  public final OfferBadgeFragment owner;

  public OfferArrivedReceiver(OfferBadgeFragment owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // A missing code defaults to 0 and is ignored.
    if (intent.getIntExtra("resultCode", 0) == Activity.RESULT_OK) {
      // offerArrive defaults to false when absent, so a RESULT_OK intent without it reports no new
      // offer.
      boolean offerArrive = intent.getBooleanExtra("offerArrive", false);
      ActivityLifecycleTracker.setOfferArrived(owner.getActivity(), offerArrive);
    }
  }
}
