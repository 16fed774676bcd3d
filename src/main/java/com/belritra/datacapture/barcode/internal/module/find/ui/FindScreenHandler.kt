package com.belritra.datacapture.barcode.internal.module.find.ui

/**
 * The handler of the find screen: [onFindResult] is called for every find result, [b] and [e] for the
 * screen's two view callbacks.
 */
interface FindScreenHandler {
    fun onFindResult()

    fun b()

    fun e()
}
