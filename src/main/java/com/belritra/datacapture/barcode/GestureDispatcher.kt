/*
 * Branches on the gesture's ordinal; ordinals 1, 2 and 4 only read the handler's class, and other
 * ordinals match no branch.
 */
package com.belritra.datacapture.barcode

/**
 * Dispatches gesture events to the given handler.
 */
internal class GestureDispatcher(
    private val handler: GestureHandler
) : (GestureType) -> Unit {

    override fun invoke(gestureType: GestureType) {
        // Matching on ordinal ties these branches to GestureType's declaration order, so
        // reordering its constants changes which gestures reach them.
        when (gestureType.ordinal) {
            1 ->
                handler.javaClass
            2 ->
                handler.javaClass
            4 ->
                handler.javaClass
        }
    }
}
