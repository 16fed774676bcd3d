/*
 * Recolours the status1 view of a StoreHoursWidget after each edit: green when the text equals the
 * open or 24-hours string ignoring case, red otherwise. The before and during callbacks only pass
 * messages to NetworkHelper.logDebug.
 */
package storelocator.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.appstate.NetworkHelper;

import com.calberel.android.application.storelocator.ui.activity.impl.view.StoreHoursWidget;
import com.calberel.mobile.android.storelocator.R;

public final class HoursStatusWatcher implements TextWatcher {

    public final StoreHoursWidget widget;

    public HoursStatusWatcher(StoreHoursWidget storeHoursWidget) {
        widget = storeHoursWidget;
    }


    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        NetworkHelper.logDebug("status1 beforeTextChanged", "StoreHoursWidget", "beforeTextChanged");
    }

    public void onTextChanged(CharSequence s, int i, int i2, int i3) {
        NetworkHelper.logDebug("status1 onTextChanged", "StoreHoursWidget", "onTextChanged");
    }

    public void afterTextChanged(Editable s) {
        StoreHoursWidget t = widget;
        // The comparison ignores case and reads both strings from resources each time. With an
        // open string of Open, typing open counts as a match.
        if (t.context.getString(R.string.str_widget_open).equalsIgnoreCase(s.toString()) || t.context.getString(R.string.str_widget_24_hrs).equalsIgnoreCase(s.toString())) {
            t.status1.setTextColor(t.context.getResources().getColor(R.color.green_selected_btn_bg_color));
        } else {
            t.status1.setTextColor(t.context.getResources().getColor(R.color.err_color_red));
        }

    }
}
