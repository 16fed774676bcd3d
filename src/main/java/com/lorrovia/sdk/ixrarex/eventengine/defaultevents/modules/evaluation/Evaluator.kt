package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation

import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Comparison
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.ComparisonResult
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.EvaluationResult
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Rule

/**
 * Helper that campaign modules evaluate against: it compares values and turns a module's
 * outcome into an [EvaluationResult] under the module's rule.
 */
interface Evaluator {

    /** Whether [comparison] (measured value against the module's value) satisfies [comparisonRule]. */
    fun matches(comparison: ComparisonResult, comparisonRule: Comparison): Boolean = when (comparisonRule) {
        Comparison.NONE, Comparison.EQUAL -> comparison == ComparisonResult.EQUAL
        Comparison.NOT_EQUAL -> comparison != ComparisonResult.EQUAL
        Comparison.GREATER_THAN -> comparison == ComparisonResult.GREATER
        Comparison.LOWER_THAN -> comparison == ComparisonResult.LOWER
        Comparison.EQUAL_OR_GREATER_THAN -> comparison != ComparisonResult.LOWER
        Comparison.EQUAL_OR_LOWER_THAN -> comparison != ComparisonResult.GREATER
    }

    /**
     * A passed module always goes on. A failed one stops the campaign under [Rule.AND] (and
     * without a rule), and leaves the decision to later modules under [Rule.OR].
     */
    fun evaluate(predicate: Boolean, eventRule: Rule): EvaluationResult = when {
        predicate -> EvaluationResult.NEXT_TRUE
        eventRule == Rule.OR -> EvaluationResult.NEXT_FALSE
        else -> EvaluationResult.FAST_FAIL
    }
}
