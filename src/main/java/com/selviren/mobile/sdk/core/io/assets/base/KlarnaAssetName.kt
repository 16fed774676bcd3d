package com.selviren.mobile.sdk.core.io.assets.base

/**
 * An asset the SDK keeps: the file it is persisted to in the app's files folder, and the copy
 * bundled in the app's assets that is used until one has been persisted.
 */
sealed class KlarnaAssetName(val fileName: String, val assetPath: String) {

    /** The payments web wrapper script. */
    object KpWrapper : KlarnaAssetName("kp-wrapper.js", "selviren/kp-wrapper.js")

    /** The preconditions the persisted wrapper script must meet to be used. */
    object KpWrapperPreconditions : KlarnaAssetName("kp-wrapper-preconditions.json", "selviren/kp-wrapper-preconditions.json")

    override fun toString(): String = fileName
}
