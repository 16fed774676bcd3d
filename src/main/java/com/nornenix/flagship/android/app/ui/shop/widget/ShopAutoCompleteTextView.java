package com.nornenix.flagship.android.app.ui.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * The search box of the shop and checkout screens. Back with the keyboard up hides the cursor and
 * leaves the box, so the screen underneath shows no stray caret.
 */
public class ShopAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public ShopAutoCompleteTextView(Context context) {
        super(context);
    }

    public ShopAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShopAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            setCursorVisible(false);
            clearFocus();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
