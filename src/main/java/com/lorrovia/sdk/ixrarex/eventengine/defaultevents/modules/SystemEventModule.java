/*
 * Checks only whether the current system event is the configured one, so the result is either
 * EQUAL or GREATER and never LOWER.
 */
package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules;

import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Comparison;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.ComparisonResult;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.ModuleType;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Rule;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation.Evaluator;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.SystemEvent;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation.RuleDataSource;

/** Matches when the event being evaluated is the module's system event (EQUAL), or another one. */
public final class SystemEventModule extends BaseRuleModule<SystemEvent> {

    public SystemEventModule(SystemEvent event, Comparison comparison, Rule rule) {
        super(ModuleType.SYSTEM_EVENT, event, comparison, rule);
    }

    @Override
    protected ComparisonResult compare(Evaluator evaluator) {
        if (!(evaluator instanceof RuleDataSource)) {
            return null;
        }
        SystemEvent actual = ((RuleDataSource) evaluator).getSystemEvent();
        // When the evaluator reports no current event, the result is null, and the module does not
        // match.
        if (actual == null) {
            return null;
        }
        // Enum constants are compared by identity. Any other event is reported as GREATER, so only
        // the EQUAL case singles out the configured event.
        return actual == getValue() ? ComparisonResult.EQUAL : ComparisonResult.GREATER;
    }
}
