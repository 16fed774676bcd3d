@file:JvmName("CheckoutExtensions")

package com.nornenix.flagship.android.application.ui.nativecheckout.utils

import android.text.TextUtils

/**
 * Null-safe helpers of the checkout screens: text presence, numbers that default to zero, and
 * collection emptiness.
 */

/** True when the text is neither null nor empty. */
fun String?.hasText(): Boolean = !TextUtils.isEmpty(this)

/** The number, or 0.0 when it is null. */
fun doubleOrZero(value: Double?): Double = value ?: 0.0

/** The number, or 0 when it is null. */
fun intOrZero(value: Int?): Int = value ?: 0

/** The number, or 0 when it is null. */
@JvmName("intOrZeroOf")
fun Int?.intOrZero(): Int = this ?: 0

/** The number, or 0.0 when it is null. */
fun Double?.orZero(): Double = this ?: 0.0

/** True when the collection is not null and holds at least one element. */
fun <T> Collection<T>?.isNotEmpty(): Boolean = this != null && this.size > 0

/** True when the collection is not null and holds at least one element. */
fun <T> Collection<T>?.isNotNullOrEmpty(): Boolean = this != null && this.size > 0

/** True when the text is neither null nor empty. */
@JvmName("hasTextIn")
fun hasText(text: String?): Boolean = !TextUtils.isEmpty(text)

/** True when the collection is not null and holds at least one element. */
@JvmName("isNotEmptyCollection")
fun <T> isNotEmpty(collection: Collection<T>?): Boolean = collection != null && collection.size > 0

/** The JSON text read as an object of the given class; null for null text. */
fun <T> String?.fromJson(type: Class<T>): T? =
    if (this == null) null else com.google.gson.Gson().fromJson(this, type)

/** The location's latitude and longitude as a map position. */
val android.location.Location.latLng: com.google.android.gms.maps.model.LatLng
    get() = com.google.android.gms.maps.model.LatLng(latitude, longitude)
