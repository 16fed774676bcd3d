/*
 * A ScrollView subclass whose constructors pass their arguments to ScrollView unchanged; the
 * listener interface declares no methods, and setOnScrollChangedListener keeps no reference to
 * what it is given.
 */
package com.nornenix.flagship.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {
    public interface OnScrollChangedListener {}
    public void setOnScrollChangedListener(OnScrollChangedListener listener) {}

    public ObservableScrollView(Context context)                         {super(context);}
    public ObservableScrollView(Context context, AttributeSet attrs)     {super(context, attrs);}
    public ObservableScrollView(Context context, AttributeSet attrs,
                                int defStyle)                            {super(context, attrs, defStyle);}

    /**
     * Final, so subclasses cannot override it; it hands the new and old horizontal and vertical
     * scroll offsets straight to ScrollView.
     */
    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
