/*
 * A single shared callback for NativeCameraCaptureParameters that takes the parameters and does
 * nothing with them.
 */
package com.belritra.datacapture.core.internal.sdk.extensions

import com.belritra.datacapture.core.internal.sdk.source.NativeCameraCaptureParameters

internal object CameraCaptureParametersNoOp : (NativeCameraCaptureParameters) -> Unit {
    override fun invoke(parameters: NativeCameraCaptureParameters) {}
}
