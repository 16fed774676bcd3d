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
    override val comparison: Comparison,
    override val rule: Rule,
    private val order: Int,
    private val limit: Int
) : RuleModule {
    override val type = ModuleType.TARGETING
    override val value = targetValue
    override val extras: Map<String, String> = emptyMap()
    override suspend fun evaluate(evaluator: Evaluator): EvaluationResult {
        // Stays false unless the evaluator is a TargetingEvaluation. The decision uses order,
        // targetValue and limit, and comparison plays no part here.
        var result = false
        (evaluator as? TargetingEvaluation)?.let { eval ->
            result = eval.isTargeted(order, targetValue, limit)
        }
        return evaluator.evaluate(result, this.rule.getOrDefault(Rule.AND))!!
    }
}
