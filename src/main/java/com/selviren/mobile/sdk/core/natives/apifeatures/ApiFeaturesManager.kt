package com.selviren.mobile.sdk.core.natives.apifeatures

import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

/** The API features (name to version) the SDK's web content supports for a component tree. */
class ApiFeaturesManager(parentComponent: SdkComponent?) : SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate(parentComponent)

    private val features = mutableMapOf<String, Int>()

    @Synchronized
    fun setFeature(name: String, version: Int) {
        features[name] = version
    }

    /** Whether the feature is supported in at least the given version. */
    @Synchronized
    fun isSupported(name: String, minVersion: Int = 1): Boolean = (features[name] ?: 0) >= minVersion
}
