package com.selviren.mobile.sdk.core.io.assets.parser

import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.io.assets.base.Precondition
import org.json.JSONException
import org.json.JSONObject

/** The parser of a preconditions asset, stored as a JSON object of string values. */
class PreconditionParser(parentComponent: SdkComponent?) : AssetParser<Precondition>(parentComponent) {

    override fun parse(text: String): Precondition? = try {
        val json = JSONObject(text)
        Precondition(json.keys().asSequence().associateWith { json.optString(it) })
    } catch (e: JSONException) {
        null
    }

    override fun serialize(value: Precondition): String = JSONObject(value.values).toString()
}
