package com.belritra.datacapture.barcode.pick.ui

import com.adobe.marketing.mobile.edge.identity.ReminderDbUtils

/**
 * Wraps each block and passes it, together with the view, to ReminderDbUtils.runOnUiThread.
 */
private class PickViewBlockPoster(private val view: BarcodePickView) : (() -> Unit) -> Unit {

    override fun invoke(block: () -> Unit) {
        ReminderDbUtils.runOnUiThread(view, PickViewBlockWrapper(block))
    }
}
