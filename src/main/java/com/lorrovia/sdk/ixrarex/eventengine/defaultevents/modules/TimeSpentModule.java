/*
 * Converts the module's count into the same scale as the evaluator's time spent.
 */
package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules;

import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Comparison;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.ComparisonResult;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.ModuleType;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Rule;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation.Evaluator;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.TimeUnit;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation.RuleDataSource;

/** Compares the time spent in the app with the module's value, counted in its unit. */
public final class TimeSpentModule extends BaseRuleModule<Long> {
    /**
     * The unit the value is counted in, applied with toMillis before comparing.
     */
    private final TimeUnit unit;

    /**
     * The value arrives as a primitive long, so the boxed module value is never null.
     */
    public TimeSpentModule(long value, Comparison comparison, Rule rule, TimeUnit unit) {
        super(ModuleType.TIME_SPENT, value, comparison, rule);
        this.unit = unit;
    }

    @Override
    protected ComparisonResult compare(Evaluator evaluator) {
        // Only a RuleDataSource supplies the time spent. Other evaluators get null, and the module
        // does not match.
        if (!(evaluator instanceof RuleDataSource)) {
            return null;
        }
        return of(Long.compare(((RuleDataSource) evaluator).getTimeSpentMillis(), unit.toMillis(getValue())));
    }
}
