package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common

/**
 * The outcome of evaluating one module of a campaign.
 */
enum class EvaluationResult {
    /** The module passed; evaluation goes on with the next module. */
    NEXT_TRUE,

    /** The module failed, but its rule lets a later module still decide. */
    NEXT_FALSE,

    /** The module failed under a rule that fails the whole campaign; evaluation stops. */
    FAST_FAIL
}
