/*
 * Turns the bound billing service's IBinder into its interface object through InAppBillingUtils,
 * then publishes the result in InAppPurchaseTracker.billingService.
 */
package app.billing

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import app.fensatix.FensaTix
import app.database2.AppContextHolder

class BillingServiceConnection : ServiceConnection {

    constructor() : super()

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        val context = AppContextHolder.getApplicationContext()
        var billingService: Any? = null
        if (!FensaTix.isCrashed(InAppBillingUtils::class.java)) {
            try {
                billingService = InAppBillingUtils.invokeMethod(
                    context,
                    "com.android.vending.billing.IInAppBillingService\$Stub",
                    "asInterface",
                    null,
                    arrayOf<Any?>(service)
                )
            } catch (e: Throwable) {
                FensaTix.reportCrash(InAppBillingUtils::class.java, e)
            }
        }
        // Assigned even when the lookup throws or InAppBillingUtils is flagged, so the tracker
        // then holds null and any earlier service is replaced.
        InAppPurchaseTracker.billingService = billingService
    }

    /**
     * Disconnecting leaves the stored billingService as it was.
     */
    override fun onServiceDisconnected(name: ComponentName) {}
}
