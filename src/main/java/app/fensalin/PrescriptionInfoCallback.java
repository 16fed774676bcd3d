/*
 * Moves from a chosen prescription to the reminder type screen: the shared scan progress dialog is
 * closed, the prescription is serialized as JSON into the bundle, and the next activity is started
 * with that bundle.
 */
package app.fensalin;

import android.app.Activity;
import android.os.Bundle;

import com.google.protobuf.ScreenLauncher;
import com.calberel.android.application.transferrx.model.PrescriptionInfo;
import com.calberel.android.application.ui.impl.PrescriptionSearchByNameActivity;

import app.callback2.TypedMarker;

public final class PrescriptionInfoCallback implements TypedMarker<PrescriptionInfo> {

    public final Activity activity;
    public final PrescriptionInfo prescription;
    public final Bundle bundle;

    public PrescriptionInfoCallback(PrescriptionInfo prescription, PrescriptionSearchByNameActivity activity, Bundle bundle) {
        this.prescription = prescription;
        this.activity = activity;
        this.bundle = bundle;
    }

    public final void proceedToReminderType() {
        if (ReminderScanLauncher.progressDialog != null && ReminderScanLauncher.progressDialog.isShowing()) {
            ReminderScanLauncher.progressDialog.dismiss();
            ReminderScanLauncher.progressDialog = null;
        }
        PrescriptionInfo prescriptionInfo = this.prescription;
        // A missing or empty dosage form becomes "DEFAULT" before serializing; this changes the
        // PrescriptionInfo object the caller passed in.
        if (prescriptionInfo.getDrugDosageFormCd() == null || "".equals(prescriptionInfo.getDrugDosageFormCd()))
            prescriptionInfo.setDrugDosageFormCd("DEFAULT");
        String json = prescriptionInfo.toJson();
        // The bundle is the caller's own object, so the key is added to it directly, not to a
        // copy.
        this.bundle.putString("prescriptionInfoResult", json);
        ScreenLauncher.startActivityWithExtras(activity, this.bundle, "com.calberel.android.application.ui.impl.ReminderTypeSelectionActivity");
        return;
    }
}
