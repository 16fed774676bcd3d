package com.alrovan.ipworks3ds.sdk.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calberel.android.framework.ui.BaseActivity;

/**
 * Activity that registers a click listener when it is created.
 */
public class ClientInformationListener extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        attachListener(this, this, new ActivityClickListener(this));
    }

    /** Makes the activity's whole content clickable through the listener. */
    static void attachListener(Context context, Activity activity, View.OnClickListener listener) {
        View content = activity.findViewById(android.R.id.content);
        content.setClickable(true);
        content.setOnClickListener(listener);
    }

    /** Shows the message, after its title when there is one, as a toast of the given duration. */
    static void showMessage(String message, String title, Activity activity, int duration) {
        String text = title == null ? message : title + ": " + message;
        Toast.makeText(activity, text, duration).show();
    }

    /**
     * Keeps a reference to the activity it was built with; that activity is passed to showMessage
     * on each click.
     */
    public final class ActivityClickListener implements View.OnClickListener {
        public final AppCompatActivity activity;

        public ActivityClickListener(AppCompatActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Every click makes the same call with an empty string, null and 0; the clicked view
            // is not used.
            showMessage("", null, activity, 0);
        }
    }
}
