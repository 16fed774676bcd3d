/*
 * Three UI screen-ratio sizes, with ordinals 0 to 2 in declaration order.
 */
package com.belritra.datacapture.barcode.count.ui.view

enum class BarcodeCountScreenRatioForUi {

    SMALL,
    MEDIUM,
    LARGE
}
