package com.belritra.datacapture.barcode.pick.ui

/**
 * The pick highlight style that draws a rectangle with an icon around each item; [proxy] holds its engine side.
 */
class RectangularWithIconsHighlightStyleImpl(val proxy: NativeStyleHolder)
