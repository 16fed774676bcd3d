package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common

/**
 * How a module's result combines with the modules before it. [type] is the value in the
 * campaign's JSON; [NONE] marks a module that names no rule.
 */
enum class Rule(val type: String) {
    NONE(""),
    AND("and"),
    OR("or");

    /** This rule, or [default] when the module names none. */
    fun getOrDefault(default: Rule): Rule = if (this == NONE) default else this
}
