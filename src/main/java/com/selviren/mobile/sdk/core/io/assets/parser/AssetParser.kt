package com.selviren.mobile.sdk.core.io.assets.parser

import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

/** Turns an asset's stored text into its value and back; null when the text or value cannot be converted. */
abstract class AssetParser<T>(parentComponent: SdkComponent?) : SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate(parentComponent)

    abstract fun parse(text: String): T?

    abstract fun serialize(value: T): String?
}
