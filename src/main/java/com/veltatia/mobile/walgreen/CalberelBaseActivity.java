/*
 * Abstract base activity that either closes itself at once or sets up a themed action bar with an
 * up arrow. The choice comes from the shared AppContextHolder.shouldFinish flag, read on every
 * creation. Menu selections run through the final onOptionsItemSelected into handleMenuItemId, the
 * one hook subclasses override. setActionBarTitle later restyles the same action bar with a white
 * background, its own arrow and a title drawn in the header font. The menu key is consumed, the
 * options menu is emptied each time it is built, and permission results go on to PermissionUtils.
 */
package com.veltatia.mobile.walgreen;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.database2.AppContextHolder;
import app.font2.FontSpan;

import com.adobe.marketing.mobile.PermissionUtils;
import com.adobe.marketing.mobile.AnalyticsCore;
import com.calberel.mobile.android.pillreminderui.R;

public abstract class CalberelBaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must still run on the finishing path, or the framework throws
        // SuperNotCalledException. Passing null discards any saved state, so saved fragments are
        // not restored into an activity that is closing.
        if (AppContextHolder.shouldFinish) {
            finish();
            super.onCreate(null);
        } else {
            super.onCreate(savedInstanceState);
            final ActionBar supportActionBar = getSupportActionBar();

            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                final ColorDrawable backgroundDrawable = new ColorDrawable(getResources().getColor(R.color.app_theme_color));
                supportActionBar.setBackgroundDrawable(backgroundDrawable);

            }
        }


    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        AnalyticsCore.lifecyclePause();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // This method is final, so subclasses react to items, including the up arrow, by
        // overriding handleMenuItemId instead.
        return handleMenuItemId(item.getItemId());
    }


    /**
     * Returning true marks the item as handled; by default nothing is handled.
     */
    public boolean handleMenuItemId(int menuItemId) {
        return false;
    }

    /**
     * Each call replaces the theme-colored background set in onCreate with white and swaps in a
     * different up arrow.
     */
    public final void setActionBarTitle(final String actionBarTitle) {
        ActionBar supportActionBar = getSupportActionBar();
        if(supportActionBar!=null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            final ColorDrawable backgroundDrawable = new ColorDrawable(getResources().getColor(R.color.white));
            supportActionBar.setBackgroundDrawable(backgroundDrawable);
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_boots_arrow);
        }
        // The title is built even without an action bar, so a null title still throws a
        // NullPointerException here.
        SpannableString title = new SpannableString(actionBarTitle);
        // The span covers the whole title, from 0 to its length, and applies the header font from
        // the headerFontPath string resource together with the title color.
        title.setSpan(new FontSpan(this, getResources().getString(R.string.headerFontPath), getResources().getColor(R.color.app_action_bar_title_color)), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (supportActionBar != null) {
            supportActionBar.setTitle(title);
        }
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Since this method is final, subclasses cannot add items here, and anything already in
        // the menu is removed each time it is created.
        if (menu != null) {
            menu.clear();
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the hardware menu key before the default handling sees it; every
        // other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_MENU)
            return true; // always eat it!
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onRequestPermissionsResult(int i, @NonNull String[] strArr, @NonNull int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Forwards the requested permission names to PermissionUtils.markRequested after the default handling.
        PermissionUtils.markRequested(this, strArr);
    }
}
