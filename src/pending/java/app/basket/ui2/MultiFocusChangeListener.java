package app.basket.ui2;

import android.view.View;

import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressReviewView;
import com.paypal.pyplcheckout.ui.utils.view.PayPalEditText;

/**
 * Focus listener shared by several targets; {@code kind} selects which one is handled.
 */
public final class MultiFocusChangeListener implements View.OnFocusChangeListener {

    /**
     * Selects the branch in onFocusChange: 0 for a BasketFragment, 1 for a
     * PayPalNewShippingAddressReviewView, and any other value for a PayPalEditText.
     */
    public final int kind;
    /**
     * Must be the type that kind expects, or the cast in onFocusChange throws ClassCastException.
     */
    public final Object target;

    public MultiFocusChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0: {
                BasketFragment frag = (BasketFragment) target;
                View offerCodeField = frag.offerCodeInput;
                if (hasFocus) {
                    offerCodeField.setBackgroundResource(R.drawable.bg_border_gift_dark_stroke);
                } else {
                    offerCodeField.setBackgroundResource(R.drawable.bg_grey_rectangle);
                }
                break;
            }
            case 1: {
                PayPalNewShippingAddressReviewView.k((PayPalNewShippingAddressReviewView) target, v, hasFocus);
                break;
            }
            default: {
                PayPalEditText.a((PayPalEditText) target, v, hasFocus);
                break;
            }
        }
    }
}
