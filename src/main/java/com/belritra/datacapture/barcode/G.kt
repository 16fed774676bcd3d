package com.belritra.datacapture.barcode

/**
 * Marks a view of the capture screens whose clicks the app's shared click listeners dispatch.
 */
interface G
