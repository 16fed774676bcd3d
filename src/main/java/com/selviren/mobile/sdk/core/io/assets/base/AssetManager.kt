package com.selviren.mobile.sdk.core.io.assets.base

import com.selviren.mobile.sdk.core.analytics.Analytics
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.di.createAnalyticsEvent
import com.selviren.mobile.sdk.core.di.sendAnalyticsEvent
import com.selviren.mobile.sdk.core.io.assets.parser.AssetParser
import com.selviren.mobile.sdk.core.io.assets.reader.AssetReader
import com.selviren.mobile.sdk.core.io.assets.writer.AssetWriter
import com.selviren.mobile.sdk.core.log.logError
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

/**
 * Keeps one asset in memory: loaded through its [reader] when the manager is initialized, and
 * replaced (and persisted through its [writer]) when a newer value arrives.
 */
abstract class AssetManager<T>(component: SdkComponent?) : SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate(component)

    abstract val assetName: KlarnaAssetName
    abstract val parser: AssetParser<T>
    abstract val writer: AssetWriter<T>
    abstract val reader: AssetReader<T>
    abstract val loadedEvent: Analytics.Event
    abstract val loadErrorMessage: String

    @Volatile
    var asset: T? = null
        private set

    /** Replaces the asset and persists it; false when it could not be persisted. */
    fun update(value: T): Boolean {
        asset = value
        return writer.write(value)
    }

    companion object {
        /** Loads the manager's asset; a missing asset is logged with its load error message. */
        @JvmStatic
        fun <T> initialize(manager: AssetManager<T>) {
            val value = manager.reader.read()
            if (value == null) {
                manager.logError(manager.loadErrorMessage)
            } else {
                manager.asset = value
                manager.sendAnalyticsEvent(createAnalyticsEvent(manager.loadedEvent))
            }
        }

        /** The asset the manager holds, or null. */
        @JvmStatic
        fun <T> getAsset(manager: AssetManager<T>): T? = manager.asset
    }
}
