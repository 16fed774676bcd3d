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

    }
