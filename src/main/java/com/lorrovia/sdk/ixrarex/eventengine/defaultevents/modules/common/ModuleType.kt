/*
 * Gives each module kind the string written as the "type" key of each module object.
 */
package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common

/**
 * The kinds of campaign modules; [type] is the value in the campaign's JSON.
 */
enum class ModuleType(val type: String) {
    /**
     * NONE's empty string stands for no kind, as AppVersionModule uses it.
     */
    NONE(""),
    APP_INFO("app_info"),
    APP_VERSION("app_version"),
    COMPARISON_RULE("comparison_rule"),
    CUSTOM_VARIABLE("custom_variable"),
    DAO("dao"),
    DATE("date"),
    DEFAULT_RULE("default_rule"),
    FIRST_LAUNCH("first_launch"),
    LORROVIA_RULE("lorrovia_rule"),
    NEGATED_RULE("negated_rule"),
    OCCURRENCE("occurrence"),
    PROCESS("process"),
    SYSTEM_EVENT("system_event"),
    TARGETING("targeting"),
    TIME("time"),
    TIME_SPENT("time_spent"),
    USER_LANGUAGE("user_language")
}
