package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation

import com.lorrovia.sdk.ixrarex.db.campaign.defaultevent.DefaultEventDao
import events.EventRule
import kotlinx.coroutines.CoroutineScope

/**
 * Evaluator for process modules: a campaign's module evaluated against the stored default events in
 * [dao] within [scope], with matching and rule handling from the [Evaluator] defaults.
 */
internal class ProcessEvaluation(
    val campaignId: String,
    val systemEventData: EventRule,
    val dao: DefaultEventDao,
    val scope: CoroutineScope
) : Evaluator
