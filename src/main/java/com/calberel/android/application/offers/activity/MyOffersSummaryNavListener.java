/*
 * Bottom navigation handler for the offers summary screen. Every tap is routed through
 * ActivityLifecycleTracker.navigate with this activity, except a My Card tap while
 * NavigationState.selectedTab is 3.
 */
package com.calberel.android.application.offers.activity;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calberel.android.application.offers.R;
import com.calberel.android.cui.util.NavigationState;
import app.navigation.ActivityLifecycleTracker;

public final class MyOffersSummaryNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MyOffersSummaryActivity activity;

    public MyOffersSummaryNavListener(MyOffersSummaryActivity activity) {
        this.activity = activity;
    }

    @Override // com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning false leaves My Card unselected and skips navigation while
        // NavigationState.selectedTab is 3. Every other tap navigates and marks the item selected.
        if (item.getItemId() == R.id.action_mycard) {
            if (NavigationState.selectedTab == 3) {
                return false;
            }
            // This call and the one below are identical; the My Card branch only exists to catch
            // the tab-3 case first.
            ActivityLifecycleTracker.navigate(item, this.activity);
            return true;
        }
        ActivityLifecycleTracker.navigate(item, this.activity);
        return true;
    }
}
