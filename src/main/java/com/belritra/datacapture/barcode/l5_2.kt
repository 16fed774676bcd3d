package com.belritra.datacapture.barcode

/**
 * The owner of the torch actions (see [Ca] and [Ba]).
 */
internal class l5_2
