/*
 * Compares language codes only and uses no data from the evaluator.
 */
package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules;

import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Comparison;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.ComparisonResult;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.ModuleType;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Rule;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation.Evaluator;

import java.util.Locale;

/** Compares the device's language (e.g. "en") with the module's value, ignoring case. */
public final class UserLanguageModule extends BaseRuleModule<String> {

    public UserLanguageModule(String value, Comparison comparison, Rule rule) {
        super(ModuleType.USER_LANGUAGE, value, comparison, rule);
    }

    @Override
    protected ComparisonResult compare(Evaluator evaluator) {
        // Locale's constructor does not parse language tags, so the value must be a bare code.
        // "EN" matches an "en" device, but "en-US" does not.
        return of(Locale.getDefault().getLanguage().compareToIgnoreCase(new Locale(getValue()).getLanguage()));
    }
}
