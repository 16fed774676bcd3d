/*
 * Dialog that picks its loading indicator whenever window focus changes: with the roiEnabled build
 * flag a ProgressBar is shown; otherwise an ImageView is shown and its frame animation started.
 */
package com.calberel.android.application.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.calberel.mobile.android.pillreminderui.R;

import app.flags.BuildFlags;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context, int themeId) {
        super(context, themeId);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        ImageView imageView = findViewById(R.id.spinnerImageView);
        ProgressBar progressBar = findViewById(R.id.progressView);

        if (BuildFlags.roiEnabled) {
            progressBar.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        } else {
            // The ImageView's background must be an AnimationDrawable or the cast below throws.
            // Starting it here, once the window has focus, lets the frames actually run.
            imageView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            ((AnimationDrawable) imageView.getBackground()).start();
        }
    }
}
