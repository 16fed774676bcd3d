package com.selviren.mobile.sdk.core.util

/**
 * A parsed `data:` URI: the MIME type, the content after the comma, and whether that content is
 * Base64-encoded.
 */
class DataUri(val mimeType: String, data: String, isBase64: Boolean) {

    val content: String = data
    val base64: Boolean = isBase64

    /** The same as [content]. */
    val data: String
        get() = content

    /** The same as [base64]. */
    val isBase64: Boolean
        get() = base64

    override fun equals(other: Any?): Boolean =
        other is DataUri && other.mimeType == mimeType && other.content == content && other.base64 == base64

    override fun hashCode(): Int = (mimeType.hashCode() * 31 + content.hashCode()) * 31 + base64.hashCode()

    override fun toString(): String = "DataUri(mimeType=$mimeType, base64=$base64, length=${content.length})"
}
