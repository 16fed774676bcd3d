package com.belritra.datacapture.barcode

/**
 * The owner of the tracked barcode handlers [o_2], [p_2] and [q_2].
 */
internal class p1_2
