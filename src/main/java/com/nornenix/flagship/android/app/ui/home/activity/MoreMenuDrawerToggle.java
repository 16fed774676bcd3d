/*
 * Ties the toolbar hamburger button of the more menu screen to its navigation drawer. Each time
 * the drawer finishes opening, it tracks the hamburger menu page through
 * OmnitureTracker.trackPage. It then sets the screen name through NetworkHelper.setFirebaseScreen
 * and asks the activity's menu fragment to refresh.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.nornenix.flagshiproi.android.R;
import app.appstate.NetworkHelper;
import app.navigation2.NavigationFragment;

public final class MoreMenuDrawerToggle extends ActionBarDrawerToggle {
    public MoreMenuDrawerToggle(MoreMenuActivity activity, Activity hostActivity, DrawerLayout drawerLayout, Toolbar toolbar) {
        // The two string resources are the accessibility descriptions ActionBarDrawerToggle
        // announces for the open and closed drawer states.
        super(hostActivity, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        this.activity = activity;
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        MoreMenuActivity activity = this.activity;
        com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackPage(activity, activity.getString(R.string.omnitureHomeHamburgerMenu));
        NetworkHelper.setFirebaseScreen(activity, activity.getResources().getString(R.string.hamburger_menu_tag));
        NavigationFragment menuFragment = activity.menuFragment;
        // The activity's menuFragment field may still be null when the drawer opens, so the
        // refresh is skipped in that case.
        if (null != menuFragment) {
            menuFragment.refreshMenu();
        }
    }

    public final MoreMenuActivity activity;
}
