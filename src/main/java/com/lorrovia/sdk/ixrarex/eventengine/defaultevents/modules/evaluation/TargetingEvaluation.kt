package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation

import com.lorrovia.sdk.ixrarex.db.campaign.defaultevent.DefaultEventDao
import events.EventRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.single
import kotlin.random.Random

/**
 * Evaluator for targeting modules: a campaign reaches a target percentage of users by a dice roll
 * (0 to 99) made once per campaign and kept as the module's dice percentage.
 */
internal class TargetingEvaluation(
    private val campaignId: String,
    private val systemEventData: EventRule,
    private val dao: DefaultEventDao,
    private val scope: CoroutineScope
) : Evaluator {

    /**
     * Whether this user is in the [targetValue] percent of the module at [order]. [limit] is the
     * stored roll; a value outside 0..99 (the parser's 1000) means not rolled yet, so a roll is made
     * and stored for the campaign.
     */
    suspend fun isTargeted(order: Int, targetValue: Int, limit: Int): Boolean {
        val roll = if (limit in 0..99) limit else Random.nextInt(100).also {
            dao.updatePercentage(it, campaignId).single()
        }
        return roll < targetValue
    }
}
