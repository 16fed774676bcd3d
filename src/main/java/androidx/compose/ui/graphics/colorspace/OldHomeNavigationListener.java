package androidx.compose.ui.graphics.colorspace;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.nornenix.flagshiproi.android.R;

import app.deeplink3.HomeFragment2;
import app.navigation.ActivityLifecycleTracker;

/**
 * The bottom navigation listener of the older home screen (HomeFragment2 of app.deeplink3). The
 * home item does nothing and is left unselected; any other item navigates from the screen's
 * activity.
 */
public final class OldHomeNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final Object target;
    public final int mode;

    public OldHomeNavigationListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        HomeFragment2 fragment = (HomeFragment2) target;
        if (item.getItemId() == R.id.action_home) {
            return false;
        }
        ActivityLifecycleTracker.navigate(item, fragment.getActivity());
        return true;
    }
}
