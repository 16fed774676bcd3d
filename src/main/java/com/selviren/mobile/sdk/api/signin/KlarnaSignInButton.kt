/*
 * Draws the sign-in button and, on a tap, checks the merchant's settings and starts authorization
 * through the controller. The client id, scope, market, locale and return URL are read only at tap
 * time, so they can be set or changed after the button is built. Each tap builds a fresh session
 * with a new funnel id, nonce and state. The controller checks the settings one at a time before
 * it authorizes. Style changes go to the renderer and redraw the button at once.
 */
package com.selviren.mobile.sdk.api.signin

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.selviren.mobile.sdk.api.KlarnaEnvironment
import com.selviren.mobile.sdk.api.KlarnaEventHandler
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import com.selviren.mobile.sdk.api.KlarnaProduct
import com.selviren.mobile.sdk.api.KlarnaRegion
import com.selviren.mobile.sdk.api.KlarnaResourceEndpoint
import com.selviren.mobile.sdk.api.button.KlarnaButtonLabel
import com.selviren.mobile.sdk.api.button.KlarnaButtonShape
import com.selviren.mobile.sdk.api.button.KlarnaButtonTheme
import com.selviren.mobile.sdk.core.Integration
import com.selviren.mobile.sdk.core.signin.SignInButtonRenderer
import com.selviren.mobile.sdk.core.signin.SignInController
import com.selviren.mobile.sdk.core.signin.SignInSessionData
import java.security.SecureRandom
import java.util.UUID

/**
 * The sign-in button. A tap starts the sign-in flow in the browser for [clientId], [scope] and
 * [market]; the browser returns to [returnUrl], and the token or the error reaches [eventHandler].
 */
class KlarnaSignInButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), com.selviren.mobile.sdk.api.component.KlarnaComponent {

    override var region: KlarnaRegion? = null
    override var environment: KlarnaEnvironment? = null
    override var resourceEndpoint: KlarnaResourceEndpoint? = KlarnaResourceEndpoint.ALTERNATIVE_1
    /**
     * Fixed to the sign-in product and, unlike the other settings, it cannot be reassigned.
     */
    override val products: Set<KlarnaProduct> = KlarnaProduct.KLARNA_SIGN_IN.toSet()
    override var eventHandler: KlarnaEventHandler? = null

    var clientId: String? = null
    var scope: String? = null
    var market: String? = null
    var locale: String? = null
    var returnUrl: String? = null

    /**
     * The initial value skips this setter and reaches the renderer through its constructor; later
     * assignments redraw.
     */
    var buttonTheme: KlarnaButtonTheme = KlarnaButtonTheme.KLARNA
        set(value) {
            field = value
            renderer.buttonTheme = value
            renderer.render()
        }

    var buttonShape: KlarnaButtonShape = KlarnaButtonShape.ROUNDED_RECT
        set(value) {
            field = value
            renderer.buttonShape = value
            renderer.render()
        }

    var buttonLabel: KlarnaButtonLabel = KlarnaButtonLabel.KLARNA
        set(value) {
            field = value
            renderer.buttonLabel = value
            renderer.render()
        }

    private val controller: SignInController
    private val renderer: SignInButtonRenderer

    init {
        KlarnaMobileSDKCommon.setApplication(context)
        controller = SignInController(this, context, Integration.SignInButton)
        renderer = SignInButtonRenderer(this, buttonTheme, buttonShape, buttonLabel, controller)
        renderer.render()
        setOnClickListener { signIn() }
    }

    /** Starts the sign-in flow, when the settings it needs are valid. */
    private fun signIn() {
        // Built before the checks because each check takes the session; it is local, so nothing
        // carries over between taps.
        val session = SignInSessionData(
            clientId = clientId,
            scope = scope,
            market = market,
            locale = locale,
            redirectUri = returnUrl,
            funnelId = UUID.randomUUID().toString(),
            nonce = randomToken(),
            state = randomToken()
        )
        // The checks run in this order, and the first that returns false ends the tap without
        // authorizing; locale is never checked here.
        if (!controller.validateClientId(clientId, session)) return
        if (!controller.validateScope(scope, session)) return
        if (!controller.validateMarket(market, session)) return
        if (!controller.validateReturnUrl(returnUrl, session)) return
        controller.authorize(session)
    }

    /**
     * Gives 32 lowercase hex characters from 16 random bytes, two per byte. For example, bytes
     * 0x0A and 0xFF give "0aff", because %02x pads each byte to two characters.
     */
    private fun randomToken(): String {
        val bytes = ByteArray(16)
        SecureRandom().nextBytes(bytes)
        return bytes.joinToString("") { "%02x".format(it) }
    }
}
