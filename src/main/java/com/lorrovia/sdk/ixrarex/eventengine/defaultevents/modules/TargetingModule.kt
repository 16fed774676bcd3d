/*
 * A rule module whose match is decided entirely by a TargetingEvaluation, using the module's
 * order, target value and limit. The boolean it gets back, or false for any other evaluator, is
 * combined with the module's rule through evaluator.evaluate.
 */
package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules

import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Comparison
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.EvaluationResult
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.ModuleType
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Rule
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation.Evaluator
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation.TargetingEvaluation
import events.module.RuleModule

internal class TargetingModule(
    private val targetValue: Int,
    private val comparison: Comparison,
    private val rule: Rule,
    private val order: Int,
    val limit: Int
) : RuleModule<Int> {
    override fun getType() = ModuleType.TARGETING
    override fun getValue() = targetValue
    override fun getRule() = rule
    override fun getComparison() = comparison
    override fun getExtras(): Map<String, String> = emptyMap()
    /**
     * comparison is only reported through getComparison and is never passed to isTargeted.
     */
    override suspend fun evaluate(evaluator: Evaluator): EvaluationResult {
        var result = false
        (evaluator as? TargetingEvaluation)?.let { eval ->
            result = eval.isTargeted(order, targetValue, limit)
        }
        // Rule.AND is the getOrDefault argument, and the !! throws NullPointerException if the
        // evaluator returns null.
        return evaluator.evaluate(result, this.rule.getOrDefault(Rule.AND))!!
    }
}
