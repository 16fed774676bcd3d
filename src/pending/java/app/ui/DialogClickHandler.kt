package app.ui

import android.content.DialogInterface
import com.nornenix.flagship.android.app.deviceregistration.ui.BootsHoldingPageActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.BillingAddressActivity

/**
 * Kind 0 expects a BootsHoldingPageActivity and a String extra; any other kind expects a
 * BillingAddressActivity and a no-argument callback.
 */
class DialogClickHandler(val target: BaseActivity, val extra: Any, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> (target as BootsHoldingPageActivity).handleDialogResult(extra as String)
            else -> {
                val activity = target as BillingAddressActivity
                @Suppress("UNCHECKED_CAST")
                val callBack = extra as Function0<Unit>
                // The dialog is closed before the callback runs.
                dialog.dismiss()
                activity.onDialogConfirmed(callBack)
            }
        }
    }
}
