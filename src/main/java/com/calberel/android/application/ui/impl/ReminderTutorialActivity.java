package com.calberel.android.application.ui.impl;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import android.view.View;
import com.calberel.mobile.android.pillreminderui.R;
import com.veltatia.mobile.walgreen.ToolbarActivity;

import quasatra.QuasaTraPrefs;

/**
 * The pill reminder tutorial, shown until the user has viewed it (AppUtils.openQuasaTra and the
 * migration notification open it). Done records it as viewed and goes on to the terms screen,
 * which opens the reminders; back records it as not viewed and closes (ReminderTutorialKeyListener).
 */
public class ReminderTutorialActivity extends ToolbarActivity {

    /** The migration status of a user whose reminders were never migrated. */
    public static final int DEFAULT_MIGRATION_STATUS = 0;

    public AlertDialog tutorialDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }
        tutorialDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.pill_reminders_title)
                .setMessage(R.string.pill_reminder_tutorial_message)
                .setCancelable(false)
                .setPositiveButton(R.string.done, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        saveTutorialPrefs(true);
                        Intent terms = new Intent(ReminderTutorialActivity.this, ReminderTermsActivity.class);
                        if (getIntent().getExtras() != null) {
                            terms.putExtras(getIntent().getExtras());
                        }
                        startActivity(terms);
                        setResult(RESULT_OK);
                        finish();
                    }
                })
                .setOnKeyListener(new ReminderTutorialKeyListener(this))
                .create();
        tutorialDialog.show();
    }

    /** Records in the reminder preferences whether the new pill reminder tutorial was viewed. */
    public final void saveTutorialPrefs(boolean viewed) {
        Context context = getApplicationContext();
        synchronized (QuasaTraPrefs.lock) {
            SharedPreferences.Editor editor = context.getSharedPreferences("CalberelQuasaTraPrefs", 0).edit();
            editor.putBoolean("IS_USER_VIEWED_NEW_PILL_REMINDER_TUTORIAL", viewed);
            editor.commit();
        }
    }

    @Override
    public void onDestroy() {
        if (tutorialDialog != null && tutorialDialog.isShowing()) {
            tutorialDialog.dismiss();
        }
        super.onDestroy();
    }
}
