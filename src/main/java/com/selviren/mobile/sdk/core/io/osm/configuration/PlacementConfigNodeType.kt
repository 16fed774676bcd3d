package com.selviren.mobile.sdk.core.io.osm.configuration

/** The kinds of placement node; [toString] gives the form the service writes. */
enum class PlacementConfigNodeType(private val value: String) {
    TEXT("TEXT"),
    ACTION("ACTION"),
    IMAGE("IMAGE");

    override fun toString(): String = value
}
