/*
 * Dialog retry button for the offline alert: it calls openOrderPrescription again with the stored
 * context, so connectivity is checked again on each tap.
 */
package app.checkout.ui;

import android.content.Context;
import android.content.DialogInterface;

public final class RetryClickListener implements DialogInterface.OnClickListener {

    public final Context context;

    public final HealthCareOnlineFragment fragment;

    public RetryClickListener(HealthCareOnlineFragment healthCareOnlineFragment, Context context){
        this.fragment = healthCareOnlineFragment;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which){
        this.fragment.openOrderPrescription(this.context);
    }

}
