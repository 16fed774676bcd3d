package com.belritra.datacapture.barcode;

/**
 * Declaration order fixes the ordinals, and TouchGestureMapping relies on CLICK being at index 1.
 */
public enum TouchGesture {
    TOUCH_DOWN,
    CLICK,
    DRAG_UP,
    DRAG_RIGHT,
    DRAG_DOWN,
    DRAG_LEFT,
    LONG_PRESS_STARTED,
    LONG_PRESS_FINISHED
}
