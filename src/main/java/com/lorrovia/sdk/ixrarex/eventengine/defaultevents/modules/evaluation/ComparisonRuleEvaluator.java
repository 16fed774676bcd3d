/*
 * Implements Evaluator by forwarding both interface methods to the shared implementations in
 * Evaluator.DefaultImpls, passing this instance as the first argument. As a result, its behaviour
 * is whatever those shared implementations compute for it.
 */
package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation;

import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Comparison;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.ComparisonResult;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.EvaluationResult;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Rule;

import events.EventRule;

public final class ComparisonRuleEvaluator implements Evaluator {
    /**
     * The answer comes entirely from Evaluator.DefaultImpls.matches for the given comparison and
     * rule.
     */
    @Override
    public final boolean matches(ComparisonResult comparison, Comparison comparisonRule) {
        return Evaluator.DefaultImpls.matches(this, comparison, comparisonRule);
    }

    @Override
    public final EvaluationResult evaluate(boolean predicate, Rule eventRule) {
        return Evaluator.DefaultImpls.evaluate(this, predicate, eventRule);
    }

    public ComparisonRuleEvaluator(String endpoint, EventRule rule) {
    }
}
