/*
 * Turns one CampaignEvent into one database row. Each rule module becomes a JSON object in an
 * array, and the array's text goes into the modules column. The event's other fields go to columns
 * of the same name before a single insert.
 */
package com.lorrovia.sdk.ixrarex.db.campaign.defaultevent

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.model.CampaignEvent
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.TargetingModule
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.ModuleType

import org.json.JSONArray
import org.json.JSONObject

/**
 * Stores default-event campaigns in the "defaultevents" table, one row per campaign with its rule
 * modules serialized as a JSON array (the form RefreshAllAction updates rows in).
 */
internal class DefaultEventDaoImpl {

    /** Inserts [event] as a new row of "defaultevents". */
    fun saveDefaultEvent(db: SQLiteDatabase, event: CampaignEvent) {
        // The extras are put last, and JSONObject.put replaces a key, so an extra named "type" or
        // "rule" overrides the base field.
        val serializedModules = JSONArray()
        event.modules.forEach {
            val moduleJSON = JSONObject()
            moduleJSON.put("type", it.type.type)
            moduleJSON.put("value", it.value.toString())
            moduleJSON.put("comparison", it.comparison.type)
            moduleJSON.put("rule", it.rule.type)
            // The class check gives access to limit. A module typed TARGETING but of another class
            // gets no dicePercentage.
            if (it.type == ModuleType.TARGETING && it is TargetingModule) {
                moduleJSON.put("dicePercentage", it.limit)
            }
            it.extras.entries.forEach { entry ->
                moduleJSON.put(entry.key, entry.value)
            }
            serializedModules.put(moduleJSON)
        }
        val values = ContentValues().apply {
            put("id", event.id)
            put("campaignId", event.campaignId)
            put("targetingId", event.targetingId)
            put("campaignFormId", event.campaignFormId)
            put("modules", serializedModules.toString())
            put("bannerPosition", event.bannerPosition)
            put("createdAt", event.createdAt)
            put("resetDuration", event.resetDuration)
            put("lastModifiedAt", event.lastModifiedAt)
        }
        db.insert("defaultevents", null, values)
    }
}
