package com.belritra.datacapture.barcode.pick.ui

/**
 * The dot highlight style of the pick view; [a] holds its engine side.
 */
class a0_2(val a: NativeStyleHolder)
