package ui.checkout.carddetails;

import android.view.View;
import base.BaseFragment;

import checkout.binding.ExpiryFormBinding;

import com.samsung.android.sdk.samsungpay.v2.payment.sheet.SheetControl;

import samsungpay.SamsungPayPaymentInfo;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

/**
 * Handles two callbacks selected by kind. Kind 0 expects a BaseFragment target whose binding is an
 * ExpiryFormBinding, and a String, which it shows in the second expiry field. Any other kind expects an AtomicInteger target and a
 * SheetControl. If target does not match kind, the casts throw ClassCastException.
 */
public final class TaggedConsumer
        implements Consumer {
    public final Object target;
    public final int kind;

    public TaggedConsumer(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    private void onSheetControl(Object object) {
        SamsungPayPaymentInfo.updateSheetControl((AtomicInteger)this.target, (SheetControl)object);
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            default: {
                this.onSheetControl(object);
                break;
            }
            case 0: {
                BaseFragment<?> eventTracker = (BaseFragment<?>)this.target;
                object = (String)object;
                ((ExpiryFormBinding) eventTracker.getBinding()).secondLayout.setVisibility(View.VISIBLE);
                ((ExpiryFormBinding) eventTracker.getBinding()).secondEdit.setText((CharSequence)object);
            }
        }
    }
}
