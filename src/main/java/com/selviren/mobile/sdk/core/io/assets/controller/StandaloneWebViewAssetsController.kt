package com.selviren.mobile.sdk.core.io.assets.controller

import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.io.assets.manager.config.ConfigManager

/**
 * The assets of a standalone web view: the SDK configuration. The page the merchant loads brings
 * its own scripts, so nothing else is persisted.
 */
class StandaloneWebViewAssetsController(parentComponent: SdkComponent?) : AssetsController(parentComponent) {

    override fun loadAssets() {
        ConfigManager.getInstance(this)
    }
}
