/*
 * Takes a status icon view holder and its draw data, and stores that data on the holder.
 */
package com.belritra.datacapture.barcode

private class o5_2(private val receiver: ac_2) :
    (BarcodePickStatusIconViewHolder, BarcodePickStatusIconDrawData) -> Unit {
    override fun invoke(p0: BarcodePickStatusIconViewHolder, p1: BarcodePickStatusIconDrawData) {
        p0.a = p1
        throw NullPointerException()
    }
}
