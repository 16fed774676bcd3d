package com.belritra.datacapture.barcode

/**
 * Turns capture results into the rows of the result list.
 */
internal class ResultAdapter
