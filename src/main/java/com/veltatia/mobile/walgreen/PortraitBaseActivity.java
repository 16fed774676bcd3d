/*
 * Base activity for screens held in portrait. On creation it either closes at once, driven by the
 * shared AppContextHolder flag, or locks the orientation and tints an up-enabled action bar. Menu
 * selections go to the overridable handleMenuItemId hook, the options menu is cleared on every
 * creation, the menu key is consumed, and permission results go on to PermissionUtils. Unlike
 * CalberelBaseActivity, most of its methods can be overridden, and setActionBarTitle sets plain,
 * unstyled title text.
 */
package com.veltatia.mobile.walgreen;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.adobe.marketing.mobile.PermissionUtils;
import com.adobe.marketing.mobile.AnalyticsCore;
import com.calberel.mobile.android.pillreminderui.R;

import app.database2.AppContextHolder;

/**
 * Base activity locked to portrait, with the same early finish and action-bar tint as
 * CalberelBaseActivity.
 */
public class PortraitBaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (AppContextHolder.shouldFinish) {
            finish();
            // super.onCreate is still required on the finishing path. Null state keeps saved
            // fragments from being restored.
            super.onCreate(null);
        } else {
            super.onCreate(savedInstanceState);
            // Orientation is requested only on the normal path, after the superclass is created.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            final ActionBar supportActionBar = getSupportActionBar();

            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                final ColorDrawable backgroundDrawable = new ColorDrawable(getResources().getColor(R.color.app_theme_color));
                supportActionBar.setBackgroundDrawable(backgroundDrawable);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsCore.lifecyclePause();
    }


    public final void setActionBarTitle(final String actionBarTitle) {
        ActionBar supportActionBar = getSupportActionBar();
        // Needs an action bar: if getSupportActionBar() returns null, this line throws a
        // NullPointerException.
        supportActionBar.setTitle(actionBarTitle);
        supportActionBar.setHomeButtonEnabled(true);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        // With the custom view off and the title shown, the plain text set above is what appears
        // in the bar.
        supportActionBar.setDisplayShowCustomEnabled(false);
        supportActionBar.setDisplayShowTitleEnabled(true);
        supportActionBar.setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Every item goes to handleMenuItemId. Subclasses may override either method, since
        // neither is final here.
        return handleMenuItemId(item.getItemId());
    }


    public boolean handleMenuItemId(int menuItemId) {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Anything already in the menu is removed each time it is built, before the superclass
        // result is returned.
        if (menu != null) {
            menu.clear();
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the hardware menu key; any other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_MENU)
            return true; // always eat it!
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onRequestPermissionsResult(int i, @NonNull String[] strArr, @NonNull int[] iArr) {
        // Requested permission names are passed to PermissionUtils.markRequested after the default
        // handling.
        super.onRequestPermissionsResult(i, strArr, iArr);
        PermissionUtils.markRequested(this, strArr);
    }
}
