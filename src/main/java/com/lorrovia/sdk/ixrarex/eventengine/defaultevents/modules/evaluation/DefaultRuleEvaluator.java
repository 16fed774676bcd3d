/*
 * Satisfies Evaluator by handing matches and evaluate to the shared Evaluator.DefaultImpls
 * methods, with this instance passed in first. Its results are therefore those of the shared
 * implementations.
 */
package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation;

import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Comparison;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.ComparisonResult;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.EvaluationResult;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Rule;

import events.EventRule;

public final class DefaultRuleEvaluator implements Evaluator {
    @Override
    public final boolean matches(ComparisonResult comparison, Comparison comparisonRule) {
        return Evaluator.DefaultImpls.matches(this, comparison, comparisonRule);
    }

    /**
     * Returns the EvaluationResult that Evaluator.DefaultImpls.evaluate builds from the predicate
     * and rule.
     */
    @Override
    public final EvaluationResult evaluate(boolean predicate, Rule eventRule) {
        return Evaluator.DefaultImpls.evaluate(this, predicate, eventRule);
    }

    public DefaultRuleEvaluator(String endpoint, EventRule rule) {
    }
}
