package com.selviren.mobile.sdk.bridge

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The view a payments integration renders its payment method into. The payments web view's client
 * reads its context and activity from it; the payment views of the integration build on it.
 */
abstract class PaymentViewAbstraction @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
