/*
 * Turns a drug-info service result into reminder settings and routes the user onward. onSuccess
 * fills a fresh PrescriptionInfo in the static PendingPrescription.prescription and derives a
 * daily dose count from the sig description. It then merges that into the
 * PrescriptionInfoCallback's own prescription, serializes the merged prescription into the
 * callback's bundle and starts an activity from the callback's activity. Errors and unsuccessful
 * responses go to proceedToReminderType instead. On success it also dismisses the static
 * ReminderScanLauncher.progressDialog, which is state shared with the scan flow.
 */
package app.reminder2;

import android.text.TextUtils;

import app.appstate.NetworkHelper;
import app.callback2.TypedMarker;
import app.fensalin.PrescriptionInfoCallback;
import app.fensalin.ReminderScanLauncher;
import app.storelocator.listeners.ResultCallback2;

import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.GeneralUtils;
import com.google.common.collect.PendingPrescription;
import com.google.protobuf.ScreenLauncher;
import com.calberel.android.application.baseservice.platform.network.response.DotComMessage;
import com.calberel.android.application.pharmacy.platform.network.response.DrugDetails;
import com.calberel.android.application.pharmacy.platform.network.response.ReminderDrugInfoResponse;
import com.calberel.android.application.transferrx.model.PrescriptionInfo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Stages a PrescriptionInfo in the shared PendingPrescription.prescription, copies it onto the callback's prescription, then
 * opens the next screen.
 */
public final class DrugInfoResponseHandler implements ResultCallback2<ReminderDrugInfoResponse> {

    /**
     * Held as TypedMarker but cast to PrescriptionInfoCallback at every use; the constructor only
     * accepts that type, so the casts hold.
     */
    public final TypedMarker target;

    public DrugInfoResponseHandler(PrescriptionInfoCallback value) {
        this.target = value;
    }

    /**
     * Ignores the code and message; any error drops the staged prescription and continues to
     * reminder-type selection without drug details.
     */
    @Override
    public void onError(int errorCode, String value) {
        PendingPrescription.prescription = null;
        ((PrescriptionInfoCallback)target).proceedToReminderType();
    }

