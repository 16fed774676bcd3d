/*
 * Starts the prescription scanner activity by class name, with extras marking the request as
 * coming from the pill reminder.
 */
package app.fensalin;

import android.content.Context;
import android.content.Intent;

import com.calberel.android.cui.model.WalgreenProgressDialog;
import com.calberel.mobile.android.pillreminderui.R;

public final class ReminderScanLauncher {

    /**
     * Shared with PrescriptionInfoCallback, which dismisses it and sets it back to null.
     */
    public static WalgreenProgressDialog progressDialog;

    public static void startRxScan(Context context) {

        Intent intentFromPR = new Intent();
        intentFromPR.putExtra("From", 2);
        intentFromPR.putExtra("Screen", context.getString(R.string.pill_by_scan));
        intentFromPR.putExtra("IS_FROM_PILL_REMINDER_RX_SCAN", true);
        Intent intent = new Intent(intentFromPR);
        androidx.compose.animation.c.launchComponent(context,
                "com.calberel.android.application.offers.scanner.RxScanActivity", intent, intent);
    }
}
