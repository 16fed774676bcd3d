/*
 * Stateless value type: all DotInfo instances compare equal, hash to 0 and print the same fixed
 * text.
 */
package com.belritra.datacapture.barcode

class DotInfo {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DotInfo
    }

    override fun hashCode(): Int = 0

    override fun toString(): String =
        "DotInfo(position=null, barcodeFindItem=null, barcodeData=null)"
}
