package com.selviren.mobile.sdk.core.io.osm.configuration

import com.google.gson.annotations.SerializedName

/**
 * An on-site messaging placement as the messaging service sends it: the nodes to show, and the
 * address to call once it has been shown (null when there is none).
 */
data class PlacementConfig(
    @SerializedName("content") val content: PlacementConfigContent?,
    @SerializedName("impression_url") val impressionUrl: String?
)
