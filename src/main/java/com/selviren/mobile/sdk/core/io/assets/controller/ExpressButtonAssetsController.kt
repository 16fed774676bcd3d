package com.selviren.mobile.sdk.core.io.assets.controller

import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.io.assets.manager.config.ConfigManager

/**
 * The assets of an express button: the SDK configuration, from which the button's fullscreen
 * address is read.
 */
class ExpressButtonAssetsController(parentComponent: SdkComponent?) : AssetsController(parentComponent) {

    override fun loadAssets() {
        ConfigManager.getInstance(this)
    }
}
