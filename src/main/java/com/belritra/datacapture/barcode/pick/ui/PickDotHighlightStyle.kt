package com.belritra.datacapture.barcode.pick.ui

/**
 * The dot highlight style of the pick view; [proxy] holds its engine side.
 */
class PickDotHighlightStyle(val proxy: NativeStyleHolder)
