package com.belritra.datacapture.barcode

/**
 * The status of a barcode in a count, which decides the icon its status view shows.
 */
enum class ScanStatus {
    /** Not known yet. */
    UNKNOWN,

    /** Scanned. */
    SCANNED
}
