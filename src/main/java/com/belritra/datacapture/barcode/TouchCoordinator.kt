package com.belritra.datacapture.barcode

/**
 * A marked view that takes part in coordinating touches between the spark scan controls.
 */
interface TouchCoordinator : BarcodeMarker
