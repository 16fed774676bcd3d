/*
 * Implements Evaluator purely by delegation: both matches and evaluate call the corresponding
 * Evaluator.DefaultImpls method, passing this instance first. Any change in behaviour therefore
 * has to happen in those shared implementations.
 */
package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation;

import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Comparison;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.ComparisonResult;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.EvaluationResult;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Rule;

import events.EventRule;

public final class NegatedRuleEvaluator implements Evaluator {
    @Override
    public final boolean matches(ComparisonResult comparison, Comparison comparisonRule) {
        return Evaluator.DefaultImpls.matches(this, comparison, comparisonRule);
    }

    /**
     * The predicate and rule are passed straight through, and the shared implementation's result
     * is returned unchanged.
     */
    @Override
    public final EvaluationResult evaluate(boolean predicate, Rule eventRule) {
        return Evaluator.DefaultImpls.evaluate(this, predicate, eventRule);
    }

    public NegatedRuleEvaluator(String endpoint, EventRule rule) {
    }
}
