package app.listener;

import android.view.View;

import app.appstate.NetworkHelper;
import app.database2.AppContextHolder;
import app.home3.HomeFragment2;

/**
 * The retry button of the home screen's no-connection banner (mode 1): checks the connection again
 * and lets the home screen update its banners and content to match. Other modes do nothing.
 */
public final class ButtonClickListener2 implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int mode;

    public ButtonClickListener2(HomeFragment2 fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode != 1) {
            return;
        }
        fragment.onConnectivityChanged(NetworkHelper.isNetworkConnected(AppContextHolder.application));
    }
}
