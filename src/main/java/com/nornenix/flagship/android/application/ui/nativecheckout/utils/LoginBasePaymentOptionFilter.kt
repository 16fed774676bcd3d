/*
 * Matches payment methods whose name appears in the supplied list, returning true for a match and
 * false otherwise.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.utils

import com.nornenix.flagship.android.application.nativebasket.model.initialise.AvailablePaymentMethod

class LoginBasePaymentOptionFilter(
    private val pageNamesToRemove: List<String>
): (AvailablePaymentMethod) -> Boolean {
    override fun invoke(it: AvailablePaymentMethod): Boolean {
        return pageNamesToRemove.contains(it.name)
    }
}
