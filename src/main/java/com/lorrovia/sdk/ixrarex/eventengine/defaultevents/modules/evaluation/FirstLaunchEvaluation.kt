package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation

import com.lorrovia.sdk.ixrarex.db.campaign.defaultevent.DefaultEventDao
import events.EventRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.single

/**
 * Evaluator for first-launch modules: the first time a campaign's module is evaluated it counts as
 * the first launch, which is recorded in the stored event "FirstLaunch:<campaignId><position>".
 */
internal class FirstLaunchEvaluation(
    private val campaignId: String,
    private val systemEventData: EventRule,
    private val dao: DefaultEventDao,
    private val scope: CoroutineScope
) : Evaluator {

    /** True when nothing is stored yet for the module at [position]; the launch is then recorded. */
    suspend fun isFirstLaunch(position: Int): Boolean {
        val name = "FirstLaunch:$campaignId$position"
        if (dao.getEventName(name).single() != null) {
            return false
        }
        dao.updateEventState(name, "false").single()
        return true
    }
}
