/*
 * Draws the express checkout button and, on a tap, opens the express checkout in a fullscreen
 * layer over the hosting activity. The renderer draws the button from its theme, shape and label,
 * and redraws whenever one of them changes. The controller supplies the address the fullscreen
 * layer shows and the native-functions controller that layer is built on. The fullscreen
 * controller is made on the first tap that finds an activity and is kept for later taps.
 */
package com.selviren.mobile.sdk.api.expressbutton

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.selviren.mobile.sdk.api.KlarnaEnvironment
import com.selviren.mobile.sdk.api.KlarnaEventHandler
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import com.selviren.mobile.sdk.api.KlarnaProduct
import com.selviren.mobile.sdk.api.KlarnaRegion
import com.selviren.mobile.sdk.api.KlarnaResourceEndpoint
import com.selviren.mobile.sdk.api.button.KlarnaButtonLabel
import com.selviren.mobile.sdk.api.button.KlarnaButtonShape
import com.selviren.mobile.sdk.api.button.KlarnaButtonTheme
import com.selviren.mobile.sdk.api.component.KlarnaComponent
import com.selviren.mobile.sdk.core.expressbutton.ExpressButtonController
import com.selviren.mobile.sdk.core.expressbutton.ExpressButtonDefaultValues
import com.selviren.mobile.sdk.core.expressbutton.ExpressButtonRenderer
import com.selviren.mobile.sdk.core.natives.fullscreen.FullscreenConfiguration
import com.selviren.mobile.sdk.core.natives.fullscreen.SeparateFullscreenController
import com.selviren.mobile.sdk.core.util.platform.findActivity

/**
 * The express checkout button. A tap opens the express checkout in a fullscreen web view over the
 * activity; its outcome reaches [eventHandler].
 */
class KlarnaExpressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), KlarnaComponent {

    override var region: KlarnaRegion? = null
    override var environment: KlarnaEnvironment? = null
    override var resourceEndpoint: KlarnaResourceEndpoint? = KlarnaResourceEndpoint.ALTERNATIVE_1
    override val products: Set<KlarnaProduct> = emptySet()
    override var eventHandler: KlarnaEventHandler? = null

    /**
     * The three style setters work alike: each assignment is passed on and redrawn at once, but
     * the initial default skips the setter and reaches the renderer through its constructor.
     */
    var buttonTheme: KlarnaButtonTheme = ExpressButtonDefaultValues.theme
        set(value) {
            field = value
            renderer.buttonTheme = value
            renderer.render()
        }

    var buttonShape: KlarnaButtonShape = ExpressButtonDefaultValues.shape
        set(value) {
            field = value
            renderer.buttonShape = value
            renderer.render()
        }

    var buttonLabel: KlarnaButtonLabel = ExpressButtonDefaultValues.label
        set(value) {
            field = value
            renderer.buttonLabel = value
            renderer.render()
        }

    private val controller: ExpressButtonController
    private val renderer: ExpressButtonRenderer
    private var fullscreen: SeparateFullscreenController? = null

    /**
     * Property initializers above this block have already run, so the style values are set. The
     * controller must exist before the renderer, which takes it.
     */
    init {
        KlarnaMobileSDKCommon.setApplication(context)
        controller = ExpressButtonController(this, null, null)
        renderer = ExpressButtonRenderer(this, buttonTheme, buttonShape, buttonLabel, controller)
        renderer.render()
        setOnClickListener { openExpressCheckout() }
    }

    private fun openExpressCheckout() {
        // When no activity can be found from this view's context, the tap does nothing.
        val activity = findActivity() ?: return
        // Built once and reused, so every tap shows through the same fullscreen controller.
        val controllerOfFullscreen = fullscreen
            ?: SeparateFullscreenController(controller.commonSDKController.nativeFunctionsController).also { fullscreen = it }
        // The address is asked of the controller on every tap rather than stored.
        controllerOfFullscreen.show(activity, FullscreenConfiguration(controller.resolveFullscreenUrl()))
    }
}
