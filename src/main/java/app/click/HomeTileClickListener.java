/*
 * Opens the destination for a home feature tile at a fixed position. It selects tab 1, then reads
 * the tile's headerText as a type and its cookieDomain as a value. The four known types are mapped
 * to action codes, and each code calls a different HomeNavigator method on a navigator built for
 * this click.
 */
package app.click;

import android.app.Activity;
import android.view.View;

import java.util.List;

import com.calberel.android.cui.util.NavigationState;
import app.home.navigation.HomeLinkData;
import app.home.navigation.HomeNavigator;

public final class HomeTileClickListener implements View.OnClickListener {
    public final int position;
    public final FeatureAdapter section;

    public HomeTileClickListener(FeatureAdapter featureAdapter, int i) {
        this.section = featureAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Tab 1 is selected before routing, so it is set even for a tile whose type matches no
        // action.
        NavigationState.setSelectedTab(1);
        FeatureAdapter featureAdapter = this.section;
        HomeNavigator homeNavigator = new HomeNavigator(featureAdapter.mActivity);
        List<HomeLinkData> list = featureAdapter.mItems;
        int i = this.position;
        String type = list.get(i).headerText;
        // Only the advice and prescriptions actions use this value; appointment and photo pass an
        // empty string instead.
        String value = list.get(i).cookieDomain;
        // A null type throws NullPointerException here, before the switch.
        type.getClass();
        int action;
        // Example: "ADVICE" gives 2, which calls openAdvice(activity, value); an unknown type
        // gives -1 and the click does nothing further.
        switch (type) {
            case "APPBOOKING":
                action = 0;
                break;
            case "PHOTO":
                action = 1;
                break;
            case "ADVICE":
                action = 2;
                break;
            case "HEANPH":
                action = 3;
                break;
            default:
                action = -1;
                break;
        }
        if (action != 0) {
            Activity activity = homeNavigator.activity;
            if (action != 1) {
                if (action != 2) {
                    if (action == 3) {
                        // Prescriptions also receive the navigator's own isNavigating value.
                        homeNavigator.openPrescriptions(activity, value, homeNavigator.isNavigating);
                        return;
                    }
                    return;
                }
                homeNavigator.openAdvice(activity, value);
                return;
            }
            HomeNavigator.openPhotoOnBoarding(activity, "");
            return;
        }
        homeNavigator.openAppointment("");
    }
}
