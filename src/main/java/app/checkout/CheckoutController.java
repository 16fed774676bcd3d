package app.checkout;

import android.text.TextUtils;

import com.calberel.android.framework.component.network.ResponseCallback;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.AddDeliveryNote;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutUtils;

import adapters.DeliveryOptionAdapter;
import app.checkout2.CheckoutManager;
import app.ui.CookieActivity;

/**
 * Saves checkout choices of the checkout screen it was made for through CheckoutManager.
 */
public final class CheckoutController {
    public final CookieActivity activity;

    public CheckoutController(CookieActivity activity) {
        this.activity = activity;
    }

    /**
     * Saves the chosen delivery option (method, collect-from-store flag, requested date and the
     * note typed in the delivery option list) on the order, in the currency of the order being
     * checked out. Blank notes are left unset. The callback gets the updated order or the error.
     */
    public void addDeliveryOption(Integer orderId, Integer deliveryMethodId, Boolean isCfs, String deliveryDate,
                                  ResponseCallback callback) {
        AddDeliveryNote deliveryNote = new AddDeliveryNote();
        deliveryNote.setIsCFS(isCfs);
        deliveryNote.setDeliveryMethodId(deliveryMethodId);
        deliveryNote.setRequestedDeliveryDate(deliveryDate);
        String notes = DeliveryOptionAdapter.noteText;
        if (!TextUtils.isEmpty(notes) && !notes.trim().isEmpty()) {
            deliveryNote.setDeliveryNotes(notes);
        }
        String currencyCode = CheckoutUtils.getGrandTotalCurrencyCode(CheckoutLandingActivity.checkoutResponse);
        CheckoutManager.updateDeliveryNote(this.activity, deliveryNote, orderId, callback, currencyCode);
    }
}
