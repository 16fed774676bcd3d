package app.home3;

import android.view.View;

/**
 * The dismiss button of the home screen's connection-restored banner (mode 0): removes the banner
 * and anchors the content below the tabs again. Other modes do nothing.
 */
public final class DismissClickListener2 implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int mode;

    public DismissClickListener2(HomeFragment2 fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode != 0 || !fragment.isAdded()) {
            return;
        }
        fragment.removeInternetRestoredView();
        fragment.alignContentBelowTabs();
    }
}
