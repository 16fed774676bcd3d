package com.selviren.mobile.sdk.core.io.osm.configuration

import com.google.gson.annotations.SerializedName

/**
 * One node of a placement: its [type] and [name] (the wire forms of [PlacementConfigNodeType] and
 * [PlacementConfigNodeName]), the text of a text node, the label and address of an action, and the
 * address and alternative text of an image.
 */
data class PlacementConfigNode(
    @SerializedName("type") val type: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("alt") val alt: String?
)
