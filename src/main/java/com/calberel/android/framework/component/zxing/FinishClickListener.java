/*
 * Cancel handler for the shop retry dialog: it closes the dialog, marks the result intent with a
 * Finish extra, clears initialized and finishes the activity.
 */
package com.calberel.android.framework.component.zxing;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

public final class FinishClickListener implements View.OnClickListener {
    public final CaptureActivityHandler handler;
    public final Dialog dialog;
    public final Intent intent;

    public FinishClickListener(CaptureActivityHandler handler, Dialog dialog, Intent intent) {
        this.handler = handler;
        this.dialog = dialog;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        // The extra is added to the same Intent object taken from the return_scan_result message,
        // and no setResult call is made here.
        this.intent.putExtra("Finish", "Finish");
        this.handler.activity.initialized = false;
        this.handler.activity.finish();
    }
}
