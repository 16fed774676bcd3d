/*
 * Keeps one PaymentsActionState per PaymentsActions value, each set to IDLE at construction, and
 * holds its parent SdkComponent through WeakReferenceDelegate.
 */
package com.selviren.mobile.sdk.core.payments

import com.selviren.mobile.sdk.core.constants.PaymentsActions
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

internal class PaymentsActionStateManager(parentComponent: SdkComponent) : SdkComponent {

    /**
     * associateTo fills this same map in place, so every enum constant has an entry from the
     * start.
     */
    private val actionStates = mutableMapOf<PaymentsActions, PaymentsActionState>().apply {
        PaymentsActions.values().associateTo(this) { action ->
            action to PaymentsActionState.IDLE
        }
    }

    override var parentComponent: SdkComponent? by WeakReferenceDelegate(parentComponent)

}
