package com.belritra.datacapture.barcode.pick.ui

import com.adobe.marketing.mobile.edge.identity.ReminderDbUtils

/**
 * Does not call the view directly. It gives ReminderDbUtils.runOnUiThread the view and a bound scale action.
 */
private class PickViewScaleHandler(private val view: BarcodePickView) : (Float) -> Unit {

    override fun invoke(scale: Float) {
        ReminderDbUtils.runOnUiThread(
            view,
            PickViewScaleAction(
                view,
                scale
            )
        )
    }
}
