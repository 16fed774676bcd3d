package com.selviren.mobile.sdk.core.io.assets.controller

import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.io.assets.manager.wrapper.index.preconditions.KpWrapperPreconditionsManager

/**
 * The assets of a hybrid integration: the persisted preconditions of the payments wrapper, loaded
 * once per process.
 */
class HybridAssetsController(parentComponent: SdkComponent?) : AssetsController(parentComponent) {

    override fun loadAssets() {
        if (KpWrapperPreconditionsManager.instance == null) {
            KpWrapperPreconditionsManager.instance = KpWrapperPreconditionsManager(this)
        }
    }
}
