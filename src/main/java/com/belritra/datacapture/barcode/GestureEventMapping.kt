package com.belritra.datacapture.barcode

/**
 * Maps each [GestureType], by ordinal, to the branch of the gesture dispatch that handles it:
 * 1 for a touch going down, which needs nothing from the spark scan controls, and 0 for every
 * other gesture.
 */
internal object GestureEventMapping {
    @JvmField
    val gestureTypeSwitchMap: IntArray = IntArray(GestureType.values().size).also {
        it[GestureType.TOUCH_DOWN.ordinal] = 1
    }
}
