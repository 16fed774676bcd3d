package com.selviren.mobile.sdk.core.io.assets.controller

import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.io.assets.manager.config.ConfigManager

/**
 * The assets of a sign-in button: the SDK configuration, whose endpoints the sign-in flow reads.
 * The sign-in flow itself needs no persisted scripts.
 */
class KlarnaSignInAssetsController(parentComponent: SdkComponent?) : AssetsController(parentComponent) {

    override fun loadAssets() {
        // Makes sure the process's configuration manager exists for this tree.
        ConfigManager.getInstance(this)
    }
}
