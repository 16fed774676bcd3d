package com.selviren.mobile.sdk.core.analytics.model.payload.expressbutton

import com.selviren.mobile.sdk.api.KlarnaEnvironment
import com.selviren.mobile.sdk.api.KlarnaRegion
import com.selviren.mobile.sdk.api.KlarnaResourceEndpoint
import com.selviren.mobile.sdk.api.KlarnaTheme
import com.selviren.mobile.sdk.api.button.KlarnaButtonLabel
import com.selviren.mobile.sdk.api.button.KlarnaButtonShape
import com.selviren.mobile.sdk.api.button.KlarnaButtonTheme
import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload
import java.util.LinkedHashMap

/**
 * Analytics payload with the parameters of an initialized Express Button.
 *
 * @property clientId The client identifier
 * @property locale The locale of the Express Button.
 * @property buttonTheme The visual theme of the Express Button.
 * @property buttonShape The visual shape of the Express Button.
 * @property buttonLabel The label text of the Express Button.
 * @property region The region to be used by the Express Button.
 * @property environment The environment to be used by the Express Button.
 * @property theme The color theme to be used by the Express Button.
 * @property resourceEndpoint The resource endpoint to be used by the Express Button.
 * @property returnURL The return url to be used by the Express Button.
 */
internal data class ExpressButtonInitializedPayload(
    val clientId: String?, val locale: String?,
    val buttonTheme: KlarnaButtonTheme?, val buttonShape: KlarnaButtonShape?, val buttonLabel: KlarnaButtonLabel?,
    val region: KlarnaRegion?, val environment: KlarnaEnvironment?,
    val theme: KlarnaTheme?, val resourceEndpoint: KlarnaResourceEndpoint?, val returnURL: String?
) : AnalyticsPayload {

    /**
     * @return A [String] used to identify the payload type.
     */
    override val type: String = "expressButtonParams"

    /**
     * @return A [Map] used to attach the payload in analytics event properties.
     */
    override fun toMap(): LinkedHashMap<String, String?> {
        // Keys are emitted in this insertion order. Each key is always present, even when its
        // field is null, in which case the value is null. Enum fields are reported by their
        // constant name, so renaming a constant changes the reported value. The URL key is spelled
        // "returnUrl", unlike the property name returnURL.
        return linkedMapOf(
            "clientId" to clientId,
            "locale" to locale,
            "buttonTheme" to buttonTheme?.name,
            "buttonShape" to buttonShape?.name,
            "buttonLabel" to buttonLabel?.name,
            "region" to region?.name,
            "environment" to environment?.name,
            "theme" to theme?.name,
            "resourceEndpoint" to resourceEndpoint?.name,
            "returnUrl" to returnURL
        )
    }
}
