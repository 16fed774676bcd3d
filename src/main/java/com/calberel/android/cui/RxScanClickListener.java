/*
 * Handles a dialog button click for an Alert type. Only REFILL_PRESCRIPTION_ORDER_RESPONSE does
 * anything: it opens the scanner screen by class name, so renaming that activity breaks it only at
 * run time.
 */
package com.calberel.android.cui;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

public final class RxScanClickListener implements DialogInterface.OnClickListener {
    public final Alert alert;
    public final Context context;
    public final Alert.AlertType alertType;
    
    public RxScanClickListener(final Alert alert, final Context context, final Alert.AlertType alertType) {
        this.alert = alert;
        this.context = context;
        this.alertType = alertType;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        // A null alertType throws NullPointerException here. Alert uses this listener for the
        // GPS_CONFIRMATION negative button, which falls to default.
        switch (alertType) {
            case REFILL_PRESCRIPTION_ORDER_RESPONSE: {
                Intent intent = new Intent();
                Intent scanIntent = new Intent(intent);
                scanIntent.setComponent(new ComponentName(context,
                        "com.calberel.android.application.offers.scanner.RxScanActivity"));
                context.startActivity(scanIntent);
                break;
            }
            default:
                break;
        }
    }
}
