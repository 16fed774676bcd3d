/*
 * Adapts a native camera object to the a_2 interface by forwarding position, state, torch and
 * settings calls to it. Each constructor stores its argument in nativeSource and a view derived
 * from it in nativeFrameSource, and neither field changes afterwards. The methods reach the native
 * object by casting one of these fields on every call. State, torch and settings changes run
 * asynchronously; applyTorchStateFuture, switchToDesiredStateFuture and applySettings return a
 * NativeWrappedFuture to the caller. applySettings fills most NativeCameraSettings fields from
 * keyed lookups, with a typed fallback for each.
 */
package com.belritra.datacapture.barcode.pick.ui

import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeBarcodePickViewHighlightStyleRectangularWithIcons
import com.belritra.datacapture.core.common.geometry.Size2
import com.belritra.datacapture.core.internal.module.serialization.NativeEnumSerializer
import com.belritra.datacapture.core.internal.module.source.NativeEdgeEnhancement
import com.belritra.datacapture.core.internal.module.source.NativeFrameSource
import com.belritra.datacapture.core.internal.module.source.NativeNoiseReduction
import com.belritra.datacapture.core.internal.module.source.NativePreferredFrameRateRange
import com.belritra.datacapture.core.internal.module.source.NativeTonemapCurve
import com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedFuture
import com.belritra.datacapture.core.internal.sdk.extensions.h_2
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.core.internal.sdk.source.NativeAndroidCamera
import com.belritra.datacapture.core.jd_2
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.core.source.TorchState
import com.belritra.datacapture.core.source.a_2
import com.belritra.datacapture.core.source.i_2
import json.JsonConverter
import org.json.JSONObject
import app.typed.TypedHolder

class AndroidCameraProxy : a_2 {

    /**
     * Typed as Any so either constructor's argument fits; every use casts it back to the type it
     * needs.
     */
    @JvmField
    val nativeSource: Any
    /**
     * Set once from nativeSource through asFrameSource or asHighlightStyle, and cast to
     * NativeFrameSource by b().
     */
    @JvmField
    val nativeFrameSource: Any

    constructor(belritraFrameSource: NativeAndroidCamera) {
        nativeSource = belritraFrameSource
        nativeFrameSource = belritraFrameSource.asFrameSource()
    }

    constructor(frameSource: NativeBarcodePickViewHighlightStyleRectangularWithIcons) {
        nativeSource = frameSource
        nativeFrameSource = frameSource.asHighlightStyle()
    }

    /**
     * The cast throws ClassCastException unless nativeSource holds a NativeAndroidCamera;
     * getPosition, d, f and the torch, state and settings methods rely on the same cast.
     */
    override fun a(): NativeAndroidCamera {
        return nativeSource as NativeAndroidCamera
    }

    override fun b(): NativeFrameSource {
        return nativeFrameSource as NativeFrameSource
    }

    override fun getPosition(): CameraPosition = (nativeSource as NativeAndroidCamera).position

    override fun d(): FrameSourceState = (nativeSource as NativeAndroidCamera).currentState

    /**
     * The switch starts whether or not a handler is given; a non-null handler is wrapped in h_2
     * and chained with then, and the future itself is not returned.
     */
    override fun c(desiredState: FrameSourceState, completionHandler: TypedHolder?) {
        val future = switchToDesiredStateFuture(desiredState)
        if (completionHandler != null) {
            future.then(h_2(completionHandler))
        }
    }

    override fun f(): Boolean = (nativeSource as NativeAndroidCamera).isTorchAvailable

    /**
     * Starts the torch change and drops the async result, so callers cannot wait on it;
     * applyTorchStateFuture returns it instead.
     */
    fun applyTorchState(
        torchState: TorchState
    ) {
        (nativeSource as NativeAndroidCamera).applyTorchStateAsync(torchState)
    }

    fun applyTorchStateFuture(torchState: TorchState): NativeWrappedFuture {
        val camera = nativeSource as NativeAndroidCamera
        return camera.applyTorchStateAsyncWrapped(torchState)
    }

    fun switchToDesiredStateFuture(desiredState: FrameSourceState): NativeWrappedFuture {
        val camera = nativeSource as NativeAndroidCamera
        return camera.switchToDesiredStateAsyncAndroid(desiredState)
    }

