/*
 * Builds the analytics payload for a sign-in button. fromButton reads the button's theme, shape,
 * label and locale, the class name of its platform window and its instance id. toMap turns these
 * into an ordered string map for the "signInButton" event. A null button yields a payload whose
 * fields are all null.
 */
package com.selviren.mobile.sdk.core.analytics.model.payload.signin

import com.selviren.mobile.sdk.api.button.KlarnaButtonLabel
import com.selviren.mobile.sdk.api.button.KlarnaButtonShape
import com.selviren.mobile.sdk.api.button.KlarnaButtonTheme
import com.selviren.mobile.sdk.api.signin.KlarnaSignInButton
import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload
import com.selviren.mobile.sdk.core.util.getInstanceId
import com.selviren.mobile.sdk.core.util.platform.getPlatformWindow

internal data class SignInButtonPayload(
    val buttonTheme: KlarnaButtonTheme?,
    val buttonShape: KlarnaButtonShape?,
    val buttonLabel: KlarnaButtonLabel?,
    val locale: String?,
    val windowClassName: String?,
    val instanceId: String?
) : AnalyticsPayload {
    /**
     * Enum fields are written by their name, so a missing theme stays null rather than becoming
     * the text "null". The linked map keeps the keys in the order listed.
     */
    override fun toMap(): LinkedHashMap<String, String?> = linkedMapOf(
        "buttonTheme" to buttonTheme?.name,
        "buttonShape" to buttonShape?.name,
        "buttonLabel" to buttonLabel?.name,
        "locale" to locale,
        "windowClassName" to windowClassName,
        "instanceId" to instanceId
    )

    override val type: String = "signInButton"

    companion object {
        fun fromButton(button: KlarnaSignInButton?): SignInButtonPayload {
            return SignInButtonPayload(
                buttonTheme = button?.buttonTheme,
                buttonShape = button?.buttonShape,
                buttonLabel = button?.buttonLabel,
                locale = button?.locale,
                windowClassName = button?.getPlatformWindow()?.javaClass?.name,
                instanceId = button?.getInstanceId()
            )
        }
    }
}
