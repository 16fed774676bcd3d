package androidx.profileinstaller;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentTransaction;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.RebuyHomeFragment;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.facebook.GraphRequest;
import com.facebook.appevents.cloudbridge.c;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.material.textfield.l_2;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.sca.ScaUiListenerKt;
import com.urbanairship.android.layout.widget.h_2;

import app.login.TrackedBottomSheetFragment;

import app.home3.HomeFragment2;
import app.home3.HomeTabsFragment;

import io.grpc.internal.RetryingNameResolver;

import kotlin.jvm.functions.Function0;

/**
 * Runnable that defers one job on a single target. `a` picks the job and b holds the target, cast
 * to the type that kind expects; a mismatched target throws ClassCastException.
 */
public final class e implements Runnable {
    public final int a;
    public final Object b;

    /**
     * The target comes first and the kind second.
     */
    public e(Object target, int i) {
        this.a = i;
        this.b = target;
    }

    @Override
    public final void run() {
        int kind = this.a;
        Object target = this.b;
        // Kinds 0 to 11 are listed; any other value, negative ones included, falls to the default.
        switch (kind) {
            case 0:
                ProfileInstallerInitializer.c((Context) target);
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
                int defaultMode = TrackedBottomSheetFragment.defaultMode;
                LorvoFenTimerUtils.endTimer(timer);
                return;
            case 4:
                c.a((GraphRequest) target);
                return;
            case 5:
                DashMediaSource dashMediaSource = (DashMediaSource) target;
                int marker = DashMediaSource.O;
                dashMediaSource.y(false);
                return;
            case 6:
                l_2 textInputLayout = (l_2) target;
                // The popup state is read once so the call and the stored field get the same
                // value.
                boolean popupShowing = textInputLayout.h.isPopupShowing();
                textInputLayout.t(popupShowing);
                textInputLayout.m = popupShowing;
                return;
            case 7:
                ((ValueAnimator) target).start();
                return;
            case 8:
                PayPalAddressBookInfoView payPalAddressBookInfoView = (PayPalAddressBookInfoView) target;
                PayPalAddressBookInfoView.e(payPalAddressBookInfoView);
                return;
            case 9:
                PayPalSnappingRecyclerView payPalSnappingRecyclerView = (PayPalSnappingRecyclerView) target;
                PayPalSnappingRecyclerView.m(payPalSnappingRecyclerView);
                return;
            case 10:
                ScaUiListenerKt.a((Function0) target);
                return;
            case 11:
                h_2.a_2 viewHolder = (h_2.a_2) target;
                // Asks the framework to dispatch window insets to the item's view again.
                ViewCompat.requestApplyInsets(viewHolder.itemView);
                return;
            default:
                RetryingNameResolver.b_2.c((RetryingNameResolver.b_2) target);
        }
    }
}
