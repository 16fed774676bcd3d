package com.selviren.mobile.sdk.core.io.assets.base

/** The preconditions of a persisted asset, as name/value pairs (e.g. the version it was made for). */
data class Precondition(val values: Map<String, String>) {
    operator fun get(name: String): String? = values[name]
}
