package androidx.profileinstaller;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.RebuyHomeFragment;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;

import app.login.TrackedBottomSheetFragment;

import app.home3.HomeFragment2;
import app.home3.HomeTabsFragment;



/**
 * Runnable that defers one job on a single target. `a` picks the job and b holds the target, cast
 * to the type that kind expects; a mismatched target throws ClassCastException.
 */
public final class DeferredJob implements Runnable {
    public final int a;
    public final Object b;

    /**
     * The target comes first and the kind second.
     */
    public DeferredJob(Object target, int i) {
        this.a = i;
        this.b = target;
    }

    @Override
    public final void run() {
        int kind = this.a;
        Object target = this.b;
        // Kinds 4 to 6, 8 to 11 and the default were the merged runnables of facebook's cloud
        // bridge, the video player's DASH source, material's dropdown field, paypal's views,
        // airship's layout and grpc: those libraries' own code, which no class here builds a DeferredJob
        // for, so they are not kept. Any kind not listed does nothing.
        switch (kind) {
            case 0:
                // The profile installer's deferred write, through its public entry point.
                ProfileInstaller.writeProfile((Context) target);
                return;
            case 1:
                HomeFragment2 homeFragment = (HomeFragment2) target;
                int initialTabPosition = HomeFragment2.INITIAL_TAB_POSITION;
                // Builds the tabs only once: if a fragment with this tag already exists, nothing
                // happens.
                if (homeFragment.findFragmentByTag2("content_container") == null) {
                    HomeTabsFragment homeTabsFragment = new HomeTabsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("IS_FROM_APP_START", false);
                    homeTabsFragment.setArguments(bundle);
                    FragmentTransaction fragmentTx = homeFragment.getChildFragmentManager().beginTransaction();
                    fragmentTx.replace(com.nornenix.flagshiproi.android.R.id.frame_container, homeTabsFragment, "content_container");
                    // When the home screen is not started, the transaction is dropped uncommitted
                    // and pendingRefresh records that the tabs still need adding.
                    if (homeFragment.isOnHomeAndStarted()) {
                        homeFragment.pendingRefresh = false;
                        fragmentTx.commit();
                    } else {
                        homeFragment.pendingRefresh = true;
                    }
                }
                return;
            case 2:
                RebuyHomeFragment rebuyHomeFragment = (RebuyHomeFragment) target;
                int ZERO_VALUE = RebuyHomeFragment.ZERO_VALUE;
                rebuyHomeFragment.updateRebuyUi();
                return;
            case 3:
                Timer timer = (Timer) target;
                int defaultMode = TrackedBottomSheetFragment.STATIC_INIT;
                LorvoFenTimerUtils.endTimer(timer);
                return;
            case 7:
                ((ValueAnimator) target).start();
                return;
        }
    }
}
