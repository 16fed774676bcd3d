/*
 * Immutable settings copied from a PayPalConfigBuilder; the endpoint is a fixed constant rather
 * than a builder value.
 */
package app.paypal;

import androidx.annotation.NonNull;

import java.util.Map;

public final class PayPalConfig {
    public final String clientId;
    public final String environment;
    public final String merchantId;
    public final String endpointUrl;
    public final String redirectUrl;
    public final Map<String, String> extras;

    public PayPalConfig(@NonNull final PayPalConfigBuilder builder) {
        clientId = builder.clientId;
        environment = builder.environment;
        merchantId = builder.merchantId;
        endpointUrl = "https://uri.paypal.com/web/experience/incontextxo";
        redirectUrl = builder.redirectUrl;
        // The extras map is the builder's own object, so later changes to it through the builder
        // show here too.
        extras = builder.extras;
    }
}
