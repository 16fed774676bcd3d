package com.belritra.datacapture.barcode.pick.ui

/**
 * Gives the brushes of the dot-with-icons highlight style; [styleHolder] holds its engine side,
 * and [highlightStyle] is the same holder.
 */
class BrushProvider(val styleHolder: NativeStyleHolder) {
    val highlightStyle: NativeStyleHolder
        get() = styleHolder
}
