/*
 * Passes basket clicks through SharedPreferences. saveBasketClick writes the click time under a
 * fixed key in a private preferences file. The listener registered by attachBottomMenuBasketCount
 * reads that time back and posts it to basketClickLiveData. The static fields are shared
 * process-wide and set up under lock. Clicks saved before the attach call stay stored but never
 * reach the live data.
 */
package app.basket;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

public final class BasketClickStore {
    public final static Object lock = new Object();

    public static MutableLiveData<Long> basketClickLiveData;
    public static BasketPrefListener listener;
    public static SharedPreferences preferences;

    /**
     * Creates the live data and starts listening to the saved clicks, once per process: each
     * saveBasketClick then reaches basketClickLiveData's observers on the main thread.
     */
    public static void attachBottomMenuBasketCount(Context context) {
        // Each field is checked on its own, so repeated calls keep the existing objects. The
        // listener is registered only when preferences is first assigned.
        synchronized (lock) {
            if (basketClickLiveData == null) {
                basketClickLiveData = new MutableLiveData<>();
            }
            if (listener == null) {
                // Kept in a static field because SharedPreferences holds registered listeners only
                // weakly; without another reference the listener could be collected and stop
                // firing.
                listener = new BasketPrefListener();
            }
            if (preferences == null) {
                preferences = context.getSharedPreferences("BootsApp-BottomMenu-BasketClick-LiveDataPreference", Context.MODE_PRIVATE);
                preferences.registerOnSharedPreferenceChangeListener(listener);
            }
        }
    }

    public static void saveBasketClick(Context context, long clickTimeInUnixMillis) {
        synchronized (lock) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("BootsApp-BottomMenu-BasketClick-LiveDataPreference", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong("Bottom.Menu.Basket.Click.Broadcast.Receiver", clickTimeInUnixMillis);
            // commit writes synchronously and returns a success flag, which is not checked here.
            // Once the write succeeds, registered listeners are notified.
            editor.commit();
        }
    }

    public static final class BasketPrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {
        @Override
        public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
            Long unixTimeMillis = preferences.getLong(key, 0L);
            // Runs on the main thread, which LiveData.setValue requires.
            basketClickLiveData.setValue(unixTimeMillis);
        }
    }
}
