/*
 * Wraps an ArrayList as a function that appends each GroupedControl it receives, so the list fills
 * in call order.
 */
package com.belritra.datacapture.core.internal.sdk.common.linearcontrolgroup

import com.belritra.datacapture.core.ui.control.GroupedControl

internal class ControlCollector(private val controls: ArrayList<GroupedControl>) : (GroupedControl) -> Unit {
    override fun invoke(control: GroupedControl) {
        controls.add(control)
    }
}
