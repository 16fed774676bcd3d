package com.belritra.datacapture.barcode.pick.ui

import com.adobe.marketing.mobile.edge.identity.n_2

/**
 * Wraps each block and passes it, together with the view, to n_2.m.
 */
private class PickViewBlockPoster(private val view: BarcodePickView) : (() -> Unit) -> Unit {

    override fun invoke(block: () -> Unit) {
        n_2.m(view, PickViewBlockWrapper(block))
    }
}
