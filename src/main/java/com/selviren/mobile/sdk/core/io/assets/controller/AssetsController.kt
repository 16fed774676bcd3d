package com.selviren.mobile.sdk.core.io.assets.controller

import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

/**
 * Prepares the assets (scripts, configuration) a component tree needs before its web content
 * runs. Subclasses load their own assets in [loadAssets]; [initialize] does it once.
 */
abstract class AssetsController(parentComponent: SdkComponent?) : SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate(parentComponent)

    @Volatile
    var isInitialized: Boolean = false
        private set

    /** Loads the tree's assets. */
    protected abstract fun loadAssets()

    /** Loads the assets the first time it is called; later calls do nothing. */
    @Synchronized
    fun initialize() {
        if (!isInitialized) {
            loadAssets()
            isInitialized = true
        }
    }
}
