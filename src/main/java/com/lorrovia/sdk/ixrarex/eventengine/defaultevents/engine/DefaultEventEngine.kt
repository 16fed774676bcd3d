/*
 * Evaluates every stored campaign against each tracked system event and hands campaigns that pass
 * to the event dispatcher. initialize must run first, because it installs the tracker listener
 * that launches onSystemEventReceived in a new IO coroutine on the given scope. For each event,
 * every campaign's modules are checked in order. Each module that gets an evaluator is first gated
 * by the reactivation check, and a FAST_FAIL stops that campaign. The campaign is dispatched only
 * when its final result is NEXT_TRUE. resetDefaultEvent clears a campaign's shown and occurrence
 * records and is also called when reactivation time has passed.
 */
package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.engine

import com.lorrovia.sdk.ixrarex.LorroviaInternal
import com.lorrovia.sdk.ixrarex.db.campaign.defaultevent.DefaultEventDao
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.dispatcher.EventDispatcher
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.eventtrackers.SystemEventTracker
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.model.CampaignEvent
import events.EventRule
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.OccurrenceModule
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.EvaluationResult
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.ModuleType
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.SystemEvent
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation.AppInfoEvaluation
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation.ComparisonRuleEvaluator
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation.DaoEvaluation
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation.DefaultRuleEvaluator
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation.Evaluator
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation.FirstLaunchEvaluation
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation.NegatedRuleEvaluator
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation.OccurrenceEvaluation
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation.ProcessEvaluation
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation.TargetingEvaluation
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation.LorroviaRuleEvaluator
import lorrovia.eventengine.DefaultEventContext
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch

/**
 * The engine keeps no state of its own; evaluationDataFactory supplies the dao, appInfo and scope
 * that are passed into the evaluators.
 */
