package androidx.compose.ui.graphics.colorspace;

import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentResultListener;

import callbacks.Notifier;
import app.callbacks.AppLogger;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.campaign.CampaignExtension;
import com.adobe.marketing.mobile.f0_2;
import com.adobe.marketing.mobile.userprofile.UserProfileExtension;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.google.android.exoplayer2.decoder.f;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.zentero.mobile.connect.checkout.dialog.t_2;
import com.zentero.mobile.connect.checkout.meta.CheckoutActivityResult;
import com.zentero.mobile.connect.provider.TransactionType;
import com.paypal.pyplcheckout.domain.featureflag.OnExperimentsFetched;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.PostAuthSuccessHandler;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalLogoutView;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.urbanairship.permission.PermissionStatus;
import com.urbanairship.x_2;

import java.util.Map;
import java.util.Optional;

import kotlin.jvm.functions.Function1;

/**
 * Each instance wraps one target and serves as just one of the listener types below. Every method
 * casts target to the type it needs, so calling a method that does not match the wrapped object
 * throws ClassCastException.
 */
public final class DelegatingCallback implements DoubleFunction, f0_2, com.lorrovia.sdk.ixrarex.d_2, ActivityResultCallback, f.a_2, com.google.android.exoplayer2.video.i_2.b_2.a_2, SuccessContinuation, FragmentResultListener, Notifier.Listener, DialogMaker.NegativeClickListener, SnappingRecyclerView.OnViewSelectedListener, OnExperimentsFetched, DialogMaker.PositiveClickListener, x_2 {
    public final int kind;
    public final Object target;

    /**
     * kind is read only by f(Event). A value of 1 routes to CampaignExtension, and any other value
     * routes to UserProfileExtension.
     */
    public DelegatingCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void b() {
        ((GetFeedbackController.FeedbackCallback) this.target).outer.sendCsatEvent();
    }

    @Override // com.adobe.marketing.mobile.f0_2
    public final void f(Event event) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 1:
                ((CampaignExtension) obj).j(event);
                return;
            default:
                UserProfileExtension userProfileExtension = (UserProfileExtension) obj;
                // Without b nothing is parsed; the event is dropped after a debug log.
                if (userProfileExtension.b == null) {
                    AppLogger.debug("UserProfile", "UserProfileExtension", "Unable to work with Persisted profile data.");
                } else {
                    // Any failure while reading the event data is logged as a warning and
                    // swallowed, so a malformed rules response never reaches the caller.
                    try {
                        Map<String, Object> map = com.adobe.marketing.mobile.util.a_2.f(Object.class, event.e, "triggeredconsequence");
                        // Only consequences of type csp are handled. A missing or empty
                        // consequence, or any other type, is ignored without a log.
                        if (map != null && !map.isEmpty() && "csp".equals(com.adobe.marketing.mobile.util.a_2.c("type", map))) {
                            String c = com.adobe.marketing.mobile.util.a_2.c("id", map);
                            Map<String, Object> map2 = com.adobe.marketing.mobile.util.a_2.f(Object.class, map, "detail");
                            if (map2 != null && !map2.isEmpty()) {
                                AppLogger.debug("UserProfile", "UserProfileExtension", "Processing UserProfileExtension Consequence with id (%s)", c);
                                String c2 = com.adobe.marketing.mobile.util.a_2.c("operation", map2);
                                // The constant is compared first, so a missing operation falls
                                // through to the invalid-operation log instead of throwing.
                                if ("write".equals(c2)) {
                                    userProfileExtension.j(event, map2);
                                } else if ("delete".equals(c2)) {
                                    userProfileExtension.i(event, map2);
                                } else {
                                    AppLogger.debug("UserProfile", "UserProfileExtension", "Invalid UserProfileExtension consequence operation");
                                }
                            } else {
                                AppLogger.debug("UserProfile", "UserProfileExtension", "Unable to process UserProfileExtension Consequence. Invalid detail provided for consequence id (%s)", c);
                            }
                        }
                    } catch (Exception e) {
                        AppLogger.warning("UserProfile", "UserProfileExtension", "Could not extract the consequence information from the rules response event - (%s)", e);
                    }
                }
                return;
        }
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        return Rgb.j((Function1) this.target, d);
    }

    @Override
    public final void invoke() {
        PostAuthSuccessHandler.a((PostAuthSuccessHandler) this.target);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        CheckoutActivityResult checkoutResult = (CheckoutActivityResult) result;
        if (!checkoutResult.d && checkoutResult.b == null && checkoutResult.a != null) {
            TransactionType type = TransactionType.SYNC;
        }
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String requestKey, Bundle result) {
        t_2 dialog = (t_2) this.target;
        // If the bundle has no PAYMENT_PARAMS_RESULT_KEY entry, the listener does nothing. The
        // bundle itself must not be null.
        Optional.ofNullable(result.getParcelable("PAYMENT_PARAMS_RESULT_KEY"))
                .ifPresent(new com.zentero.mobile.connect.checkout.dialog.c(dialog, result));
    }

    @Override // com.paypal.pyplcheckout.ui.utils.DialogMaker.NegativeClickListener
    public final void onNegativeClick(DialogMaker dialog) {
        PayPalAddressBookInfoView.b((PayPalAddressBookInfoView) this.target, dialog);
    }

    @Override // com.paypal.pyplcheckout.ui.utils.DialogMaker.PositiveClickListener
    public final void onPositiveClick(DialogMaker dialog) {
        PayPalLogoutView.c((PayPalLogoutView) this.target, dialog);
    }

    @Override
    public final void onResult(Object result) {
        ((Consumer) this.target).accept((PermissionStatus) result);
    }

    @Override // com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView.OnViewSelectedListener
    public final void onSelected(View view, int position) {
        PayPalSnappingRecyclerView.b((PayPalSnappingRecyclerView) this.target, view, position);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object result) {
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) result);
    }

    @Override // com.google.android.exoplayer2.video.i_2.b_2.a_2
    public final void a(Display display) {
        com.google.android.exoplayer2.video.i_2 helper = (com.google.android.exoplayer2.video.i_2) this.target;
        if (display != null) {
            // This is the frame period in nanoseconds, and the second field gets 80% of it.
            // Multiplying before dividing keeps integer precision. At 60 Hz, 1e9 / 60 = 16666666,
            // and 16666666 * 80 / 100 = 13333332.
            long refreshRate = (long) (1.0E9d / display.getRefreshRate());
            helper.k = refreshRate;
            helper.l = (refreshRate * 80) / 100;
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // refresh rate unknown: both durations are marked unset
            helper.k = -9223372036854775807L;
            helper.l = -9223372036854775807L;
        }
    }
}
