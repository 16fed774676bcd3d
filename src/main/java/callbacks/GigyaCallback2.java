/*
 * Callback for three outcomes: success, cancellation, or an error that carries a GigyaError.
 */
package callbacks;

import com.gigya.android.sdk.network.GigyaError;

public interface GigyaCallback2 {

    void onSuccess();
    void onCancel();
    void onError(GigyaError error);
}
