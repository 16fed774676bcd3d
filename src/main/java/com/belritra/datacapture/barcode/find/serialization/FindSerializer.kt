package com.belritra.datacapture.barcode.find.serialization

/**
 * Reads and writes the settings of the barcode find mode as JSON.
 */
internal class FindSerializer
