/*
 * Shows a layout whose settings button is wired to this activity's click handler, which hands off
 * to PermissionUtils.openAppSettings and then closes the screen; upNavigationClick also just
 * closes it.
 */
package com.calberel.android.application.ui.impl;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.adobe.marketing.mobile.PermissionUtils;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.mobile.android.pillreminderui.R;

public class CameraPermissionsTutorialActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onClick(final View v) {
        if (v.getId() == R.id.settings_button) {
            PermissionUtils.openAppSettings(this, 826);
            // finish() takes this screen off the back stack, so coming back from settings does not
            // land here again.
            finish();
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returns before inflating, so no views are built for an activity that is already closing.
        if(DeviceUtils.isActivityFinishing(this))
            return;

        setContentView(R.layout.reminder_camera_permission_activty);

        final TextView settingsBtn = (TextView) findViewById(R.id.settings_button);
        settingsBtn.setOnClickListener(this);
    }

    public void upNavigationClick(View view) {
        finish();
    }
}
