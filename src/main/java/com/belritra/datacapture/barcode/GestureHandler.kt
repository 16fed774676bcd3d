package com.belritra.datacapture.barcode

/**
 * Handles the long presses and upward drags of the spark scan trigger.
 */
internal class GestureHandler
