/*
 * Builds an express checkout button inside a caller-supplied LinearLayout, which is held only
 * weakly. The init block configures that container once (outline, horizontal centering, minimum
 * size, padding) and adds a single auto-sizing text view as its child. The overridden getters
 * supply the background, label text, text color and label view to the base renderer, and the icon
 * getters return null. The style is resolved again on every call from theme, shape and the
 * container's context, while the two label spans are built lazily once. render reports success to
 * analytics; on any throwable it instead reports a fatal error to the component's event handler,
 * tells the parent component that callback fired, and sends an error event.
 */
package com.selviren.mobile.sdk.core.expressbutton

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.selviren.mobile.R
import com.selviren.mobile.sdk.api.KlarnaEventHandler
import com.selviren.mobile.sdk.api.button.KlarnaButtonLabel
import com.selviren.mobile.sdk.api.button.KlarnaButtonShape
import com.selviren.mobile.sdk.api.button.KlarnaButtonTheme
import com.selviren.mobile.sdk.api.expressbutton.KlarnaExpressButtonError
import com.selviren.mobile.sdk.core.analytics.Analytics
import com.selviren.mobile.sdk.core.analytics.model.payload.general.MerchantCallbackCalledPayload
import com.selviren.mobile.sdk.core.di.createAnalyticsEvent
import com.selviren.mobile.sdk.core.di.createErrorEvent
import com.selviren.mobile.sdk.core.di.sendAnalyticsEvent
import com.selviren.mobile.sdk.core.klarnabutton.KlarnaButtonRenderer
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

