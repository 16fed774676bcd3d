package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation

import com.lorrovia.sdk.ixrarex.db.campaign.defaultevent.DefaultEventDao
import events.EventRule

/**
 * Evaluator for DAO modules: a campaign's module evaluated against the stored default events in
 * [dao], with matching and rule handling from the [Evaluator] defaults.
 */
internal class DaoEvaluation(
    val campaignId: String,
    val systemEventData: EventRule,
    val dao: DefaultEventDao
) : Evaluator
