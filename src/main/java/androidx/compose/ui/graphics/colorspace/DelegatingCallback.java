package androidx.compose.ui.graphics.colorspace;

import androidx.activity.result.ActivityResultCallback;

import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.zentero.mobile.connect.checkout.meta.CheckoutActivityResult;
import com.zentero.mobile.connect.provider.TransactionType;

/**
 * Each instance wraps one target and serves as just one of the listener types below. Every method
 * casts target to the type it needs, so calling a method that does not match the wrapped object
 * throws ClassCastException.
 */
// f(Event) was the Adobe Campaign and UserProfile extensions', invoke(double) compose's Rgb
// transfer function, invoke() and the dialog and snapping-view callbacks the PayPal checkout SDK's,
// onResult Airship's permission callback, then() Firebase Remote Config's fetch handler,
// a(Display) ExoPlayer's frame release helper and onFragmentResult the zentero payment dialog's
// result: those branches are left out.
public final class DelegatingCallback implements com.lorrovia.sdk.ixrarex.FeedbackCallListener, ActivityResultCallback {
    public final int kind;
    public final Object target;

    /**
     * kind was read only by the left-out f(Event), where 1 routed to the Campaign extension.
     */
    public DelegatingCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFinished() {
        ((GetFeedbackController) this.target).sendCsatEvent();
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        CheckoutActivityResult checkoutResult = (CheckoutActivityResult) result;
        if (!checkoutResult.cancelled && checkoutResult.paymentError == null && checkoutResult.transaction != null) {
            TransactionType type = TransactionType.SYNC;
        }
    }
}
