package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules;

import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Comparison;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.ComparisonResult;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.ModuleType;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Rule;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation.Evaluator;
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation.RuleDataSource;

/**
 * Compares the app's version with the module's value part by part as numbers, so "1.10" is greater
 * than "1.9" and a missing part counts as 0. The type is APP_VERSION, or NONE for entries of
 * another platform.
 */
public final class AppVersionModule extends BaseRuleModule<String> {

    public AppVersionModule(String value, Comparison comparison, Rule rule, ModuleType type) {
        super(type, value, comparison, rule);
    }

    @Override
    protected ComparisonResult compare(Evaluator evaluator) {
        if (!(evaluator instanceof RuleDataSource)) {
            return null;
        }
        String actual = ((RuleDataSource) evaluator).getAppVersion();
        if (actual == null) {
            return null;
        }
        String[] a = actual.trim().split("\\.");
        String[] b = getValue().trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = part(a, i);
            long y = part(b, i);
            if (x != y) {
                return of(Long.compare(x, y));
            }
        }
        return ComparisonResult.EQUAL;
    }

    /** The leading digits of part i as a number; 0 when the part is missing or starts with no digit. */
    private static long part(String[] parts, int i) {
        if (i >= parts.length) {
            return 0;
        }
        String digits = parts[i].replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
