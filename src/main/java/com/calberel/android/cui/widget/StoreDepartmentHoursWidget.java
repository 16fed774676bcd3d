/*
 * Compound view that inflates store_department_hours_layout into itself and exposes the label for
 * today's hours. All three constructors store the context and then run initViews. initViews finds
 * the label and sets its typeface to Roboto Regular from the app's font assets. If that load
 * throws, it logs the error and uses the default typeface instead.
 */
package com.calberel.android.cui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.appstate.NetworkHelper;
import app.font.TypefaceCache;

import com.android.volley.toolbox.LogAndTrack;
import com.calberel.android.cui.ui.ThreeDotsLoader;
import com.calberel.mobile.android.cui.R;

public class StoreDepartmentHoursWidget extends LinearLayout {
    public final Context context;
    public TextView todaysHourLabel;

    public StoreDepartmentHoursWidget(final Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public StoreDepartmentHoursWidget(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public StoreDepartmentHoursWidget(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }

    /**
     * Relies on this.context being set first, since inflation and the font load both use it. Each
     * call inflates the layout again into this same view, adding another copy of its children.
     */
    public final void initViews() {
        View.inflate(this.context, R.layout.store_department_hours_layout, this);
        final ThreeDotsLoader threeDotsLoader = (ThreeDotsLoader) findViewById(R.id.str_widget_ui_loader1);
        this.todaysHourLabel = (TextView) findViewById(R.id.str_widget_todays_label);
        final ViewGroup rootDeptLayout = (ViewGroup) findViewById(R.id.rootDeptLayout);
        final TextView label = this.todaysHourLabel;
        Typeface typeface;
        try {
            typeface = TypefaceCache.loadTypeface(this.context, "fonts/Roboto_Regular.ttf");
        } catch (Exception e) {
            // fall back to the default typeface when the font asset cannot be loaded
            final String tag = StoreDepartmentHoursWidget.class.getSimpleName();
            final boolean debugEnabled = NetworkHelper.debug;
            // The error is logged under the class's simple name, and the label still gets a usable
            // typeface.
            LogAndTrack.logError(e, tag);
            typeface = Typeface.DEFAULT;
        }
        label.setTypeface(typeface);
    }

    /**
     * Returns the label found in the inflated layout. This is null if the layout has no view with
     * that id.
     */
    public TextView getTodaysHourLabel() {
        return this.todaysHourLabel;
    }
}
