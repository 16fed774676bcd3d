/*
 * Holds the request map of one checkout, keeping the passed map itself rather than a copy.
 */
package app.checkout;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public final class PaymentResult {
    public final Map<String, String> values;

    public PaymentResult(@NonNull HashMap hashMap) {
        this.values = hashMap;
    }
}
