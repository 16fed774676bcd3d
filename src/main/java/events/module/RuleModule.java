package events.module;

import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Comparison;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.EvaluationResult;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.ModuleType;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Rule;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation.Evaluator;

import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * Base interface for a module which utilizes a [Rule] to determine a result.
 *
 * @param <T> the generic type of the value evaluated in the module
 */
public interface RuleModule<T> {
    /**
     * The appropriate module type
     *
     */
    ModuleType getType();

    /**
     * The value to be evaluated
     *
     */
    T getValue();

    /**
     * The rule to be used for evaluating the module
     *
     */
    Rule getRule();

    /**
     * The comparison to be used in evaluation
     *
     */
    Comparison getComparison();

    /**
     * Extras to be attached to the module model
     *
     */
    Map<String, String> getExtras();

    /**
     * Evaluates the module using its rule.
     *
     * @param evaluator helper with methods to make the necessary comparisons
     * @param continuation continuation receiving the result of the evaluation
     * @return The result of the evaluation
     */
    Object evaluate(Evaluator evaluator, Continuation<? super EvaluationResult> continuation);
}
