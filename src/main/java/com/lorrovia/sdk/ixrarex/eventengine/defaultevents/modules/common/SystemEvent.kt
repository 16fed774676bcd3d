package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common

/**
 * App lifecycle events that can trigger a campaign. [type] is the value in the campaign's JSON.
 */
enum class SystemEvent(val type: String) {
    APP_LAUNCH("app_launch"),
    APP_EXIT("app_exit"),
    APP_CRASH("app_crash")
}
