/*
 * Checks today's date, formatted in the default time zone, against a fixed date and needs nothing
 * from the evaluator.
 */
package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules;

import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Comparison;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.ComparisonResult;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.ModuleType;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Rule;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation.Evaluator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Compares today's date with the module's value ("yyyy-MM-dd"); other text does not match. */
public final class DateModule extends BaseRuleModule<String> {

    public DateModule(String value, Comparison comparison, Rule rule) {
        super(ModuleType.DATE, value, comparison, rule);
    }

    @Override
    protected ComparisonResult compare(Evaluator evaluator) {
        // A new format on each call keeps calls from sharing SimpleDateFormat's mutable parse
        // state.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Strict parsing makes an impossible month or day a ParseException, and so a non-match.
        format.setLenient(false);
        String value;
        try {
            // Reformatting pads a one-digit month or day to two digits, so the text comparison
            // below lines up field by field.
            value = format.format(format.parse(getValue().trim()));
        } catch (ParseException e) {
            return null;
        }
        // The same pattern orders the dates as text
        return of(format.format(new Date()).compareTo(value));
    }
}
