package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules;

import androidx.annotation.Nullable;

import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Comparison;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.ComparisonResult;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.EvaluationResult;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.ModuleType;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Rule;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation.Evaluator;

import java.util.Collections;
import java.util.Map;

import events.module.RuleModule;
import kotlin.coroutines.Continuation;

/**
 * A module that compares one measured value with its own value. The measurement is taken at once,
 * so evaluate never suspends. A module without a comparison uses EQUAL, and one without a rule AND.
 */
public abstract class BaseRuleModule<T> implements RuleModule<T> {
    private final ModuleType type;
    private final T value;
    private final Comparison comparison;
    private final Rule rule;

    protected BaseRuleModule(ModuleType type, T value, Comparison comparison, Rule rule) {
        this.type = type;
        this.value = value;
        this.comparison = comparison;
        this.rule = rule;
    }

    /** How the measured value relates to this module's value; null when it cannot be measured. */
    @Nullable
    protected abstract ComparisonResult compare(Evaluator evaluator);

    @Override
    public final ModuleType getType() {
        return type;
    }

    @Override
    public final T getValue() {
        return value;
    }

    @Override
    public final Rule getRule() {
        return rule;
    }

    @Override
    public final Comparison getComparison() {
        return comparison;
    }

    @Override
    public final Map<String, String> getExtras() {
        return Collections.emptyMap();
    }

    @Override
    public final Object evaluate(Evaluator evaluator, Continuation<? super EvaluationResult> continuation) {
        ComparisonResult result = compare(evaluator);
        boolean matches = result != null && evaluator.matches(result, comparison.getOrDefault(Comparison.EQUAL));
        return evaluator.evaluate(matches, rule.getOrDefault(Rule.AND));
    }

    /** The ComparisonResult of a compareTo result. */
    protected static ComparisonResult of(int compared) {
        return compared == 0 ? ComparisonResult.EQUAL : compared > 0 ? ComparisonResult.GREATER : ComparisonResult.LOWER;
    }
}
