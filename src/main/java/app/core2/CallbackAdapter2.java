package app.core2;

import android.view.View;
import com.calberel.android.framework.component.network.ResponseCallback;
import com.lorrovia.sdk.ixrarex.FeedbackCallListener;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.AvailablePaymentMethod;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.SelectPaymentActivity;

import adapters.PaymentMethodAdapter;

import app.checkout2.CheckoutManager;

/**
 * One object serves many callback interfaces. The kind chooses the callback's owner, and each
 * method casts target to its own type, so a target that doesn't match throws ClassCastException
 * when called.
 */
public final class CallbackAdapter2 implements FeedbackCallListener, PaymentMethodAdapter.PaymentOptionListener,
        PaymentMethodAdapter.OnPaymentMethodSelectedListener {
    // Selects which behaviour the shared callback methods run.
    public final int kind;
    public final Object target;

    // The other callbacks were copies of internal code of the transport library's HTTP backend,
    // Firebase In-App Messaging, the Adobe identity extension, ExoPlayer, Airship's permission
    // activity and the payment SDK's payment fragment: the served libraries hold them and nothing
    // in the app builds this class for them.

    /**
     * The kind must match the type of obj; nothing here checks that pairing.
     */
    public CallbackAdapter2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * A position of -1 skips every visibility change but still stores paymentMethod and hides the
     * error layout.
     */
    public final void onPaymentMethodChanged(int position, AvailablePaymentMethod paymentMethod) {
        SelectPaymentActivity activity = (SelectPaymentActivity) this.target;
        if (position != -1) {
            // Only this name check is case-sensitive; the others ignore case.
            if (activity.getAvailablePaymentMethods().get(position).getName().equals("card")) {
                activity.setPaypalButtonsVisible(true);
            } else {
                int paypal = R.string.paypal;
                if (activity.getString(paypal).equalsIgnoreCase(activity.getAvailablePaymentMethods().get(position).getName())) {
                    AvailablePaymentMethod selected = activity.getSelectedPaymentMethod();
                    // Choosing PayPal again while it is already selected returns before the
                    // selection and the error layout are updated.
                    if (selected != null && selected.getName().equalsIgnoreCase(activity.getString(paypal))) {
                        return;
                    }
                    activity.showLoading(activity);
                    // A PTS total sends the config request with a currency set by the build flag:
                    // EUR for the ROI build, GBP otherwise.
                    if (SelectPaymentActivity.sharedResponse.getOrderDetails().getGrandTotal().getCurrencyCode()
                            .equalsIgnoreCase("PTS")) {
                        boolean roiBuild = activity.getResources().getBoolean(R.bool.IS_ROI_BUILD);
                        if (roiBuild) {
                            CheckoutManager.getOrder(activity, (ResponseCallback) activity.getPaymentConfigCallback(), "EUR");
                        } else {
                            CheckoutManager.getOrder(activity, (ResponseCallback) activity.getPaymentConfigCallback(), "GBP");
                        }
                    } else {
                        activity.requestPaypalSetup();
                    }
                } else if ("adcard".equalsIgnoreCase(activity.getAvailablePaymentMethods().get(position).getName())) {
                    activity.setPaypalButtonsVisible(true);
                } else if ("klarna".equalsIgnoreCase(activity.getAvailablePaymentMethods().get(position).getName())) {
                    activity.setPaypalButtonsVisible(true);
                } else {
                    // These layouts are hidden and take no space.
                    activity.getCardContinueLayout().setVisibility(View.GONE);
                    activity.getPaypalButtonLayout().setVisibility(View.GONE);
                    activity.getPaypalLaterLayout().setVisibility(View.GONE);
                    activity.getCardContinueView().setCardBackgroundColor(activity.getResources().getColor(R.color.register_text_color));
                }
            }
        }
        activity.setSelectedPaymentMethod(paymentMethod);
        activity.getErrorLayout().setVisibility(View.GONE);
    }

    /**
     * Kind 1: the feedback SDK has reset the campaign data after the CSAT countdown, so the
     * feedback label's visibility is worked out again.
     */
    @Override
    public final void onFinished() {
        ((GetFeedbackController) this.target).updateVisibility();
    }
}
