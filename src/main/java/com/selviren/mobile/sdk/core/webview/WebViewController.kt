package com.selviren.mobile.sdk.core.webview

import com.selviren.mobile.sdk.core.natives.NativeComponents

/**
 * What a component tree knows about its SDK web app: whether it is available (loaded and
 * answering), and the views that show it.
 */
class WebViewController {

    @Volatile
    var isWebAppAvailable: Boolean = false
        private set

    @Volatile
    var components: NativeComponents? = null
        private set

    /** The web app is taken to be available until it is found otherwise. */
    fun markWebAppAvailable() {
        isWebAppAvailable = true
    }

    fun markWebAppUnavailable() {
        isWebAppAvailable = false
    }

    fun setComponents(components: NativeComponents) {
        this.components = components
    }
}
