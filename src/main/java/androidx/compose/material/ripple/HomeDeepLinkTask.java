package androidx.compose.material.ripple;

import app.home3.HomeFragment2;

/**
 * The project's posted task for the home screen once the holding-page responses are stored (mode
 * 3): a pending deep link is handled now that the holding pages are known. Other modes do nothing.
 */
public final class HomeDeepLinkTask implements Runnable {
    public final Object target;
    public final int mode;

    public HomeDeepLinkTask(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode != 3) {
            return;
        }
        HomeFragment2 fragment = (HomeFragment2) target;
        if (fragment.isAdded()) {
            fragment.prepareDeepLink();
        }
    }
}
