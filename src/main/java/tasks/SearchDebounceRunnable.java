package tasks;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.nornenix.flagship.android.app.ui.home.activity.Home;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.DeliveryAddressActivity;

/**
 * Work posted after a pause: kind 1 puts the redesigned home page into the home screen, kind 3
 * runs the delivery address search for the text typed into the search box, once typing has
 * paused.
 */
public final class SearchDebounceRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public SearchDebounceRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            // target is the home screen and arg its launching intent's extras, which may be null.
            // (Home passes kind 0 only when it does not skip the menu layout, which it always does.)
            Home home = (Home) target;
            Bundle extras = (Bundle) arg;
            app.home3.HomeFragment2 fragment = new app.home3.HomeFragment2();
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_FROM_APP_START", extras != null && extras.getBoolean("IS_FROM_APP_START", false));
            bundle.putParcelable("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Home Page"));
            fragment.setArguments(bundle);
            // Once the activity's state is saved, commit throws; the retry commits allowing state
            // loss, so the page is still shown.
            try {
                FragmentTransaction transaction = home.getSupportFragmentManager().beginTransaction();
                transaction.replace(com.nornenix.flagshiproi.android.R.id.home_page_fragment, fragment, "new_home");
                transaction.commit();
            } catch (IllegalStateException ex) {
                FragmentTransaction transaction = home.getSupportFragmentManager().beginTransaction();
                transaction.replace(com.nornenix.flagshiproi.android.R.id.home_page_fragment, fragment, "new_home");
                transaction.commitAllowingStateLoss();
            }
            return;
        }
        if (kind == 3) {
            // target is the search box's watcher and arg the text at the time of posting.
            DeliveryAddressActivity activity = ((DeliveryAddressActivity.DebounceSearchWatcher) target).getActivity();
            String query = arg == null ? "" : arg.toString().trim();
            // An empty box only hides the previous results; any text is searched for.
            if (query.isEmpty()) {
                activity.hideResultsList();
                return;
            }
            activity.searchQuery = query;
            activity.requestAddress("searchAddressDirect", null);
            return;
        }
        throw new IllegalArgumentException("No debounced work of kind " + kind);
    }
}
