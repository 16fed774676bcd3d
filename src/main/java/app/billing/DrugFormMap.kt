package app.billing

import android.os.Bundle
import app.database2.AppContextHolder

/**
 * Reads the user's in-app purchases through the billing service that BillingServiceConnection
 * stored (billing API version 3, "inapp" items).
 */
object DrugFormMap {
    /**
     * The purchase data of owned in-app items. While no billing service is connected, or when it
     * answers nothing, the list is empty and the app counts as unpaid.
     */
    @JvmStatic
    fun read(): List<String> {
        val service = InAppPurchaseTracker.billingService ?: return emptyList()
        val context = AppContextHolder.getApplicationContext()
        val result = InAppBillingUtils.invokeMethod(
            context,
            "com.android.vending.billing.IInAppBillingService",
            "getPurchases",
            service,
            arrayOf<Any?>(3, context.packageName, "inapp", null)
        ) as? Bundle ?: return emptyList()
        return result.getStringArrayList("INAPP_PURCHASE_DATA_LIST") ?: emptyList()
    }
}
