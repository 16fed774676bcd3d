package com.selviren.mobile.sdk.core.io.osm.configuration

/** The roles a placement node plays; [toString] gives the form the service writes. */
enum class PlacementConfigNodeName(private val value: String) {
    TEXT_MAIN("TEXT_MAIN"),
    TEXT_LEGAL("TEXT_LEGAL"),
    ACTION_LEARN_MORE("ACTION_LEARN_MORE"),
    ACTION_PREQUALIFY("ACTION_PREQUALIFY"),
    KLARNA_BADGE("KLARNA_BADGE"),
    KLARNA_LOGO("KLARNA_LOGO");

    override fun toString(): String = value
}
