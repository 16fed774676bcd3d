/*
 * Bottom navigation listener that returns false for every item, so a tapped item is never
 * displayed as selected.
 */
package app.login;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class NavigationItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        return false;
    }
}
