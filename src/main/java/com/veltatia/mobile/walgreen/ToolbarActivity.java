/*
 * Wraps every screen layout in a shared base layout whose Toolbar acts as the support action bar.
 * onCreate inflates that base once, keeps references to its toolbar, content container, divider
 * and toolbar holder, and styles the toolbar. The overridden setContentView then places a subclass
 * layout inside the container and shows the base view, so subclasses must call it after
 * super.onCreate. The other public methods restyle the toolbar after setup, and setToolbarTitle
 * also sets the title through PortraitBaseActivity.setActionBarTitle.
 */
package com.veltatia.mobile.walgreen;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.mobile.android.pillreminderui.R;

import app.font.TypefaceCache;

public class ToolbarActivity extends PortraitBaseActivity {

    public LayoutInflater layoutInflater;
    public Toolbar toolbar;
    public FrameLayout fragmentContainer;
    public View baseView;
    public View toolBarDivider;
    public LinearLayout toolBarHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On this early return every view field stays null. setContentView then does nothing, and
        // every method except applyToolbarTheme would throw a NullPointerException.
        if (DeviceUtils.isActivityFinishing(this)) {
            return;
        }
        layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        baseView = layoutInflater.inflate(R.layout.base_fragment_layout, null, false);
        toolbar = baseView.findViewById(R.id.header_actionbar);
        fragmentContainer = baseView.findViewById(R.id.base_fragment_container);
        toolBarDivider = baseView.findViewById(R.id.toolBarDivider);
        toolBarHolder = baseView.findViewById(R.id.toolBarHolder);

        toolbar.setVisibility(View.VISIBLE);

        toolbar.setNavigationIcon(R.drawable.black_back_arrow);

        // A view's z is elevation plus translationZ, so setting both puts the toolbar 2 dp high:
        // on a 3.0-density screen each is 3 px, giving z = 6 px.
        float elevation = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        toolbar.setElevation(elevation);
        toolbar.setTranslationZ(elevation);

        // Installing the toolbar after it is styled makes getSupportActionBar() return it.
        // AppCompat throws IllegalStateException if the theme already gives the window an action
        // bar.
        setSupportActionBar(toolbar);
    }

    /**
     * The only restyling method with a null check, so it is a no-op when onCreate stopped early.
     */
    public final void applyToolbarTheme() {
        if (toolbar != null) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.app_theme_color));
            toolbar.setTitleTextAppearance(this, R.style.WagTheme_ActionBar_TitleTextStyle);
            toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        }
    }


    /**
     * The background goes on the holder around the toolbar, not on the toolbar itself. bgColor is
     * a color resource id, resolved here through ContextCompat.
     */
    public final void styleToolbar(int titleTextAppearance, int bgColor, int homeAsUpIndicatorResource) {
        toolbar.setTitleTextAppearance(this, titleTextAppearance);
        toolBarHolder.setBackgroundColor(ContextCompat.getColor(this, bgColor));
        toolbar.setNavigationIcon(homeAsUpIndicatorResource);
    }

    public final void hideToolbarDivider() {
        toolBarDivider.setVisibility(View.GONE);
    }

    /**
     * The title goes through the support action bar, which is this toolbar. applyFonts runs last
     * because the toolbar's title TextView only appears among its children once a title is set.
     */
    public final void setToolbarTitle(int titleRes) {
        setActionBarTitle(getString(titleRes));
        toolbar.setTitleTextColor(getResources().getColor(R.color.app_action_bar_title_color));
        toolBarHolder.setBackgroundColor(getResources().getColor(android.R.color.white));
        toolbar.setNavigationIcon(R.drawable.ic_boots_arrow);
        applyFonts();
    }

    /**
     * An empty headerFontPath skips font loading. Only direct TextView children of the toolbar get
     * the font; nested views are not searched.
     */
    private void applyFonts() {
        final String headerFontPath = getString(R.string.headerFontPath);
        if (!TextUtils.isEmpty(headerFontPath)) {
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                View view = toolbar.getChildAt(i);
                if (view != null && view instanceof TextView) {
                    ((TextView) view).setTypeface(TypefaceCache.loadTypeface(this, headerFontPath));
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final void setContentView(int layoutResId) {
        // Inflating with a null parent ignores the layout root's layout_* attributes. Each call
        // adds another view to the container, so two calls stack both layouts, and
        // super.setContentView(baseView) runs again.
        if (layoutInflater != null) {
            final View view = layoutInflater.inflate(layoutResId, null, false);
            fragmentContainer.addView(view);
            super.setContentView(baseView);
        }
    }

}
