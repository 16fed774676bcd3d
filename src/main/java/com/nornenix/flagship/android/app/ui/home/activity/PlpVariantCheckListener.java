/*
 * Switch listener on the more-menu screen that stores the toggle's checked state as the
 * IS_PLP_VARIANT_ONE preference. It writes true or false on every change, so later reads see the
 * latest position.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.widget.CompoundButton;

import com.calberel.android.application.model.AppPreferences;

public final class PlpVariantCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final NewMoreMenuActivity activity;

    public PlpVariantCheckListener(NewMoreMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppPreferences.putBooleanValue(activity, "IS_PLP_VARIANT_ONE", isChecked);
    }
}
