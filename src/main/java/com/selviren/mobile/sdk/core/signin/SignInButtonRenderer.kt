/*
 * Builds and styles the sign-in button inside a caller-supplied ConstraintLayout. It creates a
 * label, a logo, an indeterminate progress bar and a Group over label and logo, adds any of them
 * the layout does not yet hold, and pins each one to all four parent edges. Colours, drawables and
 * the label typeface come from getStyle(), and render() wraps the base rendering so a failure is
 * reported rather than thrown. A layout-change listener keeps the loading view's size and the
 * label-to-logo spacing in step with the logo's measured size. As an Observer of
 * SignInControllerState, it swaps the content group for the progress bar while an auth or
 * token-exchange step runs.
 */
package com.selviren.mobile.sdk.core.signin

import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import com.selviren.mobile.R
import com.selviren.mobile.sdk.api.button.KlarnaButtonLabel
import com.selviren.mobile.sdk.api.button.KlarnaButtonShape
import com.selviren.mobile.sdk.api.button.KlarnaButtonTheme
import com.selviren.mobile.sdk.api.signin.KlarnaSignInError
import com.selviren.mobile.sdk.core.di.createErrorEvent
import com.selviren.mobile.sdk.core.di.sendAnalyticsEvent
import com.selviren.mobile.sdk.core.klarnabutton.KlarnaButtonRenderer
import com.selviren.mobile.sdk.core.ui.BoundedImageView
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

/**
 * A component handling the renderer implementation of Klarna Signin button.
 */
