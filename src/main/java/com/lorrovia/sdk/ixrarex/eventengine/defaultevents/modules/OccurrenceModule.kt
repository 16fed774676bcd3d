/*
 * A rule module that compares how many occurrences the evaluator counts at a position against a
 * required number. evaluate turns the count into EQUAL, GREATER or LOWER. The evaluator's matches
 * decides whether that result fits the module's comparison. The resulting boolean, together with
 * the rule, goes through evaluator.evaluate.
 */
package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules

import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Comparison
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.ComparisonResult
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.EvaluationResult
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.ModuleType
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Rule
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation.Evaluator
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation.OccurrenceEvaluation
import events.module.RuleModule

internal class OccurrenceModule(
    private val occurrences: Int,
    private val comparison: Comparison,
    private val rule: Rule,
    val position: Int
) : RuleModule<Int> {
    override fun getType() = ModuleType.OCCURRENCE
    override fun getValue() = occurrences
    override fun getRule() = rule
    override fun getComparison() = comparison
    override fun getExtras(): Map<String, String> = emptyMap()
    override suspend fun evaluate(evaluator: Evaluator): EvaluationResult {
        // result stays false when the evaluator is not an OccurrenceEvaluation.
        var result = false
        (evaluator as? OccurrenceEvaluation)?.let { eval ->
            val occurrencesNumber = eval.countOccurrences(position)
            // The counted value is on the left. Example: counted 2 against occurrences 5 gives
            // LOWER, and counted 7 gives GREATER.
            val comparisonResult = when {
                (occurrencesNumber == occurrences) -> ComparisonResult.EQUAL
                (occurrencesNumber > occurrences) -> ComparisonResult.GREATER
                else -> ComparisonResult.LOWER
            }
            // Comparison.EQUAL_OR_GREATER_THAN is passed as the getOrDefault argument for the
            // module's comparison.
            result = evaluator.matches(comparisonResult, this.comparison.getOrDefault(Comparison.EQUAL_OR_GREATER_THAN))
        }
        // The !! throws NullPointerException if the evaluator returns null.
        return evaluator.evaluate(result, this.rule.getOrDefault(Rule.AND))!!
    }
}
