/*
 * Handles the Done key on a basket row's quantity field by refilling, keeping or submitting the
 * typed number. On a change it logs an add or remove event and starts a timer, which goes with the
 * new quantity to the holder's updateQuantity. Any other editor action returns false and is left
 * to the framework.
 */
package app.basket.ui2;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem;
import com.calberel.android.framework.font.FontEditText;

import t0.AnalyticsTracker;

public final class QuantityEditorActionListener implements TextView.OnEditorActionListener {
    public final BasketItemHolder adapter;
    public final BasketOrderItem item;

    public QuantityEditorActionListener(BasketItemHolder basketItemHolder, BasketOrderItem basketOrderItem) {
        this.adapter = basketItemHolder;
        this.item = basketOrderItem;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        FontEditText fontEditText = adapter.itemValueInput;
        // An empty field is refilled with the current quantity, and nothing is sent.
        if (fontEditText.getText().toString().isEmpty()) {
            fontEditText.setText(String.valueOf(this.item.getQuantity()));
        } else {
            // Text that does not parse as an int, such as a number too long for one, makes
            // parseInt throw.
            int parseInt = Integer.parseInt(fontEditText.getText().toString());
            // A value equal to the current quantity sends nothing and only hides the soft
            // keyboard.
            if (parseInt != this.item.getQuantity()) {
                // Zero becomes one in both the field and the value sent, so typing 0 over a
                // quantity of 3 sends 1 and logs it as a removal.
                if (parseInt == 0) {
                    fontEditText.setText(String.valueOf(1));
                    parseInt = 1;
                }
                Timer startTimer;
                // The direction comes from comparing with the stored quantity: 5 over 2 counts as
                // an add, and 1 over 2 as a remove.
                if (parseInt > this.item.getQuantity()) {
                    adapter.statusMessage = "Added to basket";
                    AnalyticsTracker.trackEvent(adapter.activity, "bootsapp_AddQuantity", "NativeBasket");
                    AnalyticsTracker.logEvent(adapter.activity, "bootsapp_AddQuantity", "NativeBasket");
                    startTimer = LorvoFenTimerUtils.createTimer("Ntv Basket Increasequantity");
                } else {
                    adapter.statusMessage = "Removed from basket";
                    AnalyticsTracker.trackEvent(adapter.activity, "bootsapp_RemoveQuantity", "NativeBasket");
                    AnalyticsTracker.logEvent(adapter.activity, "bootsapp_RemoveQuantity", "NativeBasket");
                    startTimer = LorvoFenTimerUtils.createTimer("Ntv Basket Decreasequantity");
                }
                LorvoFenTimerUtils.startTimer(startTimer);
                adapter.updateQuantity(parseInt, startTimer, this.item);
            } else {
                ((InputMethodManager) adapter.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(fontEditText.getApplicationWindowToken(), 0);
            }
        }
        // Every Done path clears focus and returns true, which marks the action as handled.
        fontEditText.clearFocus();
        return true;
    }
}
