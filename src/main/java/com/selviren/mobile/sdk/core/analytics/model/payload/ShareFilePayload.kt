package com.selviren.mobile.sdk.core.analytics.model.payload

import com.selviren.mobile.sdk.core.util.DataUri

/**
 * The Analytics Payload for statements about Share Files.
 * @property fileName The name of the file.
 * @property dataUri The data of the file in URI form (parsed).
 * @property dataUriRawValue The data of the file in URI form (raw).
 */
data class ShareFilePayload(
    val fileName: String?,
    val dataUri: DataUri?,
    val dataUriRawValue: String?
) : AnalyticsPayload {

    companion object {}

    /**
     * Returns a Map representation of the data by only including non null values.
     * @return A Map representation of the data.
     */
    override fun toMap(): LinkedHashMap<String, String?> {
        return LinkedHashMap<String, String?>().apply {
            // Each field is added only when non-null, so absent values produce no key at all.
            fileName?.let { put("fileName", it) }
            dataUri?.let { dataUri ->
                put("mimeType", dataUri.mimeType)
                put("base64", dataUri.base64.toString())
                // Only the first 30 characters of the content and of the raw URI are recorded, so
                // a large file body never enters the map.
                put("content", dataUri.content.take(30))
            }
            dataUriRawValue?.let {
                put("dataUri", it.take(30))
            }
        }
    }

    /**
     * Reusable string value that is the same for the analytically same data of the same class.
     */
    override val type: String
        get() = "shareFile"
}
