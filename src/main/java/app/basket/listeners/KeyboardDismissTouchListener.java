package app.basket.listeners;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.nornenix.flagship.android.application.ui.nativebasket.activity.ShopBasketActivity;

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
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            // The other types were a copy of an internal touch handler of the PayPal checkout SDK,
            // which the served library holds. Nothing in the app builds a
            // KeyboardDismissTouchListener with them, so they are not kept.
            default:
                break;
        }
        // Returning false leaves the touch unconsumed, so the view still handles it as usual.
        return false;
    }
}
