/*
 * Handles challenge-request results and floating-button events through one shared instance, kept
 * in the companion with a logger and an optional CountDownTimer. getInstance must run first,
 * because it is the only code here that assigns logger, and the transaction callbacks dereference
 * logger with !!. onCReqError stops and clears the timer before it examines the error code.
 * serializeCameraSettings is a standalone helper that copies native camera settings into a new
 * i_2.
 */
package com.solretix.http

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import com.adobe.marketing.mobile.assurance.internal.ui.AssuranceActivity
import com.adobe.marketing.mobile.services.ui.common.AEPPresentable
import com.adobe.marketing.mobile.services.ui.floatingbutton.FloatingButtonPresentable
import com.adobe.marketing.mobile.services.ui.floatingbutton.b_2
import com.adobe.marketing.mobile.services.ui.m_2
import com.belritra.datacapture.core.common.geometry.a_2
import com.belritra.datacapture.core.internal.module.serialization.NativeEnumSerializer
import com.belritra.datacapture.core.internal.module.source.NativeCameraSettings
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.core.source.i_2
import creq.ErrorDetails
import creqerrors.ProtocolErrorDetails
import creqerrors.RuntimeErrorDetails
import json.JsonUtils
import logging.AssuranceLogger

class EmvTransactionHandler : EmvTransactionListener, b_2 {

    override fun onCReqSuccess(uiCustomization: setTransitionVisibility) {
        logger!!.i("EMVCoTransaction", "onCReqSuccess called")

        // The onCReqSuccess() value is checked only when CardinalConfigurationParameters returns
        // something other than Y or N, ignoring case; for example "y" skips the check while "X"
        // reaches it.
        if (!uiCustomization.CardinalConfigurationParameters()
                .equals("Y", ignoreCase = true) && !uiCustomization.CardinalConfigurationParameters()
                .equals("N", ignoreCase = true)
        ) {
            if (uiCustomization.onCReqSuccess()
                    .equals("N", ignoreCase = true)
            ) {
                throw NullPointerException()
            }
        }

        cancelTransactionTimer()
        logger!!.i("EMVCoTransaction", "Transaction Timer ended")
        throw NullPointerException()
    }

    override fun onCReqError(errorCode: String, errorDetails: ErrorDetails) {
        logger!!.i("EMVCoTransaction", "onCReqError called")
        // The timer is cancelled before the code comparisons, so every error branch below sees it
        // already cleared.
        cancelTransactionTimer()
        logger!!.i("EMVCoTransaction", "Transaction Timer ended")
        // Codes are compared case-sensitively, so "protocolerror" falls through to the final
        // branch; each cast throws ClassCastException when the details object does not match its
        // code.
        if (errorCode == "ProtocolError") {
            errorDetails as ProtocolErrorDetails
            throw NullPointerException()
        }
        if (errorCode == "RunTimeError") {
            errorDetails as RuntimeErrorDetails
            throw NullPointerException()
        }
        // "TimeOutError", "CancelTimeout" and any other code end the same way
        throw NullPointerException()
    }

    override fun d(presentable: FloatingButtonPresentable) {
        // The intent is built and started only when a context exists.
        val context: Context? = com.adobe.marketing.mobile.AnalyticsCore.application()
        if (context != null) {
            val intent = Intent(context, AssuranceActivity::class.java)
            // NEW_TASK is required to start an activity from an application context rather than
            // from an activity; REORDER_TO_FRONT brings an already running Assurance activity
            // forward instead of adding another, and NO_ANIMATION suppresses the transition.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } else {
            AssuranceLogger.log(
                "Assurance", "AssuranceFloatingButton",
                "Failed to launch Assurance activity on floating button tap. Host application is null"
            )
        }
    }

    override fun f(presentable: FloatingButtonPresentable) {
    }

    override fun b(presentable: AEPPresentable) {
    }

    override fun h(presentable: AEPPresentable, reason: m_2) {
    }

    override fun e(presentable: AEPPresentable) {
    }

    override fun g(presentable: AEPPresentable) {
    }

