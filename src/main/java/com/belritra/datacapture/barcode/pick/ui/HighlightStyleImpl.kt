package com.belritra.datacapture.barcode.pick.ui

/**
 * A pick highlight style of any shape; [proxy] holds its engine side.
 */
class HighlightStyleImpl(val proxy: NativeStyleHolder)
