package com.belritra.datacapture.barcode

/**
 * What the status icon of a pick item shows.
 */
class BarcodePickStatusIconDrawData
