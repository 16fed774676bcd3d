package com.selviren.mobile.sdk.core.communication.constants

/**
 * Sources that can cause the internal browser to be hidden.
 */
internal enum class InternalBrowserHideSource(val value: String) {
    /**
     * value is the string form; renaming a constant leaves it unchanged.
     */
    COMPONENT("component"),
    USER("user"),
    HIDE_ON_URL("hideOnUrl")
}
