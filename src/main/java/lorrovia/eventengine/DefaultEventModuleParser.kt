/*
 * Builds one rule module per object in a JSON array, keeping array order. Each object's type,
 * comparison and rule strings are matched against the type field of their enums, and the module
 * type decides which constructor runs and which extra fields (key, timeZone, platform, unit,
 * dicePercentage) are read. A string that matches no enum entry, or a value that fails number
 * conversion, throws and ends the whole parse with no partial list returned.
 */
package lorrovia.eventengine

import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.AppVersionModule
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.CustomVariableModule
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.DateModule
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.FirstLaunchModule
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.OccurrenceModule
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.SystemEventModule
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.TargetingModule
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.TimeModule
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.TimeSpentModule
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.UserLanguageModule
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Comparison
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.ModuleType
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.Rule
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.SystemEvent
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.TimeUnit

import events.module.RuleModule

import java.util.ArrayList
import java.util.TimeZone

import org.json.JSONArray
import org.json.JSONException

import variable.StringPair

@Throws(JSONException::class)
fun parseModules(jsonArray: JSONArray): ArrayList<RuleModule<*>> {
    val rules = ArrayList<RuleModule<*>>()
    for (i in 0 until jsonArray.length()) {
        val moduleJson = jsonArray.getJSONObject(i)
        // first throws NoSuchElementException when no entry's type equals the string; the same
        // holds for the comparison and rule lookups below.
        val module = ModuleType.values().first { it.type == moduleJson.optString("type") }
        val value = moduleJson.optString("value")
        val comparison = Comparison.values().first { it.type == moduleJson.optString("comparison") }
        val rule = Rule.values().first { it.type == moduleJson.optString("rule") }
        // Only targeting entries read dicePercentage; every other type, and a targeting entry
        // without that field, gets 1000.
        val dicePercentage = if (module == ModuleType.TARGETING) moduleJson.optInt("dicePercentage", 1000) else 1000

        val finalModule = when (module) {
            ModuleType.USER_LANGUAGE -> UserLanguageModule(value, comparison, rule)
            ModuleType.CUSTOM_VARIABLE -> {
                val key = moduleJson.optString("key")
                val pair = StringPair(key, value)
                CustomVariableModule(pair, comparison, rule)
            }
            ModuleType.TIME -> {
                // TimeZone.getTimeZone falls back to GMT for an unknown ID, so a bad or missing
                // timeZone does not throw.
                val timeZone = TimeZone.getTimeZone(moduleJson.optString("timeZone"))
                TimeModule(value, comparison, rule, timeZone)
            }
            ModuleType.DATE -> DateModule(value, comparison, rule)
            ModuleType.SYSTEM_EVENT -> {
                // For system events the value string itself names the event.
                val systemEvent = SystemEvent.values().first { it.type == value }
                SystemEventModule(systemEvent, comparison, rule)
            }
            ModuleType.APP_VERSION -> {
                // entries for the iOS platform get ModuleType.NONE
                val platform = moduleJson.optString("platform")
                // Any platform other than "ios", including a missing one, keeps APP_VERSION.
                val which = if (platform == "ios") ModuleType.NONE else ModuleType.APP_VERSION
                AppVersionModule(value, comparison, rule, which)
            }
            ModuleType.TIME_SPENT -> {
                val timeUnit = moduleJson.optString("unit")
                // A non-numeric value such as "abc" throws NumberFormatException here, as toInt
                // does for the occurrence and targeting cases.
                val timeLong = value.toLong()
                val unit = TimeUnit.values().first { it.type == timeUnit }
                TimeSpentModule(timeLong, comparison, rule, unit)
            }
            // The entry's array position is passed along; the third object gets 2.
            ModuleType.OCCURRENCE -> OccurrenceModule(value.toInt(), comparison, rule, i)
            ModuleType.TARGETING -> TargetingModule(value.toInt(), comparison, rule, i, dicePercentage)
            // toBoolean yields true only for "true" in any letter case; any other text gives
            // false.
            ModuleType.FIRST_LAUNCH -> FirstLaunchModule(value.toBoolean(), comparison, rule, i)
            else -> ModuleType.NONE
        }
        rules.add(finalModule as RuleModule<*>)
    }
    return rules
}
