package com.selviren.mobile.sdk.core.natives.experiments

import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

/** The experiments (name to variant) the SDK's web content has reported for a component tree. */
class ExperimentsManager(parentComponent: SdkComponent?) : SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate(parentComponent)

    private val experiments = mutableMapOf<String, String>()

    @Synchronized
    fun setExperiment(name: String, variant: String) {
        experiments[name] = variant
    }

    /** The variant of the experiment, or null when it is not running. */
    @Synchronized
    fun getVariant(name: String): String? = experiments[name]
}
