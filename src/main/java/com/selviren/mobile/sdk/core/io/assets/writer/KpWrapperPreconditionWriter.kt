/*
 * Writes the KP wrapper preconditions asset. It hands the PreconditionParser and asset name
 * unchanged to AssetWriter and defines only the error message value for failed updates.
 */
package com.selviren.mobile.sdk.core.io.assets.writer

import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.io.assets.base.KlarnaAssetName
import com.selviren.mobile.sdk.core.io.assets.base.Precondition
import com.selviren.mobile.sdk.core.io.assets.parser.PreconditionParser

internal class KpWrapperPreconditionWriter(
    component: SdkComponent,
    parser: PreconditionParser,
    assetName: KlarnaAssetName.KpWrapperPreconditions
) : AssetWriter<Precondition>(component, parser, assetName) {

    override val errorMessage: String = "failedToUpdateKpWrapperPreconditions"
}
