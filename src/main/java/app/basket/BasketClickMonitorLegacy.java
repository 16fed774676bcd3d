/*
 * Shared static fields and a preference listener with the same behaviour as BasketClickMonitor.
 * The listener forwards the changed key's long value to basketClickLiveData, which must already be
 * set.
 */
package app.basket;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

public final class BasketClickMonitorLegacy {

    public static MutableLiveData<Long> basketClickLiveData;
    public static BasketPrefListener listener;
    public static SharedPreferences preferences;

    public static final class BasketPrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {
        @Override
        public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
            Long unixTimeMillis = preferences.getLong(key, 0L);
            // LiveData.setValue requires the main thread; the key's missing-value default of 0 is
            // what gets forwarded after a removal.
            basketClickLiveData.setValue(unixTimeMillis);
        }
    }

    public final static Object lock = new Object();
}
