package androidx.activity;

import com.calberel.android.cui.Alert;
import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderDetailsActivity;

/**
 * The project's tasks posted to the UI thread, chosen by mode. Mode 5 shows the home favourites'
 * empty state, mode 6 applies the cached favourites to the rebuy widget, and mode 7 tells the order details
 * screen (OrderDetailsActivity) that adding the order's items to the basket failed.
 */
public final class UiThreadTask implements Runnable {
    public final Object target;
    public final int mode;

    public UiThreadTask(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 7: {
                OrderDetailsActivity activity = (OrderDetailsActivity) target;
                Alert.showDialog(activity, "",
                        activity.getString(com.nornenix.flagship.android.login.R.string.all_to_basket_generic_error),
                        activity.getString(com.nornenix.flagship.android.login.R.string.alert_button_ok),
                        (dialog, which) -> dialog.dismiss(), null, null);
                break;
            }
            case 5: {
                // The home favourites widget turns to its empty state: the header and the view-all
                // link go, the no-favourites layout shows.
                com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.FavouritesFragment fragment =
                        (com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.FavouritesFragment) target;
                fragment.viewAllLink.setVisibility(android.view.View.GONE);
                fragment.favouritesHeader.setVisibility(android.view.View.GONE);
                fragment.noFavouritesLayout.setVisibility(android.view.View.VISIBLE);
                break;
            }
            case 6:
                // The rebuy widget marks the cached favourites on its items and refreshes.
                com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.RebuyHomeFragment.applyCachedFavourites(
                        (com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.RebuyHomeFragment) target);
                break;
            default:
                throw new IllegalStateException("j_2 mode " + mode);
        }
    }
}
