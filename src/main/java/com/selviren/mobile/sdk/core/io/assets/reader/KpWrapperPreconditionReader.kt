/*
 * Reads the KP wrapper preconditions asset. It passes the PreconditionParser and asset name
 * unchanged to AssetReader and adds only two error message values, one for file failures and one
 * for asset failures.
 */
package com.selviren.mobile.sdk.core.io.assets.reader

import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.io.assets.base.KlarnaAssetName
import com.selviren.mobile.sdk.core.io.assets.base.Precondition
import com.selviren.mobile.sdk.core.io.assets.parser.PreconditionParser

internal class KpWrapperPreconditionReader(
    component: SdkComponent,
    parser: PreconditionParser,
    assetName: KlarnaAssetName.KpWrapperPreconditions
) : AssetReader<Precondition>(component, parser, assetName) {

    override val fileErrorMessage: String = "failedToReadKpWrapperPreconditionsFile"

    override val assetErrorMessage: String = "failedToReadKpWrapperPreconditionsAsset"
}
