package app.navigation;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

/**
 * Receives the basket count broadcast ("ShopBasketCheckout") for a screen and shows the count on
 * that screen's bottom navigation. Registered through
 * {@link ActivityLifecycleTracker#registerNavigationReceiver}; the screen unregisters it itself.
 */
public class ScrollReceiver extends BroadcastReceiver {

    private final WeakReference<BottomNavigationView> navigationView;

    public ScrollReceiver(BottomNavigationView navigationView) {
        this.navigationView = new WeakReference<>(navigationView);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only RESULT_OK carries a count; resultValue is the count as a decimal string.
        if (intent == null || intent.getIntExtra("resultCode", 0) != Activity.RESULT_OK) {
            return;
        }
        String resultValue = intent.getStringExtra("resultValue");
        if (TextUtils.isEmpty(resultValue)) {
            return;
        }
        int count;
        try {
            count = Integer.parseInt(resultValue.trim());
        } catch (NumberFormatException e) {
            return;
        }
        ActivityLifecycleTracker.handleResult(context, count, navigationView.get());
    }
}
