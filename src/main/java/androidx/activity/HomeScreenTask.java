package androidx.activity;

import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.RebuyHomeFragment;

import app.appstate.NetworkHelper;
import app.database2.AppContextHolder;
import app.home3.HomeFragment2;

/**
 * The project's posted tasks for the home screens, chosen by mode. Mode 3 checks the connection
 * again on the home screen (HomeFragment2) and updates its banners and content to match; mode 4
 * replays the rebuy widget's stored state (RebuyHomeFragment). Other modes do nothing.
 */
public final class HomeScreenTask implements Runnable {
    public final Object target;
    public final int mode;

    public HomeScreenTask(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 3: {
                HomeFragment2 fragment = (HomeFragment2) target;
                fragment.onConnectivityChanged(NetworkHelper.isNetworkConnected(AppContextHolder.application));
                break;
            }
            case 4: {
                RebuyHomeFragment fragment = (RebuyHomeFragment) target;
                fragment.handleRebuyState(fragment.rebuyState);
                break;
            }
            default:
                break;
        }
    }
}
