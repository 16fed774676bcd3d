package androidx.compose.ui.platform;

import app.home3.HomeFragment2;

/**
 * The project's posted task that ends the home screen's connection-restored banner (mode 2): the
 * banner is removed and the content is anchored below the tabs again. Other modes do nothing.
 */
public final class RestoredBannerTask implements Runnable {
    public final Object target;
    public final int mode;

    public RestoredBannerTask(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode != 2) {
            return;
        }
        HomeFragment2 fragment = (HomeFragment2) target;
        if (!fragment.isAdded()) {
            return;
        }
        fragment.removeInternetRestoredView();
        fragment.alignContentBelowTabs();
    }
}