    companion object {
        /**
         * Assigned once by getInstance and not cleared anywhere in this class.
         */
        @JvmField
        var instance: EmvTransactionHandler? = null

        @JvmField
        var transactionTimer: CountDownTimer? = null

        /**
         * Reassigned on every getInstance call, not only the first.
         */
        @JvmField
        var logger: SdkLogger? = null

        // Creates the shared handler on the first call
        @JvmStatic
        @Synchronized
        fun getInstance() {
            // The method is synchronized on the companion, so the null check and the creation
            // cannot interleave between threads and only one handler is built; it returns nothing,
            // so callers read instance afterwards.
            logger = SdkLogger.getInstance()
            logger!!.i("EMVCoTransaction", "getInstance called")
            if (instance == null) {
                instance =
                    EmvTransactionHandler()
                logger!!.i("EMVCoTransaction", "Instance created")
            }
        }

        /**
         * Settings are copied in a fixed order: typed values go into fields a to f, named settings
         * go through c under string keys, then camera properties, then focus properties, and
         * preferredFrameRateRange comes last.
         */
        @JvmStatic
        fun serializeCameraSettings(source: NativeCameraSettings): i_2 {
            val openSilentAudio = i_2()
            openSilentAudio.a = source.getPreferredResolution()
            openSilentAudio.b = source.getZoomFactor()
            openSilentAudio.c = source.getZoomGestureZoomFactor()
            openSilentAudio.f = source.getFocus().getShouldPreferSmoothAutoFocus()
            // The e entry is added only when smooth autofocus is preferred; otherwise e gets no
            // macroAutofocusMode key here.
            if (openSilentAudio.f) openSilentAudio.e["macroAutofocusMode"] = "off"
            openSilentAudio.d = source.getFocus().focusGestureStrategy
            openSilentAudio.c("api", source.api)
            openSilentAudio.c("usesApi2Features", source.usesCameraApi2Features)
            openSilentAudio.c("manualLensPosition", source.getFocus().manualLensPosition)
            openSilentAudio.c(
                "overwriteWithHighestResolution",
                source.overwriteWithHighestResolution
            )
            openSilentAudio.c("exposureTargetBias", source.exposureTargetBias)
            openSilentAudio.c("maxFrameRate", source.getMaxFrameRate())
            openSilentAudio.c("minFrameRate", source.getMinFrameRate())
            openSilentAudio.c("colorCorrection", source.colorCorrection)
            openSilentAudio.c("toneMappingCurve", source.toneMappingCurve)
            openSilentAudio.c("edgeEnhancementMode", source.edgeEnhancementMode)
            openSilentAudio.c("noiseReductionMode", source.noiseReductionMode)
            openSilentAudio.c(
                "focusStrategy",
                NativeEnumSerializer.focusStrategyToString(source.getFocus().getSelectedFocusStrategy())
            )
            openSilentAudio.c(
                "regionStrategy",
                NativeEnumSerializer.regionStrategyToString(source.regionControlStrategy)
            )
            openSilentAudio.c(
                "preferredAspectRatio",
                NativeEnumSerializer.videoAspectRatioToString(source.preferredAspectRatio)
            )
            openSilentAudio.c(
                "enableSensorPixelModeMaximumResolution",
                source.enableSensorPixelModeMaximumResolution
            )
            if (source.getArbitraryVideoResolution() != null) {
                openSilentAudio.c(
                    "arbitraryVideoResolution",
                    a_2.a(source.getArbitraryVideoResolution())
                )
            }
            val properties: NativeJsonValue? = source.properties
            if (properties != null) {
                // The native JSON is turned into text and parsed again. A top-level value that is
                // not an object makes the as? cast give null, so nothing is copied, and each key
                // must be a String or its cast throws.
                val rawJson = properties.toString()
                val properties: Map<*, *>? = JsonUtils.parse(rawJson) as? Map<*, *>
                if (properties != null) {
                    for ((key, value) in properties) {
                        openSilentAudio.c(key as String, value)
                    }
                }
            }
            // Focus properties go through the same steps after the camera properties, so a key
            // present in both is passed to c twice, with the focus value last.
            val focusProperties: NativeJsonValue? = source.getFocus().properties
            if (focusProperties != null) {
                val rawJson = focusProperties.toString()
                val properties: Map<*, *>? = JsonUtils.parse(rawJson) as? Map<*, *>
                if (properties != null) {
                    for ((key, value) in properties) {
                        openSilentAudio.c(key as String, value)
                    }
                }
            }
            openSilentAudio.c("preferredFrameRateRange", source.preferredFrameRateRange)
            return openSilentAudio
        }

        @JvmStatic
        fun cancelTransactionTimer() {
            // The null check lets the method run when no timer was started, and clearing the field
            // afterwards makes a second call do nothing.
            if (transactionTimer != null) {
                transactionTimer!!.cancel()
                transactionTimer = null
            }
        }
    }
}
