/*
 * Collects the four required settings in its constructor, plus an optional extras map that stays
 * null until assigned.
 */
package app.paypal;

import androidx.annotation.NonNull;

import java.util.Map;

public final class PayPalConfigBuilder {
    public final String clientId;
    public final String environment;
    public final String redirectUrl;
    public final String merchantId;

    public Map<String, String> extras;

    /**
     * Arguments are clientId, environment, merchantId, redirectUrl, in that order.
     */
    public PayPalConfigBuilder(@NonNull final String clientId, @NonNull final String environment, @NonNull String merchantId, @NonNull String redirectUrl) {
        this.clientId = clientId;
        this.environment = environment;
        this.redirectUrl = redirectUrl;
        this.merchantId = merchantId;
    }
}
