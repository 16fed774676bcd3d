/*
 * Base activity that wraps every subclass layout beneath a shared toolbar and fades the action bar
 * background in as content scrolls. onCreate inflates the wrapper layout, configures the toolbar
 * and installs it as the support action bar. setContentView then nests the subclass layout inside
 * the wrapper's container, so onCreate must run first. Once a subclass returns its scrolling view
 * from getScrollableView, attachScrollListener connects one of two listener types to
 * applyScrollAlpha, which writes savedAlpha and tintColor on the activity. The lifecycle callbacks
 * reapply or reset that shared state, and every change to the background alpha and icon tint is
 * skipped when BuildFlags.roiEnabled is true.
 */
package app.toolbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import androidx.recyclerview.widget.RecyclerView;

import com.veltatia.mobile.walgreen.PortraitBaseActivity;
import com.calberel.android.application.alpha.common.ui.PRNestedScrollView;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.mobile.android.pillreminderui.R;

import app.flags.BuildFlags;
import fonts.FontLoader;

public abstract class BaseToolbarActivity extends PortraitBaseActivity
{

    /**
     * Last alpha computed by applyScrollAlpha, from 0 to 255; onRestart puts it back on the
     * background after onStop forced it opaque.
     */
    public int savedAlpha = 0;
    /**
     * ARGB white whose alpha follows the scroll fade; onResume reapplies it to the icons.
     */
    public int tintColor = 0;
    public View rootView;
    public LinearLayout toolbarHolder;
    public Toolbar toolbar;
    public ColorDrawable actionBarBackground;
    public LayoutInflater inflater;
    public FrameLayout fragmentContainer;
    /**
     * Running sum of RecyclerView vertical deltas, because RecyclerView reports only the change
     * per event rather than an absolute position.
     */
    public int scrollOffset = 0;
    public View toolbarDivider;
    // Hex alpha prefixes from 0% to 100% opacity in 10% steps.
    public static final String[] ALPHA_HEX = {
            "00", "1A", "33", "4D", "66", "80", "99", "B3", "CC", "E6", "FF"
    };
    /**
     * Optional extra drawable that gets the same tint as the navigation icon whenever it is
     * non-null.
     */
    public Drawable tintedDrawable = null;
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener()
    {
        @Override
        public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy)
        {
            super.onScrolled(recyclerView, dx, dy);
            // The fade follows total distance, so a 30 px scroll followed by a 40 px scroll gives
            // 70.
            scrollOffset += dy;
            applyScrollAlpha(BaseToolbarActivity.this, scrollOffset);
        }
    };

    /**
     * Subclasses return the view whose scrolling drives the fade; a null result makes
     * attachScrollListener do nothing.
     */
    public abstract View getScrollableView();

    /**
     * Requires onCreate to have installed the toolbar as the action bar; a scrollable view of any
     * type other than the two handled below gets no listener.
     */
    public final void attachScrollListener()
    {
        if (null != getSupportActionBar() && null != getScrollableView())
        {
            // Installing the shared drawable here means later setAlpha calls on it show up on the
            // action bar.
            if (!BuildFlags.roiEnabled) {
                getSupportActionBar().setBackgroundDrawable(actionBarBackground);
            }

            if (getScrollableView() instanceof PRNestedScrollView)
            {
                ((PRNestedScrollView) getScrollableView()).setOnScrollChangedListener(new NestedScrollListener());

            } else if (getScrollableView() instanceof RecyclerView)
            {
                ((RecyclerView) getScrollableView()).setOnScrollListener(scrollListener);
            }
        }
    }

    /**
     * PRNestedScrollView reports an absolute scrollY, so unlike the RecyclerView listener no
     * running total is kept.
     */
    public final class NestedScrollListener implements PRNestedScrollView.OnScrollChangedListener
    {
        public final BaseToolbarActivity activity = BaseToolbarActivity.this;

        @Override
        public final void onScrollChanged(final int scrollX, final int scrollY, final int oldScrollX, final int oldScrollY)
        {
            applyScrollAlpha(activity, scrollY);
        }
    }

    // Fades the action bar background and tints the icons over the first 500 px of scrolling.
    public static void applyScrollAlpha(final BaseToolbarActivity activity, final int scrollY)
    {
        // Clamping keeps negative overscroll at 0 and anything past 500 at full opacity. For
        // scrollY 250: progress is 0.5, alpha is (int)127.5 = 127, and colorIndex is
        // (int)(127/255*10) = 4, giving ALPHA_HEX "66" and #66ffffff. For scrollY 800: alpha is
        // 255, the index is 10 and the prefix is "FF".
        final int clamped = Math.min(Math.max(scrollY, 0), 500);
        final float progress = clamped / 500f;
        final int alpha = (int) (progress * 255);

        if (!BuildFlags.roiEnabled) {
            activity.actionBarBackground.setAlpha(alpha);
        }
        // Both values are stored regardless of roiEnabled; only the drawing steps depend on the
        // flag.
        activity.savedAlpha = alpha;
        final int colorIndex = (int) ((alpha / 255f) * (ALPHA_HEX.length - 1));
        final String hexColor = "#" + ALPHA_HEX[colorIndex] + "ffffff";
        activity.tintColor = Color.parseColor(hexColor);

        if (!BuildFlags.roiEnabled) {
            if (activity.tintedDrawable != null)
            {
                activity.tintedDrawable.setColorFilter(activity.tintColor, PorterDuff.Mode.SRC_ATOP);
            }
            activity.toolbar.getNavigationIcon().setColorFilter(activity.tintColor, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Takes resource ids: a text appearance style, a color for the holder behind the toolbar, and
     * a navigation icon drawable. The back-navigation content description is set again on each
     * call.
     */
    public final void setupToolbar(final int titleAppearanceId, final int backgroundColorId, final int navigationIconId)
    {
        toolbar.setTitleTextAppearance(this, titleAppearanceId);
        toolbarHolder.setBackgroundColor(ContextCompat.getColor(this, backgroundColorId));
        toolbar.setNavigationIcon(navigationIconId);
        toolbar.setNavigationContentDescription(getString(R.string.accessibility_back_navigation));
    }

    public final void hideDivider()
    {
        toolbarDivider.setVisibility(View.GONE);
    }

    /**
     * Builds a plain title bar with the title text, a white toolbar background and the given
     * navigation icon. The header font is applied only when its path string resource is non-empty.
     */
    public final void setTitleWithNavIcon(final int navigationIconId, final String title)
    {
        setActionBarTitle(title);
        toolbar.setTitleTextColor(getResources().getColor(R.color.app_action_bar_title_color));
        toolbar.setBackgroundColor(getResources().getColor(android.R.color.white));
        toolbar.setNavigationIcon(navigationIconId);

        final String fontPath = getString(R.string.headerFontPath);
        if (!TextUtils.isEmpty(fontPath)) {
            applyTitleFont(fontPath);
        }
    }

    /**
     * Same styling as setTitleWithNavIcon, except the title comes from a string resource and the
     * navigation icon is fixed.
     */
    public final void setTitleFromResource(final int resId)
    {
        setActionBarTitle(getString(resId));
        toolbar.setTitleTextColor(getResources().getColor(R.color.app_action_bar_title_color));
        toolbar.setBackgroundColor(getResources().getColor(android.R.color.white));
        toolbar.setNavigationIcon(R.drawable.ic_boots_arrow);

        final String fontPath = getString(R.string.headerFontPath);
        if (!TextUtils.isEmpty(fontPath)) {
            applyTitleFont(fontPath);
        }
    }

    /**
     * The title text is drawn by a TextView child of the Toolbar, so styling every TextView child
     * reaches it; a typeface is loaded once for each TextView found.
     */
    private void applyTitleFont(final String fontPath)
    {
        for (int i = 0; i < toolbar.getChildCount(); i++)
        {
            final View child = toolbar.getChildAt(i);
            if (child instanceof TextView)
            {
                ((TextView) child).setTypeface(FontLoader.loadTypeface(this, fontPath));
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // When the activity is already finishing, none of the setup below runs and the view fields
        // stay unset.
        if (DeviceUtils.isActivityFinishing(this))
        {
            return;
        }

        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; setContentView later installs this wrapper as the activity's
        // content.
        rootView = inflater.inflate(R.layout.reminder_toolbar_view, null, false);

        toolbar = rootView.findViewById(R.id.header_actionbar);
        fragmentContainer = rootView.findViewById(R.id.base_fragment_container);
        toolbarDivider = rootView.findViewById(R.id.toolBarDivider);
        toolbarHolder = rootView.findViewById(R.id.toolBarHolder);

        toolbar.setVisibility(View.VISIBLE);
        toolbar.setNavigationIcon(R.drawable.black_back_arrow);
        toolbar.setNavigationContentDescription(getString(R.string.accessibility_back_navigation));

        final float elevation = 1f;
        // Converts 1 dp to pixels using the screen density, e.g. 3 px at density 3.0, and uses
        // that for both elevation and translationZ.
        final float dp1 = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, elevation, getResources().getDisplayMetrics());
        toolbar.setElevation(dp1);
        toolbar.setTranslationZ(dp1);

        // getSupportActionBar stays null until this runs, and attachScrollListener checks for
        // that.
        setSupportActionBar(toolbar);

        if (BuildFlags.roiEnabled) {
            actionBarBackground = new ColorDrawable(getResources()
                    .getColor(R.color.app_action_bar_title_color, getTheme()));
        } else {
            actionBarBackground = new ColorDrawable(getResources()
                    .getColor(R.color.app_theme_color, getTheme()));
        }

        if (!BuildFlags.roiEnabled) {
            // The background starts fully transparent and only becomes visible as the user
            // scrolls.
            actionBarBackground.setAlpha(0);
        }
    }

    @Override
    public final void onRestart()
    {
        super.onRestart();
        if (!BuildFlags.roiEnabled) {
            // Restores the scroll fade that onStop replaced with full opacity.
            actionBarBackground.setAlpha(savedAlpha);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (!BuildFlags.roiEnabled) {
            // Reapplies the last scroll tint to the icons on every resume.
            final int color = tintColor;

            if (tintedDrawable != null) {
                tintedDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }

            toolbar.getNavigationIcon().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();

        // Keeps the background fully opaque while the activity is stopped; the null check covers
        // an onCreate that returned early.
        if (actionBarBackground != null && !BuildFlags.roiEnabled) {
            actionBarBackground.setAlpha(255);
        }
    }

    @Override
    public final void setContentView(final int layoutResID)
    {
        // Places the subclass layout inside the wrapper's fragment container below the toolbar.
        // This depends on onCreate having set inflater and fragmentContainer, and a second call
        // adds another child to the container.
        final View fragmentView = inflater.inflate(layoutResID, null, false);
        fragmentContainer.addView(fragmentView);
        super.setContentView(rootView);
    }
}
