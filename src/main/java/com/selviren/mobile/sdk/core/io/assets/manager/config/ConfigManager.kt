package com.selviren.mobile.sdk.core.io.assets.manager.config

import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate
import org.json.JSONObject

/**
 * The SDK configuration shared by every component tree of the process: the latest configuration
 * document received, as JSON, or null while none has been received.
 */
class ConfigManager private constructor(parentComponent: SdkComponent?) : SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate(parentComponent)

    @Volatile
    var configuration: JSONObject? = null
        private set

    /** Replaces the configuration with a newly received document. */
    fun update(configuration: JSONObject) {
        this.configuration = configuration
    }

    companion object {
        @Volatile
        private var instance: ConfigManager? = null

        /** The process's configuration manager, made on first use for the given component tree. */
        @JvmStatic
        fun getInstance(component: SdkComponent?): ConfigManager =
            instance ?: synchronized(this) {
                instance ?: ConfigManager(component).also { instance = it }
            }
    }
}
