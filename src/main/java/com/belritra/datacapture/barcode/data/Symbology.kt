package com.belritra.datacapture.barcode.data

/**
 * The barcode types a capture can read.
 */
enum class Symbology {
    EAN13_UPCA,
    EAN8,
    INTERLEAVED_TWO_OF_FIVE,
    QR,
    MICRO_QR,
    CODE128
}
