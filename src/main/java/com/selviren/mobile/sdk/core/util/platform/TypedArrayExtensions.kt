/*
 * Reads optional attributes from a TypedArray, turning stored integers into enum constants by
 * ordinal and returning strings as they are.
 */
package com.selviren.mobile.sdk.core.util.platform

import android.content.res.TypedArray
import com.selviren.mobile.sdk.api.KlarnaEnvironment
import com.selviren.mobile.sdk.api.KlarnaRegion
import com.selviren.mobile.sdk.api.KlarnaResourceEndpoint
import com.selviren.mobile.sdk.api.KlarnaTheme

/**
 * Returns null when the attribute is absent; otherwise maps the integer to the enum constant at
 * that ordinal.
 */
internal fun TypedArray.getEnvironment(index: Int): KlarnaEnvironment? =
    if (hasValue(index)) {
        // The default 0 is never used because hasValue was checked. For example, 1 gives
        // values()[1], and -1 or any value past the last ordinal gives null.
        when (val value = getInt(index, 0)) {
            in KlarnaEnvironment.values().indices -> KlarnaEnvironment.values()[value]
            else -> null
        }
    } else {
        null
    }

/**
 * Uses the same ordinal mapping as getEnvironment, for KlarnaRegion.
 */
internal fun TypedArray.getRegion(index: Int): KlarnaRegion? =
    if (hasValue(index)) {
        when (val value = getInt(index, 0)) {
            in KlarnaRegion.values().indices -> KlarnaRegion.values()[value]
            else -> null
        }
    } else {
        null
    }

/**
 * Uses the same ordinal mapping as getEnvironment, for KlarnaResourceEndpoint.
 */
internal fun TypedArray.getResourceEndpoint(index: Int): KlarnaResourceEndpoint? =
    if (hasValue(index)) {
        when (val value = getInt(index, 0)) {
            in KlarnaResourceEndpoint.values().indices -> KlarnaResourceEndpoint.values()[value]
            else -> null
        }
    } else {
        null
    }

internal fun TypedArray.getStringOrNull(index: Int): String? = if (hasValue(index)) getString(index) else null

/**
 * Uses the same ordinal mapping as getEnvironment, for KlarnaTheme.
 */
internal fun TypedArray.getTheme(index: Int): KlarnaTheme? =
    if (hasValue(index)) {
        when (val value = getInt(index, 0)) {
            in KlarnaTheme.values().indices -> KlarnaTheme.values()[value]
            else -> null
        }
    } else {
        null
    }
