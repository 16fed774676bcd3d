/*
 * Handles bottom navigation selections for the card landing screen by passing the chosen item and
 * the held activity to ActivityLifecycleTracker.navigate.
 */
package com.calberel.android.application.offers.activity;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import app.navigation.ActivityLifecycleTracker;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calberel.android.application.offers.R;
import com.calberel.android.cui.util.NavigationState;

public final class MyCardNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final MyCardLandingActivity activity;

    public MyCardNavigationListener(MyCardLandingActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        if(menuItem.getItemId() == R.id.action_mycard) {
            // When the card item is picked while NavigationState.selectedTab is already 3, nothing
            // is navigated, and returning false tells BottomNavigationView not to mark the item
            // selected.
            if(NavigationState.selectedTab == 3)
                return false;
            ActivityLifecycleTracker.navigate(menuItem, activity);
            return true;
        }
        ActivityLifecycleTracker.navigate(menuItem, activity);
        return true;
    }
}
