package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation

import com.lorrovia.sdk.ixrarex.db.campaign.defaultevent.DefaultEventDao
import events.EventRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.single

/**
 * Evaluator for occurrence modules: counts how many times a campaign's module has been reached by
 * a system event, in the stored event "Occurrence:<campaignId><position>" (which the engine deletes
 * when the campaign is reactivated).
 */
internal class OccurrenceEvaluation(
    private val campaignId: String,
    private val systemEventData: EventRule,
    private val dao: DefaultEventDao,
    private val scope: CoroutineScope
) : Evaluator {

    /** Counts this occurrence for the module at [position] and returns the new count (1 the first time). */
    suspend fun countOccurrences(position: Int): Int {
        val name = "Occurrence:$campaignId$position"
        val count = (dao.getEventName(name).single()?.toIntOrNull() ?: 0) + 1
        dao.updateEventState(name, count.toString()).single()
        return count
    }
}
