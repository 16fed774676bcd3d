/*
 * Try-again handler for the shop retry dialog: it closes the dialog, restarts preview and decoding
 * through the capture handler, then clears initialized.
 */
package com.calberel.android.framework.component.zxing;

import android.app.Dialog;
import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final CaptureActivityHandler handler;
    public final Dialog dialog;

    public RetryClickListener(CaptureActivityHandler handler, Dialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        int defaultFlag = CaptureActivityHandler.DEFAULT_FLAG;
        // Has an effect only while the handler's state is SUCCESS.
        this.handler.restartPreviewAndDecode();
        this.handler.activity.initialized = false;
    }
}
