/*
 * EditText that intercepts the back key before the input method handles it. With a
 * KeyBoardHideListener registered, the listener is told and normal handling continues. Without
 * one, a back release while the host Activity is not finishing runs the Activity's back action and
 * consumes the event.
 */
package com.calberel.android.cui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class WagEditText extends EditText {

    public KeyBoardHideListener keyBoardHideListener;

    public WagEditText(Context context) {
        super(context);
    }

    public void setActivity(Activity activity) {
    }

    public WagEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WagEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Keys other than back go straight to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyBoardHideListener != null) {
                // The listener is told on both the down and the up event of one press, and the
                // event is not consumed.
                keyBoardHideListener.onKeyBoardHide();
                return super.onKeyPreIme(keyCode, event);
            } else if ((Activity) this.getContext() != null &&
                    !((Activity) this.getContext()).isFinishing()) {

                // Only the release is consumed. The down event falls through to super, so
                // onBackPressed runs once per press.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    ((Activity) this.getContext()).onBackPressed();
                    return true;
                }
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }


    public interface KeyBackListener {
    }


    public void setKeyBackListener(KeyBackListener keyBackListener) {
    }

    public interface KeyBoardHideListener {
        public void onKeyBoardHide();
    }


    /**
     * Passing null removes the listener and brings back the Activity back-press path.
     */
    public void setKeyBoardHideListener(KeyBoardHideListener keyBoardHideListener) {
        this.keyBoardHideListener = keyBoardHideListener;
    }
}
