/*
 * Builds a map from numeric code strings to the entries of the dosage_code_map string array once,
 * when the class first loads.
 */
package com.calberel.android.application.utils;

import com.calberel.mobile.android.pillreminderui.R;
import app.database2.AppContextHolder;

import java.util.HashMap;

public final class DosageCodeMap {
    public static final HashMap<String, String> dosageCodes = new HashMap<>();

    static {
        // Codes start at 1000 and rise by array index, e.g. the third entry gets key "1002".
        // AppContextHolder.context must be set before this class loads.
        int code = 1000;
        for (String str : AppContextHolder.context.getResources().getStringArray(R.array.dosage_code_map)) {
            dosageCodes.put(String.valueOf(code), str);
            code++;
        }
    }
}
