/*
 * A location-settings success listener plus three static helpers: a hash step over a long, a
 * coroutine-scope canceller remembered in a composer, and a class name appended to a builder.
 * onSuccess casts its result to LocationSettingsResponse and reads
 * AppSettingsActivity.defaultCode, and nothing more.
 */
package androidx.activity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;

import com.nornenix.flagship.android.app.ui.home.activity.AppSettingsActivity;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlinx.coroutines.CoroutineScope;

public final class LocationSettingsSuccessListener implements OnSuccessListener {

    /**
     * Example: value 5, x10 1, x12 31 gives (5 + 1) * 31 = 186.
     */
    public static int hashLong(long value, int x10, int x12) {
        return (Long.hashCode(value) + x10) * x12;
    }

    public static CompositionScopedCoroutineScopeCanceller createCanceller(CoroutineScope function, Composer composer) {
        CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(function);
        // Stores the canceller in the composer's remembered slot before handing it back.
        composer.updateRememberedValue(canceller);

        // The instance returned is the same one the composer remembered, so the caller and the
        // composition share it.
        return canceller;
    }

    public static void appendClassName(Class function, StringBuilder stringBuilder, String str) {
        // The fully qualified name, e.g. java.lang.String, goes first and the given text follows.
        stringBuilder.append(function.getName());
        stringBuilder.append(str);
    }


    @Override
    public void onSuccess(Object o) {
        // Throws ClassCastException if the result is not a LocationSettingsResponse.
        LocationSettingsResponse response = (LocationSettingsResponse) o;
        int code = AppSettingsActivity.defaultCode;
    }
}
