/*
 * Writes the KP wrapper String asset, passing its StringParser and asset name to AssetWriter and
 * adding only the update error message value.
 */
package com.selviren.mobile.sdk.core.io.assets.writer

import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.io.assets.base.KlarnaAssetName
import com.selviren.mobile.sdk.core.io.assets.parser.StringParser

internal class KpWrapperWriter(component: SdkComponent, parser: StringParser, assetName: KlarnaAssetName.KpWrapper) :
    AssetWriter<String>(component, parser, assetName) {

    override val errorMessage: String = "failedToUpdateKpWrapper"
}