internal class DefaultEventEngine(
    private val systemEventTracker: SystemEventTracker,
    private val evaluationDataFactory: DefaultEventContext,
    private val dao: DefaultEventDao,
    private val bannerDispatcher: EventDispatcher,
    private val scope: CoroutineScope
) {

    fun initialize() {
        // This assignment replaces any earlier listener. Each event starts its own coroutine, so
        // two events can be evaluated at the same time, in no fixed order.
        systemEventTracker.listener = {
            scope.launch(Dispatchers.IO) {
                onSystemEventReceived(it)
            }
        }
    }

    suspend fun resetDefaultEvent(campaignEvent: CampaignEvent) {
        // single() waits for the flow's only value and throws if the flow emits none or more than
        // one.
        dao.deleteEvent("CampaignShown:${campaignEvent.campaignId}").single()
        // Throws if the campaign's OCCURRENCE module is not an OccurrenceModule; a campaign with
        // no OCCURRENCE module has no occurrence record to delete.
        val module = (
            campaignEvent.modules.filter {
                it.type == ModuleType.OCCURRENCE
            }.firstOrNull() as OccurrenceModule?
            )
        if (module != null) {
            // The campaign id and position are joined with no separator, so campaign "12" at
            // position 3 gives "Occurrence:123".
            dao.deleteEvent("Occurrence:${campaignEvent.campaignId}${module.position}").single()
        }
    }

    private suspend fun addToQueue(result: EvaluationResult?, campaignEvent: CampaignEvent) {
        // Only NEXT_TRUE dispatches; FAST_FAIL, any other value and null all leave the campaign
        // undispatched.
        if (result == EvaluationResult.NEXT_TRUE) {
            bannerDispatcher.dispatch(campaignEvent)
        }
    }

    // Returns true when the campaign was never shown, or when its reactivation time has passed (its stored events are then reset)
    private suspend fun checkReactivationForDefaultEvent(campaignEvent: CampaignEvent): Boolean {
        val campaignShownCount = dao.getEventName("CampaignShown:${campaignEvent.campaignId}").single()

        // A missing shown record means the campaign was never shown, so it passes. A
        // reactivationTime of 0 means a campaign that was shown never reactivates.
        if (campaignShownCount == null) {
            return true
        } else if (campaignEvent.reactivationTime == 0L) {
            return false
        }

        // A missing last-shown time counts as 0, so the elapsed time equals the current time and
        // any smaller positive reactivationTime passes.
        val lastCampaignShownTime = dao.getEventName("CampaignLastShownTime:${campaignEvent.campaignId}").single()?.toLong() ?: 0
        val currentTimeMilli = com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.timeInMillis(Calendar.getInstance())

        // For example, shown at 1000 ms with reactivationTime 500: at 1600 the gap of 600 is at
        // least 500, so the records are reset and true is returned; at 1400 the result is false.
        if (currentTimeMilli - lastCampaignShownTime >= campaignEvent.reactivationTime) {
            resetDefaultEvent(campaignEvent)
            return true
        }

        return false
    }

    private suspend fun onSystemEventReceived(systemEventData: EventRule) {
        // Without a SystemEvent under "systemEvent" the cast fails
        val event = if (systemEventData.values.containsKey("systemEvent") && systemEventData.values["systemEvent"] is SystemEvent) {
            systemEventData.values["systemEvent"] as SystemEvent
        } else {
            Any() as SystemEvent
        }
        if (event == SystemEvent.APP_LAUNCH) {
            // Pending dispatches are flushed before this launch is evaluated. The matching cancel
            // at the end runs only if the whole evaluation finishes without throwing.
            bannerDispatcher.dispatchPending()
        }
        // This call is awaited before the campaigns are loaded, so it completes before any
        // evaluator runs.
        dao.countByRule(systemEventData).single()
        val campaigns = dao.all.single()

        for (campaignEvent in campaigns) {
            // This holds the outcome of the last module reached, and that value alone decides
            // dispatch. A campaign with no modules keeps null and is never dispatched.
            var result: EvaluationResult? = null
            for (module in campaignEvent.modules) {
                // This throws for a campaign with a null id, which ends processing of this event
                // for all campaigns after it.
                val campaignId: String = campaignEvent.campaignId!!
                val evaluator: Evaluator? = when (module.type) {
                    ModuleType.DAO -> DaoEvaluation(campaignId, systemEventData, evaluationDataFactory.dao)
                    ModuleType.APP_INFO -> AppInfoEvaluation(campaignId, systemEventData, evaluationDataFactory.appInfo)
                    ModuleType.DEFAULT_RULE -> DefaultRuleEvaluator(campaignId, systemEventData)
                    ModuleType.FIRST_LAUNCH -> FirstLaunchEvaluation(campaignId, systemEventData, evaluationDataFactory.dao, evaluationDataFactory.scope)
                    ModuleType.NEGATED_RULE -> NegatedRuleEvaluator(campaignId, systemEventData)
                    ModuleType.OCCURRENCE -> OccurrenceEvaluation(campaignId, systemEventData, evaluationDataFactory.dao, evaluationDataFactory.scope)
                    ModuleType.TARGETING -> TargetingEvaluation(campaignId, systemEventData, evaluationDataFactory.dao, evaluationDataFactory.scope)
                    ModuleType.COMPARISON_RULE -> ComparisonRuleEvaluator(campaignId, systemEventData)
                    ModuleType.PROCESS -> ProcessEvaluation(campaignId, systemEventData, evaluationDataFactory.dao, evaluationDataFactory.scope)
                    ModuleType.LORROVIA_RULE -> LorroviaRuleEvaluator(
                        campaignId,
                        systemEventData,
                        LorroviaInternal.Companion.getInstance()
                    )
                    else -> null
                }
                if (evaluator != null) {
                    // This runs again for every module that has an evaluator. Once a reset deletes
                    // the shown record, later modules in the same campaign pass the check.
                    val eventNotReactivated = !checkReactivationForDefaultEvent(campaignEvent)
                    if (eventNotReactivated) {
                        result = EvaluationResult.FAST_FAIL
                        break
                    }
                    result = module.evaluate(evaluator)
                    if (result == EvaluationResult.FAST_FAIL) {
                        break
                    }
                } else {
                    // A module type with no evaluator resets the result to null. If that module is
                    // last, the campaign is not dispatched even when earlier modules returned
                    // NEXT_TRUE.
                    result = null
                }
            }
            addToQueue(result, campaignEvent)
        }
        if (event == SystemEvent.APP_LAUNCH) {
            // This closes the app-launch handling started by the dispatchPending call, after every
            // campaign has been evaluated.
            bannerDispatcher.cancel()
        }
    }
}
