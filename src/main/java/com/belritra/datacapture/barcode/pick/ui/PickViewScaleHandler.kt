package com.belritra.datacapture.barcode.pick.ui

import com.adobe.marketing.mobile.edge.identity.n_2

/**
 * Does not call the view directly. It gives n_2.m the view and a bound scale action.
 */
private class PickViewScaleHandler(private val view: BarcodePickView) : (Float) -> Unit {

    override fun invoke(scale: Float) {
        n_2.m(
            view,
            PickViewScaleAction(
                view,
                scale
            )
        )
    }
}
