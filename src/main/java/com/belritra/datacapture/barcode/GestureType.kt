package com.belritra.datacapture.barcode

/**
 * The touch gestures that [LongPressTouchListener] recognises: the same enum as [TouchGesture], whose
 * declaration order the spark scan controls rely on (they match gestures by ordinal).
 */
typealias GestureType = TouchGesture
