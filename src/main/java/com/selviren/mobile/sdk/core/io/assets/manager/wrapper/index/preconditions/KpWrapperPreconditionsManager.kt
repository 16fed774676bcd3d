/*
 * Manages the persisted KP wrapper preconditions asset. It gives the base AssetManager the asset
 * name, one shared PreconditionParser, and a reader and writer built on that parser. It also sets
 * the load event and error message values, then registers itself when constructed.
 */
package com.selviren.mobile.sdk.core.io.assets.manager.wrapper.index.preconditions

import com.selviren.mobile.sdk.core.analytics.Analytics.Event
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.io.assets.base.AssetManager
import com.selviren.mobile.sdk.core.io.assets.base.KlarnaAssetName
import com.selviren.mobile.sdk.core.io.assets.base.Precondition
import com.selviren.mobile.sdk.core.io.assets.parser.PreconditionParser
import com.selviren.mobile.sdk.core.io.assets.reader.AssetReader
import com.selviren.mobile.sdk.core.io.assets.reader.KpWrapperPreconditionReader
import com.selviren.mobile.sdk.core.io.assets.writer.AssetWriter
import com.selviren.mobile.sdk.core.io.assets.writer.KpWrapperPreconditionWriter

internal class KpWrapperPreconditionsManager(component: SdkComponent) : AssetManager<Precondition>(component) {

    override val assetName: KlarnaAssetName.KpWrapperPreconditions = KlarnaAssetName.KpWrapperPreconditions

    /**
     * Kotlin runs property initializers in declaration order, so this must stay above the writer
     * and reader, which both receive this parser and would get null if it came later.
     */
    override val parser: PreconditionParser = PreconditionParser(this)

    override val writer: AssetWriter<Precondition> = KpWrapperPreconditionWriter(this, parser, assetName)

    override val reader: AssetReader<Precondition> = KpWrapperPreconditionReader(this, parser, assetName)

    override val loadedEvent: Event = Event.LOADED_PERSISTED_KP_WRAPPER_PRECONDITION_SUCCESS

    override val loadErrorMessage: String = "failedToLoadPersistedKpWrapperPrecondition"

    companion object {
        internal var instance: KpWrapperPreconditionsManager? = null
    }

    /**
     * This runs after every property initializer above it, so AssetManager.initialize receives the
     * manager with its parser, writer and reader already set.
     */
    init {
        AssetManager.initialize(this)
    }
}
