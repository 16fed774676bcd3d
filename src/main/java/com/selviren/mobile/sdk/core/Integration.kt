package com.selviren.mobile.sdk.core

/** Which kind of SDK integration a component tree belongs to; each has the name it reports under. */
sealed class Integration(val name: String) {
    object SignInButton : Integration("signInButton")
    object ExpressButton : Integration("expressButton")
    object StandaloneWebView : Integration("standaloneWebView")

    /** The hybrid (merchant web view) integration; [isDeprecated] when set up through the older entry point. */
    class Hybrid(val isDeprecated: Boolean) : Integration("hybrid")

    override fun toString(): String = name
}
