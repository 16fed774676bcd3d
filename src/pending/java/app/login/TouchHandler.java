package app.login;

import android.view.MotionEvent;
import android.view.View;

import com.paypal.pyplcheckout.ui.feature.conversionrate.fragments.PYPLConversionRateFragment$addBottomSheetCallbacks$1;
import com.calberel.android.cui.util.DeviceUtils;

/**
 * Kind 0 hides the keyboard after a delay and returns false so the touch still reaches the view;
 * other kinds delegate.
 */
public final class TouchHandler implements View.OnTouchListener {
    public final int kind;

    public TouchHandler(int i) {
        this.kind = i;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                int i = LoginFragment.NO_ID;
                DeviceUtils.hideKeyboardDelayed(view);
                return false;
            default:
                return PYPLConversionRateFragment$addBottomSheetCallbacks$1.a(motionEvent, view);
        }
    }
}
