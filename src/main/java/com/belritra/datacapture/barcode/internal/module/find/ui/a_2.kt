package com.belritra.datacapture.barcode.internal.module.find.ui

/**
 * The handler of the find screen: [a] is called for every find result, [b] and [e] for the
 * screen's two view callbacks.
 */
interface a_2 {
    fun a()

    fun b()

    fun e()
}