internal class ExpressButtonRenderer(
    buttonView: LinearLayout,
    buttonTheme: KlarnaButtonTheme,
    buttonShape: KlarnaButtonShape,
    buttonLabel: KlarnaButtonLabel,
    controller: ExpressButtonController
) : KlarnaButtonRenderer(buttonTheme, buttonShape, buttonLabel, controller) {

    /**
     * The container is reached through a weak-reference delegate, and getContainerView hands it
     * out as nullable, which is why the later calls on it use safe calls.
     */
    private val buttonViewDelegate = WeakReferenceDelegate(buttonView)
    private val buttonView by buttonViewDelegate

    /**
     * Single-line, centered label with a 16 sp base size that auto-sizes uniformly from 12 to 16
     * sp in 1 sp steps, so a long label shrinks instead of wrapping. Freezing the text keeps it
     * across state restore, and being non-clickable means the view does not itself consume clicks.
     */
    private val textView: AppCompatTextView = AppCompatTextView(buttonView.context).apply {
        id = R.id.keb_text_klarna_inapp_sdk
        maxLines = 1
        gravity = Gravity.CENTER
        textAlignment = View.TEXT_ALIGNMENT_CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
        setFreezesText(true)
        isClickable = false
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 12, 16, 1, TypedValue.COMPLEX_UNIT_SP)
    }

    /**
     * Built once, on first use, and then reused, so a later theme or dark-mode change does not
     * restyle it. The logo word uses the headline font, while the express checkout text below uses
     * the text font.
     */
    private val klarnaLabelText = lazy {
        with(buttonView.context.getString(R.string.klarna_logo_klarna_inapp_sdk)) {
            createStyledLabel(this, currentStyle().loadHeadlineFont(getContainerView()?.context))
        }
    }

    private val expressCheckoutLabelText = lazy {
        with(buttonView.resources.getString(R.string.express_checkout_klarna_inapp_sdk)) {
            createStyledLabel(this, currentStyle().loadTextFont(getContainerView()?.context))
        }
    }

    /**
     * Every step is skipped when the container is already gone. The indexOfChild check keeps the
     * text view from being added twice.
     */
    init {
        getContainerView()?.run {
            outlineProvider = ViewOutlineProvider.BACKGROUND
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            minimumHeight = resources.getDimensionPixelSize(R.dimen.keb_min_height_klarna_inapp_sdk)
            minimumWidth = resources.getDimensionPixelSize(R.dimen.keb_min_width_klarna_inapp_sdk)
            val padding = resources.getDimensionPixelSize(R.dimen.keb_padding_klarna_inapp_sdk)
            setPadding(padding, padding, padding, padding)

            if (indexOfChild(textView) == -1) {
                addView(textView, LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            }
        }
    }


    override fun getContainerView(): LinearLayout? {
        return buttonView
    }

    /**
     * Resolved fresh on each call, so an AUTO theme follows the dark-mode state at that moment;
     * with no container context, AUTO falls back to LIGHT.
     */
    private fun currentStyle(): ExpressButtonStyle {
        return ExpressButtonStyle.resolveStyle(getContainerView()?.context, buttonTheme, buttonShape)
    }

    override fun getBackgroundDrawable(): Drawable? {
        return currentStyle().loadBackground(getContainerView()?.context)
    }

    /**
     * KLARNA_PRODUCT joins the two styled spans with a space, keeping each span's font; KLARNA
     * shows only the logo word.
     */
    override fun getLabelText(): SpannableString {
        return when (buttonLabel) {
            KlarnaButtonLabel.KLARNA_PRODUCT -> {
                SpannableString(SpannableStringBuilder().apply {
                    append(klarnaLabelText.value)
                    append(" ")
                    append(expressCheckoutLabelText.value)
                })
            }
            KlarnaButtonLabel.KLARNA -> klarnaLabelText.value
        }
    }

    /**
     * No icon is supplied for this button.
     */
    override fun getIconDrawable(): Drawable? {
        return null
    }

    override fun getIconTintColor(): Int? {
        return null
    }

    override fun getIconView(): AppCompatImageView? {
        return null
    }

    /**
     * Null once the container has been collected, since there is then no context to read the color
     * from.
     */
    override fun getTextColor(): Int? {
        return currentStyle().resolveForegroundColor(getContainerView()?.context)
    }

    override fun getLabelView(): AppCompatTextView {
        return textView
    }

    /**
     * The success event is sent only if super.render returns normally. A throwable is caught here
     * and not rethrown.
     */
    override fun render() {
        try {
            super.render()
            sendAnalyticsEvent(createAnalyticsEvent(Analytics.Event.KEB_RENDER_SUCCESS))
        } catch (throwable: Throwable) {
            // Create error
            val error = KlarnaExpressButtonError(
                name = "KlarnaExpressButtonErrorRender",
                message = "Failed to render Klarna Express Button.",
                isFatal = true,
                sessionId = analyticsManager?.sessionData?.sessionId
            )

            // Report error to the component's event handler.
            val component = klarnaComponent
            // onError is called only when both the component and its handler exist, and the
            // parent's MERCHANT_CALLBACK_CALLED event is sent only after that call and only when a
            // parent exists.
            component?.eventHandler?.let { eventHandler ->
                eventHandler.onError(component, error)

                // Send MerchantCallbackCalled event to the parent component
                parentComponent?.let { parent ->
                    val callbackEvent = createAnalyticsEvent(Analytics.Event.MERCHANT_CALLBACK_CALLED)
                    // The payload records the callback name "onError", the error name and the
                    // handler interface.
                    callbackEvent.addPayload(
                        MerchantCallbackCalledPayload.create("onError", error.name, KlarnaEventHandler::class.java)
                    )
                    // The render error event below is sent in every failure case. Its message
                    // appends the throwable's message, for example "Failed to render Klarna
                    // Express Button. Error: null" when the throwable has no message.
                    parent.sendAnalyticsEvent(callbackEvent)
                }
            }
            // Send render error event.
            sendAnalyticsEvent(
                createErrorEvent(
                    category = "kebErrorRender",
                    message = "${error.message} Error: ${throwable.message}"
                )
            )
        }
    }

    companion object
}
