/*
 * Shows the reminder sound settings notice as a dialog over an otherwise empty screen. Done
 * dismisses it and saves the viewed flag in the reminder preferences while holding
 * QuasaTraPrefs.lock. It then opens the reminders and finishes with RESULT_OK.
 */
package com.calberel.android.application.ui.impl;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;

import android.view.View;
import app.images.AppUtils;
import com.calberel.mobile.android.pillreminderui.R;
import com.veltatia.mobile.walgreen.ToolbarActivity;

import quasatra.QuasaTraPrefs;

/**
 * The reminder sound settings tutorial, shown once after the pill reminder tutorial and terms
 * (AppUtils.openQuasaTra and the reminder notifications open it by name). Done records it as
 * viewed and opens the reminders.
 */
public class ReminderSoundNotificationTutorialActivity extends ToolbarActivity {

    public AlertDialog tutorialDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }
        // The dialog is not cancelable, so back and outside taps leave it open and Done is the
        // only way on.
        tutorialDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.pill_reminders_title)
                .setMessage(R.string.sound_settings_notification)
                .setCancelable(false)
                .setPositiveButton(R.string.done, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Context context = getApplicationContext();
                        // Other writers of this preferences file lock on the same object; commit()
                        // writes before the reminders open.
                        synchronized (QuasaTraPrefs.lock) {
                            SharedPreferences.Editor editor = context.getSharedPreferences("CalberelQuasaTraPrefs", 0).edit();
                            editor.putBoolean("IS_USER_VIEWED_PR_SOUND_SETTINGS_TUTORIAL", true);
                            editor.commit();
                        }
                        // Passes on the caller's "isFromHomePage" extra, which is false if absent.
                        AppUtils.openQuasaTra(ReminderSoundNotificationTutorialActivity.this, getIntent().getBooleanExtra("isFromHomePage", false));
                        setResult(RESULT_OK);
                        finish();
                    }
                })
                .create();
        tutorialDialog.show();
    }

    @Override
    public void onDestroy() {
        // Dismisses a dialog that is still showing so its window does not outlive the activity.
        if (tutorialDialog != null && tutorialDialog.isShowing()) {
            tutorialDialog.dismiss();
        }
        super.onDestroy();
    }
}
