package androidx.appcompat.graphics.drawable;

import android.util.TypedValue;
import android.view.Menu;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The app's small shared view and text helpers: dimensions in pixels, marking a bottom
 * navigation tab, joining text and interpolating colour channels.
 */
public final class UiHelpers {

    private UiHelpers() {
    }

    /** The value in the given unit (TypedValue.COMPLEX_UNIT_*) in pixels for the view's display. */
    public static float toPixels(View view, int unit, float value) {
        return TypedValue.applyDimension(unit, value, view.getResources().getDisplayMetrics());
    }

    /** Marks the bottom navigation's tab at the index as checked or not; other indexes are ignored. */
    public static void setNavItemChecked(BottomNavigationView navigationView, int index, boolean checked) {
        if (navigationView == null) {
            return;
        }
        Menu menu = navigationView.getMenu();
        if (index >= 0 && index < menu.size()) {
            menu.getItem(index).setChecked(checked);
        }
    }

    /** Appends the four parts to the builder in order. */
    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    /** The five parts joined into one string. */
    public static String concat(String first, Object second, String third, Object fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** Linear interpolation of a colour channel: from + (to - from) * fraction. */
    public static float interpolateChannel(float to, float from, float fraction, float base) {
        return (to - from) * fraction + base;
    }
}
