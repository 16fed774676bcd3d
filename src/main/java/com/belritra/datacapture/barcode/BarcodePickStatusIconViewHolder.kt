package com.belritra.datacapture.barcode

/**
 * Keeps what the status icon of a pick item shows now ([a]; null before the first status).
 */
class BarcodePickStatusIconViewHolder {
    var a: BarcodePickStatusIconDrawData? = null
}
