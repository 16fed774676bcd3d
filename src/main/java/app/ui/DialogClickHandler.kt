package app.ui

import android.content.DialogInterface
import com.nornenix.flagship.android.app.deviceregistration.ui.BootsHoldingPageActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.BillingAddressActivity

/**
 * The try-again button of an offline alert. Kind 0 expects a BootsHoldingPageActivity and the
 * String URL to open again; any other kind expects a BillingAddressActivity and the no-argument
 * job to try again.
 */
class DialogClickHandler(val target: android.app.Activity, val extra: Any, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> (target as BootsHoldingPageActivity).openInChromeTab(extra as String)
            else -> {
                val activity = target as BillingAddressActivity
                @Suppress("UNCHECKED_CAST")
                val callBack = extra as Function0<Unit>
                // The dialog is closed before the callback runs.
                dialog.dismiss()
                activity.requireInternet(callBack)
            }
        }
    }
}
