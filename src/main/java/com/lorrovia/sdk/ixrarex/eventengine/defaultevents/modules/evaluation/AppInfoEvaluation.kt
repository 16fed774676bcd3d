package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation

import com.lorrovia.sdk.ixrarex.AppInfo
import events.EventRule

/**
 * Evaluator for app-info modules: a campaign's module evaluated against the running app's
 * [appInfo], with matching and rule handling from the [Evaluator] defaults.
 */
internal class AppInfoEvaluation(
    val campaignId: String,
    val systemEventData: EventRule,
    val appInfo: AppInfo
) : Evaluator
