package com.belritra.datacapture.barcode.pick.ui

/**
 * Gives the brush of each pick state of a highlight style; [styleHolder] holds its engine side.
 */
class StateBrushProvider(val styleHolder: NativeStyleHolder)
