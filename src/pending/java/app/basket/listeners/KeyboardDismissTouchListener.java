package app.basket.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.nornenix.flagship.android.application.ui.nativebasket.activity.ShopBasketActivity;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLNewShippingAddressFragment$addBottomSheetCallbacks$1;

/**
 * Touch handler whose behaviour is chosen by type.
 */
public final class KeyboardDismissTouchListener implements View.OnTouchListener {
    public final int type;

    public KeyboardDismissTouchListener(int type) {
        this.type = type;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                boolean isResumed = ShopBasketActivity.resumed;
                // Type 0 drops focus and hides the soft keyboard. The flag value 0 asks for no
                // extra hide options.
                view.clearFocus();
                ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            default:
                return PYPLNewShippingAddressFragment$addBottomSheetCallbacks$1.a(motionEvent, view);
        }
        // Returning false leaves the touch unconsumed, so the view still handles it as usual.
        return false;
    }
}
