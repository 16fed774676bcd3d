package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common

/**
 * How a measured value relates to a module's value.
 */
enum class ComparisonResult {
    LOWER,
    EQUAL,
    GREATER
}
