package com.selviren.mobile.sdk.core.util

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.selviren.mobile.sdk.core.log.logError

/** JSON to objects and back, with the SDK's one Gson instance. */
object ParserUtil {

    @JvmStatic
    val gson: Gson = Gson()

    /** The object [json] describes, or null (logged) when it is not valid JSON for [T]. */
    inline fun <reified T> jsonToObjectFromGson(json: String?): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, T::class.java)
        } catch (e: JsonParseException) {
            logError("Failed to parse ${T::class.java.simpleName}: ${e.message}")
            null
        }
    }
}