    @Override
    public void onSuccess(Serializable value) {
        ReminderDrugInfoResponse response = (ReminderDrugInfoResponse) value;
        // Every path below sets PendingPrescription.prescription back to null before returning.
        PendingPrescription.prescription = new PrescriptionInfo();
        HashMap<Integer, Integer> reminderFlagMap = null;

        if (response != null && response.isSuccess()) {

            DrugDetails drugDetails = response.getDrugDetails();

            // The product name is the fallback when the drug name is null or empty.
            if (TextUtils.isEmpty(drugDetails.getDrugName())) {
                PendingPrescription.prescription.setDrugName(drugDetails.getProductName());
            } else {
                PendingPrescription.prescription.setDrugName(drugDetails.getDrugName());
            }

            PendingPrescription.prescription.setDrugId(drugDetails.getDrugId());
            PendingPrescription.prescription.setImageUrl(drugDetails.getPillImageURL());
            PendingPrescription.prescription.setDrugDosageFormCd(drugDetails.getDrugDosageFormCd());

            String sigDesc = drugDetails.getSigDesc();

            if(TextUtils.isEmpty(sigDesc)){
                reminderFlagMap =null;
            } else {
                // Uppercased so the codes and keywords below match in any input case; for example
                // "bid" becomes "BID" and gives a count of 2.
                sigDesc=sigDesc.toUpperCase();
                switch (sigDesc) {
                    case "QD":
                    case "D":
                    case "QAM":
                    case "QPM":
                    case "QHS":
                        reminderFlagMap = GeneralUtils.createFlagMap(1);
                        break;
                    case "BID":
                        reminderFlagMap = GeneralUtils.createFlagMap(2);
                        break;
                    case "TID":
                        reminderFlagMap = GeneralUtils.createFlagMap(3);
                        break;
                    case "QID":
                        reminderFlagMap = GeneralUtils.createFlagMap(4);
                        break;
                    case "FID":
                        reminderFlagMap = GeneralUtils.createFlagMap(5);
                        break;
                    case "DID":
                        reminderFlagMap = GeneralUtils.createFlagMap(2);
                        break;
                    // Free text: a count is parsed only around DAILY or EVERY DAY, any other EVERY
                    // phrase yields 1, and text with none of these words yields a null map. The
                    // breaks inside the if chain leave the switch, so the parsing after the chain
                    // runs only in the DAILY and EVERY DAY cases.
                    default:
                        int timeCount=1;
                        try {
                            int startIndex=0;

                            if(sigDesc.contains("DAILY")){
                                startIndex=sigDesc.indexOf("DAILY");
                            } else if(sigDesc.contains("EVERY DAY")) {
                                startIndex=sigDesc.indexOf("EVERY DAY");
                            } else if (sigDesc.contains("EVERY")) {
                                // Starts one character before EVERY and trims, then drops the
                                // first word, so "TAKE EVERY MORNING" leaves "MORNING". If EVERY
                                // is at index 0 the start index is -1, which throws and lands in
                                // the catch with a count of 1.
                                String subStr= sigDesc.substring(sigDesc.indexOf("EVERY")-1).trim();
                                int nextSpaceIdx=subStr.indexOf(" ");

                                if(nextSpaceIdx== -1){
                                    nextSpaceIdx=0;
                                }

                                subStr=subStr.substring(nextSpaceIdx).trim();

                                // Each named case sets the value timeCount already holds, so every
                                // path through here produces a count of 1.
                                switch (subStr){
                                    case "MORNING":
                                        timeCount=1;
                                        break;
                                    case "EVENING":
                                        timeCount=1;
                                        break;
                                    case "NIGHT":
                                        timeCount=1;
                                        break;
                                    default:
                                }
                                reminderFlagMap = GeneralUtils.createFlagMap(timeCount);
                                break;
                            } else {
                                reminderFlagMap=null;
                                break;
                            }

                            // Takes the word lastWordBefore finds ahead of the keyword; when it
                            // contains TIME, as in "TAKE TWO TIMES DAILY", the lookup is redone
                            // ahead of the first TIME so parseFrequency gets the count word rather
                            // than TIMES.
                            String every= GeneralUtils.lastWordBefore(startIndex -1, sigDesc);
                            if(every.contains("TIME")){
                                every=GeneralUtils.lastWordBefore(sigDesc.indexOf("TIME")-1, sigDesc);
                                timeCount=GeneralUtils.parseFrequency(every);
                            } else {
                                timeCount=GeneralUtils.parseFrequency(every);
                            }
                            reminderFlagMap = GeneralUtils.createFlagMap(timeCount);
                            break;
                        } catch(Exception ex){
                            // A parse failure is logged and falls back to timeCount, which is 1
                            // unless parseFrequency had already returned before the throw.
                            boolean isDebug = NetworkHelper.debug;
                            LogAndTrack.logError(ex, "ReminderTypeSelectionUtil");
                            reminderFlagMap = GeneralUtils.createFlagMap(timeCount);
                        }
                }
            }

            // Only the first key in the map's iteration order is checked; when it is 1024, that
            // type and the entry's value as time count are staged. A null map or another key
            // leaves the fresh PrescriptionInfo's values.
            if(reminderFlagMap !=null && reminderFlagMap.keySet().toArray()[0].equals(1024)){
                PendingPrescription.prescription.setReminderType(1024);
                PendingPrescription.prescription.setTimeCount(reminderFlagMap.get(1024));
            }

            final PrescriptionInfo result = PendingPrescription.prescription;

            // The shared progress dialog is dismissed and its static reference nulled, so a later
            // check finds no dialog.
            if (ReminderScanLauncher.progressDialog != null && ReminderScanLauncher.progressDialog.isShowing()) {
                ReminderScanLauncher.progressDialog.dismiss();
                ReminderScanLauncher.progressDialog = null;
            }

            // A null or empty dosage form becomes "DEFAULT" before it is copied to the callback.
            if(result.getDrugDosageFormCd()==null || "".equals(result.getDrugDosageFormCd())){
                result.setDrugDosageFormCd("DEFAULT");
            }

            // Time count, reminder type, drug id and dosage form always overwrite the callback's
            // prescription; name and image only fill in when the callback's own are empty, so
            // values already there win.
            int existingTimeCount = PendingPrescription.prescription.getTimeCount();
            PrescriptionInfoCallback callback = (PrescriptionInfoCallback)target;
            callback.prescription.setTimeCount(existingTimeCount);
            callback.prescription.setReminderType(PendingPrescription.prescription.getReminderType());
            callback.prescription.setDrugId(PendingPrescription.prescription.getDrugId());
            callback.prescription.setDrugDosageFormCd(PendingPrescription.prescription.getDrugDosageFormCd());
            if(TextUtils.isEmpty(callback.prescription.getDrugName()))
                callback.prescription.setDrugName(PendingPrescription.prescription.getDrugName());
            if(TextUtils.isEmpty(callback.prescription.getImageUrl()))
                callback.prescription.setImageUrl(PendingPrescription.prescription.getImageUrl());

            PrescriptionInfo prescription = callback.prescription;
            // Serialized after the merge, so the launched activity reads the merged prescription
            // from the bundle under "prescriptionInfoResult".
            callback.bundle.putString("prescriptionInfoResult", prescription.toJson());

            // Reminder type 1024 opens ReminderEverySelectionActivity; any other type, including
            // the default when no 1024 map was found, opens ReminderTypeSelectionActivity.
            if(PendingPrescription.prescription.getReminderType()== 1024){
                ScreenLauncher.startActivityWithExtras(callback.activity, callback.bundle,"com.calberel.android.application.ui.impl.ReminderEverySelectionActivity");
            } else {
                ScreenLauncher.startActivityWithExtras(callback.activity, callback.bundle, "com.calberel.android.application.ui.impl.ReminderTypeSelectionActivity");
            }
            PendingPrescription.prescription=null;
            return;
        }
        // Reached only for a null or unsuccessful response.
        PendingPrescription.prescription=null;

        // Both branches call proceedToReminderType; the error-code match only reads the first
        // message and does not change the outcome.
        if (response != null && response.getMessageList() !=null && response.getMessageList().size() >0 &&
                "WAG_E_DRUGINFO_1007".equalsIgnoreCase(((DotComMessage) response.getMessageList().get(0)).getCode())) {
            ((DotComMessage) response.getMessageList().get(0)).getMessage(); // message is read but not shown
            ((PrescriptionInfoCallback)target).proceedToReminderType();
        } else {
            ((PrescriptionInfoCallback)target).proceedToReminderType();
        }
    }
}
