package app.basket.ui2;

import android.view.View;

import com.nornenix.flagship.android.application.ui.nativecheckout.R;

/**
 * Focus listener shared by several targets; {@code kind} selects which one is handled.
 */
public final class MultiFocusChangeListener implements View.OnFocusChangeListener {

    /**
     * Selects the branch in onFocusChange: 0 for a BasketFragment; any other value does nothing.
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
            // Kind 1 and the other kinds were copies of internal focus handlers of the PayPal
            // checkout SDK, which the served library holds. Nothing in the app builds a
            // MultiFocusChangeListener with them, so they are not kept.
            default:
                break;
        }
    }
}
