package com.selviren.mobile.sdk.core.io.assets.reader

import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.io.assets.base.KlarnaAssetName
import com.selviren.mobile.sdk.core.io.assets.parser.AssetParser
import com.selviren.mobile.sdk.core.log.logError
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate
import java.io.File
import java.io.IOException

/**
 * Reads an asset: the copy persisted in the app's files folder, or else the copy bundled in the
 * app's assets. A failure is logged with [fileErrorMessage] or [assetErrorMessage] and gives null.
 */
abstract class AssetReader<T>(
    component: SdkComponent?,
    private val parser: AssetParser<T>,
    private val assetName: KlarnaAssetName
) : SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate(component)

    abstract val fileErrorMessage: String

    abstract val assetErrorMessage: String

    /** The persisted value, or null when there is none or it cannot be read. */
    fun readFile(): T? {
        val ctx = context ?: return null
        val file = File(ctx.filesDir, assetName.fileName)
        if (!file.exists()) return null
        return try {
            parser.parse(file.readText())
        } catch (e: IOException) {
            logError("$fileErrorMessage: ${e.message}")
            null
        }
    }

    /** The bundled value, or null when the app has none or it cannot be read. */
    fun readAsset(): T? {
        val ctx = context ?: return null
        return try {
            ctx.assets.open(assetName.assetPath).bufferedReader().use { parser.parse(it.readText()) }
        } catch (e: IOException) {
            logError("$assetErrorMessage: ${e.message}")
            null
        }
    }

    /** The persisted value, else the bundled one. */
    fun read(): T? = readFile() ?: readAsset()
}
