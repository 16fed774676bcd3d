package com.nornenix.flagship.android.application.ui.nativecheckout.utils

import android.text.TextUtils
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Address

object AddressUtils {

        @JvmStatic
        fun Address.formatAddress(): String {
            // Null and empty parts are dropped, so no doubled commas appear. Whitespace-only parts
            // are kept. Example: building null, street "1 High St", town "Leeds" gives "1 High St,
            // Leeds".
            return listOf(
                this.building,
                this.street,
                this.town,
                this.county,
                this.postcode
            ).filter { it.hasText() }
                .joinToString(", ")
        }

        @JvmStatic
        fun <T> Collection<T>?.isNotEmpty(): Boolean {
            // A null collection counts as empty.
            return this != null && this.size > 0
        }

        @JvmStatic
        fun String?.hasText(): Boolean {
            return !TextUtils.isEmpty(this)
        }

        @JvmStatic
        fun Double?.orZero(): Double {
            return this ?: 0.0
        }

        @JvmStatic
        fun Int?.orZero(): Int {
            return this ?: 0
        }

        /** True when the text is neither null nor empty (the form called on AddressUtils itself). */
        @JvmName("hasTextOf")
        fun hasText(text: String?): Boolean = !TextUtils.isEmpty(text)

        /** True when the collection is not null and holds at least one element. */
        @JvmName("isNotEmptyOf")
        fun <T> isNotEmpty(collection: Collection<T>?): Boolean = collection != null && collection.size > 0

        /** The number, or 0.0 when it is null. */
        fun doubleOrZero(value: Double?): Double = value ?: 0.0

        /** The number, or 0 when it is null. */
        fun intOrZero(value: Int?): Int = value ?: 0

    }
