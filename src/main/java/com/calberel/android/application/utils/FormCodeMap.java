/*
 * Maps each form_name string to the reminder_form_code string at the same index, once, when the
 * class first loads.
 */
package com.calberel.android.application.utils;

import com.calberel.mobile.android.pillreminderui.R;
import app.database2.AppContextHolder;

import java.util.HashMap;

public final class FormCodeMap {
    public static final HashMap<String, String> formCodes = new HashMap<>();

    static {
        String[] server = AppContextHolder.context.getResources().getStringArray(R.array.form_name);
        String[] client = AppContextHolder.context.getResources().getStringArray(R.array.reminder_form_code);
        // The loop length comes from form_name, so the two arrays must line up index for index; on
        // a duplicate name the later index wins.
        for (int i = 0; i < server.length; i++) {
            formCodes.put(server[i], client[i]);
        }
    }
}
