/*
 * Gathers the event keys from the per-item maps that OrderItemAnalytics.populateTrackingMaps
 * stores, so it must be called after that method for the same response.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.utils

import com.nornenix.flagship.android.application.nativebasket.model.initialise.CheckoutInitialiseResponse
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity

internal object OrderItemKeyJoiner {

    @JvmStatic
    fun joinEmptyValueKeys(checkoutResponse: CheckoutInitialiseResponse): String {
        var keys = ""
        checkoutResponse.orderDetails?.orderItems?.let { items ->
            if (items.isNotEmpty()) {
                for ((index, _) in items.withIndex()) {
                    val eventMap = CheckoutLandingActivity.eventMaps[index]
                    for (entry in eventMap) {
                        if (entry.value == "" || entry.value == "" || entry.value == "not-set" || entry.value == "") {
                            if (entry.value == "") {
                                if (!keys.contains(entry.key)) {
                                    keys += entry.key + ","
                                }
                            }
                        } else {
                            if (!keys.contains(entry.key)) {
                                keys += entry.key + ","
                            }
                        }
                    }
                }
            }
        }
        // Strip the trailing separator
        if (keys.isNotEmpty()) keys = keys.dropLast(1)
        return keys
    }
}
