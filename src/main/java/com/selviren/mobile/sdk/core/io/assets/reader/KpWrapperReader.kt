/*
 * Reads the KP wrapper asset as a String. It passes its StringParser and asset name straight to
 * AssetReader and adds only the file and asset error message values.
 */
package com.selviren.mobile.sdk.core.io.assets.reader

import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.io.assets.base.KlarnaAssetName
import com.selviren.mobile.sdk.core.io.assets.parser.StringParser

internal class KpWrapperReader(
    component: SdkComponent,
    parser: StringParser,
    assetName: KlarnaAssetName.KpWrapper
) : AssetReader<String>(component, parser, assetName) {

    override val fileErrorMessage: String = "failedToReadKpWrapperFile"

    override val assetErrorMessage: String = "failedToReadKpWrapperAsset"
}
