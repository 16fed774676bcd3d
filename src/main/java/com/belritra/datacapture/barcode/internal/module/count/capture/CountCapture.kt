package com.belritra.datacapture.barcode.internal.module.count.capture

/**
 * The count capture of the count module.
 */
internal class CountCapture