internal class SignInButtonRenderer(
    buttonView: ConstraintLayout,
    buttonTheme: KlarnaButtonTheme,
    buttonShape: KlarnaButtonShape,
    buttonLabel: KlarnaButtonLabel,
    controller: SignInController
) : KlarnaButtonRenderer(
    buttonTheme, buttonShape, buttonLabel, controller
), Observer<SignInControllerState?> {

    /**
     * Property initializers below read the non-null constructor parameter of the same name, while
     * getters, render and init go through this nullable property; getContainerView hands it to the
     * base renderer.
     */
    val buttonView: ConstraintLayout? by WeakReferenceDelegate(buttonView)

    override fun getContainerView(): ConstraintLayout? = buttonView

    val textView: AppCompatTextView = AppCompatTextView(buttonView.context).apply {
        id = R.id.sign_in_text_klarna_inapp_sdk
        maxLines = 1
        textAlignment = View.TEXT_ALIGNMENT_CENTER
        gravity = Gravity.CENTER
        isClickable = false
        freezesText = true
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        // Uniform auto-size lets the 16sp label shrink in 1sp steps, down to 12sp, when it does
        // not fit on its single line.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            this,
            12,
            16,
            1,
            TypedValue.COMPLEX_UNIT_SP
        )
    }

    override fun getLabelView(): AppCompatTextView = this.textView

    /**
     * Size is kept between the min and max dimension resources; adjustViewBounds keeps the
     * drawable's aspect ratio inside those bounds.
     */
    val logoView: BoundedImageView = BoundedImageView(buttonView.context).apply {
        id = R.id.sign_in_logo_klarna_inapp_sdk
        isClickable = false
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        adjustViewBounds = true
        minimumWidth = resources.getDimensionPixelSize(R.dimen.sign_in_logo_min_width_klarna_inapp_sdk)
        minimumHeight = resources.getDimensionPixelSize(R.dimen.sign_in_logo_min_height_klarna_inapp_sdk)
        maxWidth = resources.getDimensionPixelSize(R.dimen.sign_in_logo_max_width_klarna_inapp_sdk)
        maxHeight = resources.getDimensionPixelSize(R.dimen.sign_in_logo_max_height_klarna_inapp_sdk)
    }

    public override fun getIconView(): AppCompatImageView = this.logoView

    /**
     * INVISIBLE rather than GONE keeps it in layout, so showing it later does not move the other
     * views; onChanged only toggles this visibility.
     */
    val loadingView: ProgressBar = ProgressBar(buttonView.context).apply {
        id = R.id.sign_in_loading_klarna_inapp_sdk
        isClickable = false
        isIndeterminate = true
        visibility = View.INVISIBLE
    }

    /**
     * Declared after textView and logoView because initializers run in order and referencedIds
     * needs their ids; one visibility change on this group hides or shows label and logo together.
     */
    private val contentGroup: Group = Group(buttonView.context).apply {
        id = ViewCompat.generateViewId()
        referencedIds = intArrayOf(textView.id, logoView.id)
    }

    private var labelText: String = buttonView.resources.getString(
        R.string.sign_in_text_default_klarna_inapp_sdk
    )
    /**
     * Built once from the default string resource and the style's typeface; getStyle() already
     * works here because buttonView is initialized above, and this class never reassigns the
     * spannable.
     */
    private var labelSpannable: SpannableString = createStyledLabel(labelText, getStyle().getDefaultTypeface())

    /**
     * Resolved again on every call from the current context, theme and shape, so each getter below
     * reflects the layout's present context, or null once the layout is gone.
     */
    fun getStyle(): SignInButtonStyle = SignInButtonStyle.resolveStyle(buttonView?.context, buttonTheme, buttonShape)

    /**
     * Declared before init, which uses it as the layout's inner padding and in the logo and label
     * spacing.
     */
    val padding = buttonView.resources.getDimensionPixelSize(R.dimen.sign_in_padding_klarna_inapp_sdk)

    /**
     * Both label options return the same spannable; the when is exhaustive over KlarnaButtonLabel,
     * so a new constant needs a branch here.
     */
    override fun getLabelText(): SpannableString {
        return when (buttonLabel) {
            KlarnaButtonLabel.KLARNA_PRODUCT -> labelSpannable
            KlarnaButtonLabel.KLARNA -> labelSpannable
        }
    }

    override fun getIconDrawable(): Drawable? = getStyle().getLogoDrawable(buttonView?.context)

    override fun getIconTintColor(): Int? = getStyle().getLogoColor(buttonView?.context)

    override fun getBackgroundDrawable(): Drawable? = getStyle().getBackgroundDrawable(buttonView?.context)

    override fun getTextColor(): Int? = getStyle().getTextColor(buttonView?.context)

    public override fun render() {
        try {
            super.render()

            // The tint is set after the base render; a null colour leaves the progress bar's tint
            // as it was.
            getStyle().getLoadingColor(buttonView?.context)?.let {
                loadingView.indeterminateTintList = ColorStateList.valueOf(it)
            }
        } catch (e: Throwable) {
            val error = KlarnaSignInError(
                "KlarnaSignInErrorRenderButtonFailed",
                "Failed to render Klarna Sign-in Button.",
                true,
                analyticsManager?.sessionData?.sessionId
            )
            klarnaComponent?.let { component -> component.eventHandler?.onError(component, error) }
            sendAnalyticsEvent(
                createErrorEvent(
                    "signInRenderButtonExceptionError",
                    "Failed to render Klarna Sign-in Button. Error: Caught exception with message: ${e.message}"
                )
            )
        }
    }

    /**
     * Runs after all property initializers above, so the views, group and padding already exist.
     */
    init {
        this.buttonView?.apply {
            outlineProvider = ViewOutlineProvider.BACKGROUND
            setPadding(padding, padding, padding, padding)
            // Each addView is guarded by indexOfChild, so a view already in the layout is not
            // added a second time.
            if (indexOfChild(logoView) == -1) {
                addView(
                    logoView,
                    ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                )
            }
            if (indexOfChild(loadingView) == -1) {
                addView(
                    loadingView,
                    ConstraintLayout.LayoutParams(
                        resources.getDimensionPixelSize(R.dimen.sign_in_loading_width_klarna_inapp_sdk),
                        resources.getDimensionPixelSize(R.dimen.sign_in_loading_height_klarna_inapp_sdk)
                    )
                )
            }
            if (indexOfChild(textView) == -1) {
                // Height 0 is match-constraint in ConstraintLayout, so the top and bottom
                // connections below give the label its height.
                addView(textView, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0))
            }
            if (indexOfChild(contentGroup) == -1) {
                addView(contentGroup)
            }

            // sizes the loading view like the logo and shifts the logo by the label width so the label stays centered
            val setViewSizes = {
                loadingView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    width = logoView.width
                    height = logoView.height
                }
                textView.setPadding(logoView.width + padding, 0, 0, 0)
                (logoView.layoutParams as ConstraintLayout.LayoutParams).also {
                    // Measures the label with a copy of the text view's Paint at its current text
                    // size, so measuring leaves the view's own Paint untouched.
                    val labelWidth = Paint(textView.paint).also { paint ->
                        paint.textSize = textView.textSize
                    }
                        .measureText(getLabelText().toString())
                        .toInt()
                    // The logo is constrained to both parent sides, so this margin shifts it left;
                    // for example, a 120px label with 16px padding gives a rightMargin of 136.
                    it.rightMargin = labelWidth + padding
                    // Assigning the params back requests a new layout, so the changed margin takes
                    // effect.
                    logoView.layoutParams = it
                }
            }
            // The ConstraintSet copies the layout's current constraints, adds connections to all
            // four parent edges for logo, label and loading view, and applyTo writes them back,
            // which centres each view.
            this@SignInButtonRenderer.buttonView?.let { view ->
                ConstraintSet().apply {
                    clone(this@SignInButtonRenderer.buttonView)
                    connect(logoView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
                    connect(logoView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                    connect(logoView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    connect(logoView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    connect(textView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
                    connect(textView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    connect(textView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                    connect(textView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    connect(loadingView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
                    connect(loadingView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    connect(loadingView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                    connect(loadingView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    applyTo(this@SignInButtonRenderer.buttonView)
                }
                // The logo's width and height are only known after measuring, so setViewSizes
                // reruns after every layout change.
                view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                    setViewSizes()
                }

                // set the left-hand icon
                TextViewCompat.setCompoundDrawablesRelative(textView, logoView.drawable, null, null, null)
            }
            setOnTouchListener { _, event ->
                // dims the button while it is pressed
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> this@SignInButtonRenderer.buttonView?.alpha = 0.5f
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> this@SignInButtonRenderer.buttonView?.alpha = 1f
                }
                // Returning false leaves the event unconsumed, so the layout's own click handling
                // still runs after the alpha change.
                false
            }
        }
    }

    override fun onChanged(state: SignInControllerState?) {
        // A null state is ignored and leaves the current visibilities unchanged.
        if (state == null) return
        // Auth and TokenExchange both count as loading, so moving from one to the other keeps the
        // spinner shown.
        val loading: Boolean = when (state) {
            is SignInControllerState.Idle -> false
            is SignInControllerState.Auth -> true
            is SignInControllerState.TokenExchange -> true
        }

        val view: View = loadingView
        val group = contentGroup

        // Visibility changes only on a transition: loading with the spinner hidden swaps the
        // content out, and idle with the spinner shown swaps it back; a repeat of the same kind of
        // state does nothing.
        if (loading && view.visibility != View.VISIBLE) {
            group.visibility = View.INVISIBLE
            view.visibility = View.VISIBLE
        } else if (!loading && view.visibility == View.VISIBLE) {
            group.visibility = View.VISIBLE
            view.visibility = View.INVISIBLE
        }
    }

    companion object
}
