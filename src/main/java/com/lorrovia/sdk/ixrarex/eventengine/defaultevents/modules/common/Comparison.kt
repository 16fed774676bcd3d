package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common

/**
 * How a module compares the measured value with its own value. [type] is the value in the
 * campaign's JSON; [NONE] marks a module that names no comparison.
 */
enum class Comparison(val type: String) {
    NONE(""),
    EQUAL("equal"),
    NOT_EQUAL("not_equal"),
    GREATER_THAN("greater_than"),
    LOWER_THAN("lower_than"),
    EQUAL_OR_GREATER_THAN("equal_or_greater_than"),
    EQUAL_OR_LOWER_THAN("equal_or_lower_than");

    /** This comparison, or [default] when the module names none. */
    fun getOrDefault(default: Comparison): Comparison = if (this == NONE) default else this
}
