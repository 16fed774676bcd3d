package com.selviren.mobile.sdk.core.analytics.model.payload

import android.app.Activity

/**
 * The Analytics Payload for statements about Android Activities.
 * @property activityName The name of the Android Activity. May not be available in every situation.
 * @property packageName The name of the package of that Android Activity. May not be available in every situation.
 * @property action The action attached to the Intent if it was started from there.
 * @property categories All categories of the Intent if it was started from there.
 */
data class ActivityPayload(
    val activityName: String?,
    val packageName: String?,
    val action: String?,
    val categories: Set<String>?
) : AnalyticsPayload {

    /**
     * Creates a [ActivityPayload] with data from an [Activity]
     * @param activity The activity instance as a source.
     * @return The new data object.
     */
    companion object {
        /**
         * Name and package come from the activity's own component name; action and categories
         * come from the starting intent and may each be null.
         */
        fun fromActivity(activity: Activity) = ActivityPayload(
            activityName = activity.componentName?.shortClassName,
            packageName = activity.componentName?.packageName,
            action = activity.intent.action,
            categories = activity.intent.categories
        )
    }

    /**
     * Returns a Map representation of the data by only including non null values.
     * @return A Map representation of the data and the most top level data for this analytics component.
     */
    override fun toMap(): LinkedHashMap<String, String?> {
        return LinkedHashMap<String, String?>().apply {
            // Null fields are left out entirely instead of being stored with a null value.
            activityName?.let { put("activityName", it) }
            packageName?.let { put("packageName", it) }
            action?.let { put("action", it) }
            // The set is flattened to one comma-joined string, e.g. {A, B} becomes "A,B", in the
            // set's iteration order.
            categories?.let { put("categories", it.joinToString(",")) }
        }
    }

    /**
     * Reusable string value that is the same for the analytically same data of the same class.
     */
    override val type: String
        get() = "activity"
}
