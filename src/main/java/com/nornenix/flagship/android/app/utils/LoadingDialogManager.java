/*
 * Keeps a single app-wide progress spinner dialog through a lazily created static instance.
 * showDialog closes any dialog still showing, then builds, configures and shows a new untitled,
 * non-cancellable one from the spinner layout. dismissDialog closes that dialog and clears the
 * field, so the next showDialog starts fresh. The instance holds the Dialog built from whichever
 * Context was passed last.
 */
package com.nornenix.flagship.android.app.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import com.nornenix.flagship.android.app.ui.shop.R;

public final class LoadingDialogManager {
    public static LoadingDialogManager instance;
    public Dialog dialog;

    /**
     * Created on the first call; later calls return the same instance.
     */
    public static LoadingDialogManager getInstance() {
        if (instance == null) {
            instance = new LoadingDialogManager();
        }
        return instance;
    }

    public final void dismissDialog() {
        Dialog dialog = this.dialog;
        // A dialog that exists but is not showing stays in the field, and the next showDialog
        // overwrites it.
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
            this.dialog = null;
        }
    }

    public final void showDialog(Context context) {
        // Any earlier dialog is dismissed first, since the field holds only the most recent dialog.
        dismissDialog();
        Dialog dialog = new Dialog(context, R.style.progressDialog);
        this.dialog = dialog;
        // It must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(R.layout.customspinnerdialog_layout);
        ProgressBar progressBar = (ProgressBar) this.dialog.findViewById(R.id.progress);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setIndeterminate(true);
        // With both set, the back key and outside taps cannot close the spinner; only
        // dismissDialog does.
        this.dialog.setCancelable(false);
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.show();
    }
}
