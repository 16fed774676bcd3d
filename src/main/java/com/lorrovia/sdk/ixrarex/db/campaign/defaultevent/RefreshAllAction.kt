/*
 * Reconciles the defaultevents table with a received list of remote campaign events, using the
 * database passed in, and returns a count of the writes it made. When the empty flag is set, every
 * remote event is saved. Otherwise each local event is matched to remote events by campaignId. A
 * local event with no match is deleted, a newer remote event overwrites the stored row, and any
 * other match is saved again. Remote events with no local counterpart are then saved.
 */
package com.lorrovia.sdk.ixrarex.db.campaign.defaultevent

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.TargetingModule
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.ModuleType

import kotlin.jvm.internal.Ref

import org.json.JSONArray
import org.json.JSONObject

import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.model.CampaignEvent

internal class RefreshAllAction(
    private val localListIsEmpty: Ref.BooleanRef,
    private val defaultEvents: List<CampaignEvent>,
    private val localDefaultEvents: Ref.ObjectRef<List<CampaignEvent>>,
    private val dao: DefaultEventDaoImpl
) : (SQLiteDatabase) -> Int {

    /**
     * Example: local A and B, remote B (newer) and C. A is deleted, B is updated and C is saved,
     * giving 3.
     */
    override operator fun invoke(dbIt: SQLiteDatabase): Int {
        var numEvents = 0
        // When the flag is true, localDefaultEvents is never read.
        if (localListIsEmpty.element) {
            defaultEvents.forEach {
                dao.saveDefaultEvent(dbIt, it)
                numEvents++
            }
        } else {
            localDefaultEvents.element.forEach { local ->
                val matchingRemote = defaultEvents.filter { it.campaignId == local.campaignId }
                if (matchingRemote.isEmpty()) {
                    dbIt.delete(
                        "defaultevents",
                        "campaignId = ?",
                        arrayOf(local.campaignId)
                    )
                    numEvents++
                } else if (matchingRemote[0].lastModifiedAt!! > local.lastModifiedAt!!) {
                    dao.run {
                        val serializedModules = JSONArray()
                        val newEvent = matchingRemote[0]
                        newEvent.modules.forEach {
                            val moduleJSON = JSONObject()
                            moduleJSON.put("type", it.type.type)
                            moduleJSON.put("value", it.value.toString())
                            moduleJSON.put("comparison", it.comparison.type)
                            moduleJSON.put("rule", it.rule.type)
                            if (it.type == ModuleType.TARGETING) {
                                // The dice percentage is copied from the local targeting module,
                                // so the stored limit survives the refresh. The local event must
                                // have a TARGETING module that is a TargetingModule, or this
                                // throws.
                                val target =
                                    (local.modules.filter { m -> m.type == ModuleType.TARGETING })[0] as TargetingModule
                                moduleJSON.put("dicePercentage", target.limit)
                            }
                            // Extras are written last, so an extras key with the same name as a
                            // standard field replaces that field.
                            it.extras.entries.forEach { entry ->
                                moduleJSON.put(entry.key, entry.value)
                            }
                            serializedModules.put(moduleJSON)
                        }
                        val modulesString = serializedModules.toString()
                        // Content value mapping each field to a value to update in the db
                        val values = ContentValues().apply {
                            put("id", newEvent.id)
                            put("campaignId", newEvent.campaignId)
                            put("targetingId", newEvent.targetingId)
                            put("campaignFormId", newEvent.campaignFormId)
                            put("modules", modulesString)
                            put("bannerPosition", newEvent.bannerPosition)
                            put("createdAt", newEvent.createdAt)
                            put("resetDuration", newEvent.resetDuration)
                            put("lastModifiedAt", newEvent.lastModifiedAt)
                        }
                        // The row is matched by campaignId rather than id, so the id column is
                        // overwritten as well.
                        dbIt.update(
                            "defaultevents",
                            values,
                            "campaignId = ? ",
                            arrayOf(newEvent.campaignId)
                        )
                        numEvents++
                    }
                } else {
                    dao.saveDefaultEvent(dbIt, matchingRemote[0])
                    numEvents++
                }
            }
            // Remote events whose campaignId appears in no local event are new and are saved. The
            // list of local ids is rebuilt for each remote event.
            defaultEvents.filter { !(localDefaultEvents.element.map { it.campaignId }
                .contains(it.campaignId)) }
                .forEach {
                    dao.saveDefaultEvent(dbIt, it)
                    numEvents++
                }
        }
        // The count adds one per local event handled and one per newly saved remote event. It is
        // not the number of rows that the update or delete actually touched.
        return numEvents
    }
}
