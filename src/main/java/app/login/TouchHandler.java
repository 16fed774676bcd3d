package app.login;

import android.view.MotionEvent;
import android.view.View;

import com.calberel.android.cui.util.DeviceUtils;

/**
 * Kind 0 hides the keyboard after a delay and returns false so the touch still reaches the view;
 * other kinds do nothing.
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
            // The other kinds were a copy of an internal touch handler of the PayPal checkout SDK,
            // which the served library holds. Nothing in the app builds a TouchHandler with them,
            // so they are not kept.
            default:
                return false;
        }
    }
}
