package com.selviren.mobile.sdk.core.io.assets.parser

import com.selviren.mobile.sdk.core.di.SdkComponent

/** The parser of a text asset: the stored text is the value. */
class StringParser(parentComponent: SdkComponent?) : AssetParser<String>(parentComponent) {

    override fun parse(text: String): String = text

    override fun serialize(value: String): String = value
}
