/*
 * Fulfils Evaluator by delegating matches and evaluate to Evaluator.DefaultImpls, passing this
 * instance as the first argument. Unlike a bare delegate, it also keeps the LorroviaInternal
 * object it was constructed with.
 */
package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation;

import com.lorrovia.sdk.ixrarex.LorroviaComponent;
import com.lorrovia.sdk.ixrarex.LorroviaInternal;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Comparison;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.ComparisonResult;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.EvaluationResult;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Rule;

import events.EventRule;

public final class LorroviaRuleEvaluator implements Evaluator {
    /**
     * The field is declared as LorroviaComponent but filled from a LorroviaInternal argument, so
     * LorroviaInternal must be assignable to LorroviaComponent. Being final, it is set exactly
     * once, in the constructor.
     */
    public final LorroviaComponent lorroviaInternal;

    @Override
    public final boolean matches(ComparisonResult comparison, Comparison comparisonRule) {
        return Evaluator.DefaultImpls.matches(this, comparison, comparisonRule);
    }

    @Override
    public final EvaluationResult evaluate(boolean predicate, Rule eventRule) {
        return Evaluator.DefaultImpls.evaluate(this, predicate, eventRule);
    }

    public LorroviaRuleEvaluator(String endpoint, EventRule rule, LorroviaInternal lorroviaInternal) {
        this.lorroviaInternal = lorroviaInternal;
    }
}
