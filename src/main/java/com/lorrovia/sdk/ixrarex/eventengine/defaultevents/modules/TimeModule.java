/*
 * Compares minutes since midnight in the given time zone, ignoring seconds and the date.
 */
package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules;

import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Comparison;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.ComparisonResult;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.ModuleType;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Rule;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation.Evaluator;

import java.util.Calendar;
import java.util.TimeZone;

/** Compares the time of day in the module's time zone with its value ("HH:mm"); other text does not match. */
public final class TimeModule extends BaseRuleModule<String> {
    private final TimeZone timeZone;

    public TimeModule(String value, Comparison comparison, Rule rule, TimeZone timeZone) {
        super(ModuleType.TIME, value, comparison, rule);
        this.timeZone = timeZone;
    }

    @Override
    protected ComparisonResult compare(Evaluator evaluator) {
        // Exactly one colon is required, so "9:30:00" or "930" returns null.
        String[] parts = getValue().trim().split(":");
        if (parts.length != 2) {
            return null;
        }
        try {
            // For example, "09:30" becomes 9*60+30 = 570; a current time of 14:05 is 845, giving
            // GREATER. No range check is made: "25:00" gives 1500, above every real time.
            int expected = Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
            Calendar now = Calendar.getInstance(timeZone);
            int actual = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
            return of(Integer.compare(actual, expected));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
