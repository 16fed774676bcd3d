package com.belritra.datacapture.barcode.pick.ui

/**
 * Draws the dot highlight of the pick items; [highlightStyle] holds its engine side.
 */
class PickDotStyleRenderer(val highlightStyle: NativeStyleHolder)
