/*
 * Reads the variable named by the pair's first through the RuleDataSource and compares it with the
 * pair's second.
 */
package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules;

import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Comparison;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.ComparisonResult;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.ModuleType;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Rule;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation.Evaluator;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation.RuleDataSource;

import variable.StringPair;

/**
 * Compares a custom variable (the pair's first) with the expected value (its second): as numbers
 * when both are numbers, else as text. An unset variable does not match.
 */
public final class CustomVariableModule extends BaseRuleModule<StringPair> {

    public CustomVariableModule(StringPair pair, Comparison comparison, Rule rule) {
        super(ModuleType.CUSTOM_VARIABLE, pair, comparison, rule);
    }

    @Override
    protected ComparisonResult compare(Evaluator evaluator) {
        // Null here and for an unset variable makes BaseRuleModule count the module as not
        // matching.
        if (!(evaluator instanceof RuleDataSource)) {
            return null;
        }
        String actual = ((RuleDataSource) evaluator).getCustomVariable(getValue().getFirst());
        if (actual == null) {
            return null;
        }
        String expected = getValue().getSecond();
        try {
            // Both sides must parse for a numeric comparison. For example, "10" against "9" gives
            // GREATER, though as text it would be LOWER.
            return of(Double.compare(Double.parseDouble(actual), Double.parseDouble(expected)));
        } catch (NumberFormatException e) {
            // If either side is not a number, the comparison is case-sensitive by character code.
            // For example, "10" against "abc" gives LOWER, since '1' sorts before 'a'.
            return of(actual.compareTo(expected));
        }
    }
}
