package com.selviren.mobile.sdk.core.expressbutton

import com.selviren.mobile.sdk.api.KlarnaRegion
import com.selviren.mobile.sdk.api.button.KlarnaButtonLabel
import com.selviren.mobile.sdk.api.button.KlarnaButtonShape
import com.selviren.mobile.sdk.api.button.KlarnaButtonTheme

/** What an express button uses for the settings the merchant leaves unset. */
internal object ExpressButtonDefaultValues {
    val region: KlarnaRegion = KlarnaRegion.EU
    val theme: KlarnaButtonTheme = KlarnaButtonTheme.KLARNA
    val shape: KlarnaButtonShape = KlarnaButtonShape.ROUNDED_RECT
    val label: KlarnaButtonLabel = KlarnaButtonLabel.KLARNA
}
