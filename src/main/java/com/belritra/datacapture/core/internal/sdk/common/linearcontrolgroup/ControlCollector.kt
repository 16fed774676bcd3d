package com.belritra.datacapture.core.internal.sdk.common.linearcontrolgroup

import com.belritra.datacapture.core.ui.control.n_2

/**
 * Appends each control to the list passed in, in call order, and keeps duplicates.
 */
internal class ControlCollector(private val controls: ArrayList<n_2>) : (n_2) -> Unit {
    override fun invoke(control: n_2) {
        controls.add(control)
    }
}
