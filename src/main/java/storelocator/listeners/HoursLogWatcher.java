/*
 * Recolours the status2 view of a StoreHoursWidget after each edit of the watched text. It turns
 * green when the text equals the open or 24-hours string, ignoring case, and red otherwise. The
 * before and during callbacks only log, and only when NetworkHelper.debug is set.
 */
package storelocator.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import app.appstate.NetworkHelper;

import com.calberel.android.application.storelocator.ui.activity.impl.view.StoreHoursWidget;
import com.calberel.mobile.android.storelocator.R;

public final class HoursLogWatcher implements TextWatcher {

    public final StoreHoursWidget widget;

    public HoursLogWatcher(StoreHoursWidget storeHoursWidget) {
        widget = storeHoursWidget;
    }


    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (NetworkHelper.debug) {
            Log.d("StoreHoursWidget", "beforeTextChanged");
        }
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (NetworkHelper.debug) {
            Log.d("StoreHoursWidget", "onTextChanged");
        }
    }

    public void afterTextChanged(Editable s) {
        StoreHoursWidget t = widget;
        // The strings are looked up from resources on every change. If the open string is Open,
        // typing OPEN counts as a match and turns the view green.
        if (!t.context.getString(R.string.str_widget_open).equalsIgnoreCase(s.toString())
                && !t.context.getString(R.string.str_widget_24_hrs).equalsIgnoreCase(s.toString())) {
            t.status2.setTextColor(t.context.getResources().getColor(R.color.err_color_red));
        } else {
            t.status2.setTextColor(t.context.getResources().getColor(R.color.green_selected_btn_bg_color));
        }
    }
}
