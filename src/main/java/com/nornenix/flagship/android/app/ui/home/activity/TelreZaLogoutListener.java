/*
 * Delete-card confirmation handler on the TelreZa menu screen. It tracks the delete confirmation
 * page and shows a progress dialog that is stored on the activity. It then starts a logout
 * transaction for the offers service with a one-step workflow, and sets cardLoaded to true.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.nornenix.flagshiproi.android.R;
import com.calberel.android.application.offers.OffersServiceManager;
import com.calberel.android.application.offers.transaction.request.LogOutRequest;
import com.calberel.android.framework.component.transaction.TransactionManager;
import com.calberel.android.framework.component.transaction.WorkFlowEngine;

public final class TelreZaLogoutListener implements DialogInterface.OnClickListener {

    public final MenuTelreZaActivity activity;

    public TelreZaLogoutListener(MenuTelreZaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String deleteConfirmation = activity.getString(R.string.omnitureDeleteConfirmation);
        activity.getApplication();
        com.android.volley.toolbox.LogAndTrack.trackPage(deleteConfirmation, null, null, null);
        // The dialog is indeterminate and cannot be cancelled by the user. ProgressDialog.show
        // already displays it, and it is kept on the activity field so code there can dismiss it.
        activity.progressDialog = ProgressDialog.show(activity, "", activity.getString(R.string.deleting_card), true, false);
        activity.progressDialog.show();
        activity.cardLoaded = true;
        WorkFlowEngine.WorkFlow flow = new WorkFlowEngine.WorkFlow();
        flow.addFlow(1);
        // The request carries the current session id and device id, read when the button is
        // clicked.
        LogOutRequest request = new LogOutRequest(
                com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.sessionId(),
                com.adobe.marketing.mobile.internal.eventhub.DeviceRegistration.deviceId());
        TransactionManager.INSTANCE.startTransaction(OffersServiceManager.OFFER_TRANSACTION_ID.LOGOUT_TRANSACTION,
                flow,
                request,
                true);
        activity.cardLoaded = true;
    }
}
