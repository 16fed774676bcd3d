/*
 * Stores the managing advice content response in AppPreferences: the time of the hit as epoch
 * milliseconds and the whole JSON body as a string. An error leaves both preferences as they were,
 * so previously cached values stay.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import java.util.Calendar;

import org.json.JSONObject;

import target.ContentCallback;
import com.calberel.android.application.model.AppPreferences;

public final class ManagingAdviceResponseListener implements ContentCallback {
    public ManagingAdviceResponseListener(android.app.Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onContent(JSONObject content) {
        android.app.Activity activity = this.activity;
        // Calendar.getInstance().getTimeInMillis() gives milliseconds since the epoch, the same
        // scale as System.currentTimeMillis().
        AppPreferences.putLongValue(activity.getApplication(), "managing_advice_service_hit_time", Calendar.getInstance().getTimeInMillis());
        // The JSON is saved as its compact string form, so a reader has to parse the stored string
        // back into a JSONObject.
        AppPreferences.putPlainStringValue(activity.getApplicationContext(), "managing_advice_layout_design", content.toString());
    }

    public final android.app.Activity activity;
}
