/*
 * Holds only the ControlAction enum, whose two values are ADD and UPDATE.
 */
package com.belritra.datacapture.core.internal.sdk.common.linearcontrolgroup

internal class ControlDeserializer {
    internal enum class ControlAction {
        ADD, UPDATE
    }

}
