package com.belritra.datacapture.barcode

/**
 * A task posted by the capture views; [kind] says which. Kind 17 is the long press of a
 * [LongPressTouchListener]: it reports the long press as started, then marks it as fired.
 */
class LongPressTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            17 -> {
                val listener = target as LongPressTouchListener
                listener.onGesture(GestureType.LONG_PRESS_STARTED)
                listener.longPressFired = true
            }
            else -> throw IllegalStateException("Unknown task kind $kind")
        }
    }
}