    // Builds the native camera settings, using defaults for properties that are not set, and applies them.
    fun applySettings(settings: i_2): NativeWrappedFuture {
        // Entries of settings.e whose key appears in jd_2.a are left out before the remaining
        // properties are serialized to JSON.
        val formattedProperties = settings.e.filter {
            !jd_2.a.contains(it.key)
        }
        // The cast throws ClassCastException if the converter returns anything other than a
        // JSONObject.
        val json = JsonConverter.jsonObjectFromObject(formattedProperties) as JSONObject
        val jsonStr = json.toString(0)
        val jsonValue = NativeJsonValue.fromString(jsonStr)
        // The as? casts never throw: a missing value or one of another type gives the fallback.
        // For example, a Long 2L under "api" fails the Int cast, so api becomes 0.
        val api = settings.b("api") as? Int ?: 0
        val usesApi2Features = settings.b("usesApi2Features") as? Boolean ?: false

        val overwriteWithHighestResolution = settings.b("overwriteWithHighestResolution") as? Boolean ?: false
        val exposureTargetBias = settings.a("exposureTargetBias") ?: 0F
        // Unlike the other flags read here, colorCorrection falls back to true.
        val colorCorrection = settings.b("colorCorrection") as? Boolean ?: true
        val toneMappingCurve = settings.b("toneMappingCurve") as? NativeTonemapCurve ?: NativeTonemapCurve.NONE
        val noiseReductionMode = (settings.b("noiseReductionMode") as? NativeNoiseReduction) ?: NativeNoiseReduction.OFF
        val edgeEnhancementMode = settings.b("edgeEnhancementMode") as? NativeEdgeEnhancement ?: NativeEdgeEnhancement.OFF
        // When no String is found, the DEFAULT strategy is serialized and parsed straight back, so
        // both paths produce the value through regionStrategyFromJsonString.
        val regionStrategy = com.belritra.datacapture.core.internal.module.serialization
            .NativeEnumDeserializer
            .regionStrategyFromJsonString(
                settings.b("regionStrategy") as? String
                    ?: com.belritra.datacapture.core.internal.module.serialization
                        .NativeEnumSerializer
                        .regionStrategyToString(
                            com.belritra.datacapture.core.internal.module.source.NativeRegionStrategy.DEFAULT
                        )
            )
        // Uses the same round trip as regionStrategy, but reads the key preferredAspectRatio and
        // falls back to AUTO.
        val preferredVideoAspectRatio = com.belritra.datacapture.core.internal.module.serialization
            .NativeEnumDeserializer
            .videoAspectRatioFromJsonString(
                settings.b("preferredAspectRatio") as? String
                    ?: com.belritra.datacapture.core.internal.module.serialization
                        .NativeEnumSerializer
                        .videoAspectRatioToString(
                            com.belritra.datacapture.core.internal.module.source.NativeVideoAspectRatio.AUTO
                        )
            )

        // Only a String value is parsed; anything else leaves this null. The text must be a JSON
        // object with numeric width and height, otherwise JSONObject or getDouble throws
        // JSONException. For example, {"width":1920,"height":1080} gives Size2(1920f, 1080f).
        val arbitraryVideoResolution = (settings.b("arbitraryVideoResolution") as? String)?.let {
            val videoResolution = JSONObject(it)
            Size2(
                videoResolution.getDouble("width").toFloat(),
                videoResolution.getDouble("height").toFloat()
            )
        }
        val closestResolutionTo12MPForFourToThreeAspectRatio = settings.b("closestResolutionTo12MPForFourToThreeAspectRatio") as? Boolean
            ?: false
        val enableSensorPixelModeMaximumResolution = settings.b("enableSensorPixelModeMaximumResolution") as? Boolean
            ?: false
        // Has no default, so a missing value or one of another type is passed on as null.
        val preferredFrameRateRange: NativePreferredFrameRateRange? =
            settings.b("preferredFrameRateRange") as? NativePreferredFrameRateRange

        // The arguments are positional, and the inline comments name each slot. The frame-rate
        // fallbacks are 15F and 30F, manualLensPosition falls back to -1F, and focusStrategy makes
        // the same round trip from AUTO. focusCheckInterval is fixed at 1F, and the same jsonValue
        // fills both floatWithJsonParams slots. The future is returned without being waited on.
        return (nativeSource as NativeAndroidCamera).applySettingsAsyncAndroid(
            com.belritra.datacapture.core.internal.module.source.NativeCameraSettings(
                /* preferredVideoResolution = */ settings.a,
                /* minFrameRate = */ settings.a("minFrameRate") ?: 15F,
                /* maxFrameRate = */ settings.a("maxFrameRate") ?: 30F,
                /* zoomFactor = */ settings.b,
                /* zoomGestureEnabled = */ settings.c,
                /* focusSettings = */
                com.belritra.datacapture.core.internal.module.source.NativeFocusSettings(
                    /* manualLensPosition = */ settings.a("manualLensPosition") ?: -1F,
                    /* strategy = */
                    com.belritra.datacapture.core.internal.module.serialization
                        .NativeEnumDeserializer
                        .focusStrategyFromJsonString(
                            settings.b("focusStrategy") as? String
                                ?: NativeEnumSerializer
                                    .focusStrategyToString(
                                        com.belritra.datacapture.core.internal.module.source.NativeFocusStrategy.AUTO
                                    )
                        ),
                    /* shouldPreferSmoothAutoFocus = */ settings.f,
                    /* floatWithJsonParams = */ jsonValue,
                    /* floatIsNil = */ null,
                    /* focusGestureStrategy = */ settings.d,
                ),
                /* api = */ api,
                /* usesApi2Features = */ usesApi2Features,
                /* overwriteWithHighestResolution = */ overwriteWithHighestResolution,
                /* exposureTargetBias = */ exposureTargetBias,
                /* colorCorrection = */ colorCorrection,
                /* toneMappingCurve = */ toneMappingCurve,
                /* noiseReductionMode = */ noiseReductionMode,
                /* edgeEnhancementMode = */ edgeEnhancementMode,
                /* regionStrategy = */ regionStrategy,
                /* focusCheckInterval = */ 1F,
                /* preferredVideoAspectRatio = */ preferredVideoAspectRatio,
                /* arbitraryVideoResolution = */ arbitraryVideoResolution,
                /* closestResolutionTo12MPForFourToThreeAspectRatio = */ closestResolutionTo12MPForFourToThreeAspectRatio,
                /* enableSensorPixelModeMaximumResolution  = */ enableSensorPixelModeMaximumResolution,
                /* floatWithJsonParams = */ jsonValue,
                /* preferredFrameRateRange = */ preferredFrameRateRange
            )
        )
    }
}
