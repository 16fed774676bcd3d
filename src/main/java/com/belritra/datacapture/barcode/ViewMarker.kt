package com.belritra.datacapture.barcode

/**
 * Marks the objects that drive a view of the capture screens.
 */
interface ViewMarker
