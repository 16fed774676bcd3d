/*
 * A rule module that checks whether the first-launch state at its position equals an expected
 * flag. evaluate asks a FirstLaunchEvaluation for that state, then passes the boolean and the
 * module's rule to the evaluator, and returns whatever the evaluator gives back.
 */
package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules

import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Comparison
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.EvaluationResult
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.ModuleType
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Rule
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation.Evaluator
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation.FirstLaunchEvaluation
import events.module.RuleModule

internal class FirstLaunchModule(
    private val expectedValue: Boolean,
    private val comparison: Comparison,
    private val rule: Rule,
    private val position: Int
) : RuleModule<Boolean> {
    override fun getType() = ModuleType.FIRST_LAUNCH
    override fun getValue() = expectedValue
    override fun getRule() = rule
    override fun getComparison() = comparison
    override fun getExtras(): Map<String, String> = emptyMap()
    /**
     * getComparison reports comparison, but evaluate only tests plain equality. An evaluator that
     * is not a FirstLaunchEvaluation leaves result false. Example: expectedValue false and
     * isFirstLaunch(position) false give true.
     */
    override suspend fun evaluate(evaluator: Evaluator): EvaluationResult {
        var result = false
        (evaluator as? FirstLaunchEvaluation)?.let { eval ->
            val firstLaunch = eval.isFirstLaunch(position)
            if (firstLaunch == expectedValue) {
                result = true
            }
        }
        // The !! throws NullPointerException if the evaluator returns null.
        return evaluator.evaluate(result, this.rule.getOrDefault(Rule.AND))!!
    }
}
