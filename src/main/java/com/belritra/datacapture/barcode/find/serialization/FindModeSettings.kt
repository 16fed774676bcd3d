package com.belritra.datacapture.barcode.find.serialization

/**
 * The settings of the barcode find mode read from JSON.
 */
internal class FindModeSettings
