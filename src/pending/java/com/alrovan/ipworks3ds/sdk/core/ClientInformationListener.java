package com.alrovan.ipworks3ds.sdk.core;

import android.os.Bundle;
import android.view.View;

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
