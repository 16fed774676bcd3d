package com.selviren.mobile.sdk.core.io.assets.writer

import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.io.assets.base.KlarnaAssetName
import com.selviren.mobile.sdk.core.io.assets.parser.AssetParser
import com.selviren.mobile.sdk.core.log.logError
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate
import java.io.File
import java.io.IOException

/**
 * Persists an asset's value to its file in the app's files folder; a failure is logged with
 * [errorMessage].
 */
abstract class AssetWriter<T>(
    component: SdkComponent?,
    private val parser: AssetParser<T>,
    private val assetName: KlarnaAssetName
) : SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate(component)

    abstract val errorMessage: String

    /** Writes the value; false when there is no context, it cannot be serialized or written. */
    fun write(value: T): Boolean {
        val ctx = context ?: return false
        val text = parser.serialize(value)
        if (text == null) {
            logError(errorMessage)
            return false
        }
        return try {
            File(ctx.filesDir, assetName.fileName).writeText(text)
            true
        } catch (e: IOException) {
            logError("$errorMessage: ${e.message}")
            false
        }
    }
}
