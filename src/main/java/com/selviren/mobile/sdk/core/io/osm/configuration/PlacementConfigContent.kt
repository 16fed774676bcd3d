package com.selviren.mobile.sdk.core.io.osm.configuration

import com.google.gson.annotations.SerializedName

/** The nodes of a placement, in the order they are shown. */
data class PlacementConfigContent(
    @SerializedName("nodes") val nodes: MutableList<PlacementConfigNode>?
)
