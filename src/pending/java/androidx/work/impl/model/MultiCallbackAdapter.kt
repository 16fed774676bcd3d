package androidx.work.impl.model

import android.os.Bundle

import androidx.arch.core.util.Function

import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.exoplayer2.Bundleable
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.paypal.pyplcheckout.ui.utils.DialogMaker
import com.paypal.pyplcheckout.ui.utils.DialogPresets
import com.lorrovia.sdk.ixrarex.Logger

import transform.ResultListener

import preconditions.Assertions

import sorting.BundleKeys

// kind selects which mapping apply() performs
class MultiCallbackAdapter(@JvmField val kind: Int) : Function<Any?, Any?>, Bundleable.Creator<Bundleable>,
    ResultListener, SuccessContinuation<Any?, Any?>,
    DialogMaker.NegativeClickListener, Response.ErrorListener {

    /**
     * kind 0 maps a List and any other value maps a ByteArray. The cast throws ClassCastException
     * if value has a different type.
     */
    override fun apply(value: Any?): Any? = when (kind) {
        0 -> WorkSpec.mapList(value as List<*>)
        else -> TransportClientModule.transformBytes(value as ByteArray)
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        // A missing type or language index reads as -1, so the check below rejects it.
        val type = bundle.getInt(BundleKeys.BundleRange.keyForField(0), -1)
        val counts = bundle.getIntArray(BundleKeys.BundleRange.keyForField(1))
        val languageIndex = bundle.getInt(BundleKeys.BundleRange.keyForField(2), -1)
        // The check does not cover counts. A missing counts array passes here and then fails with
        // a NullPointerException on the next line.
        Assertions.checkArgument(type >= 0 && languageIndex >= 0)
        return BundleKeys.BundleRange(type, languageIndex, counts!!)
    }

    override fun onErrorResponse(error: VolleyError) {
        // The error is only logged and nothing is retried.
        Logger.Companion.logError(error.localizedMessage + "error loading image ")
    }

    override fun onNegativeClick(dialogMaker: DialogMaker) {
        DialogPresets.handleNegativeClick(dialogMaker)
    }

    override fun then(response: Any?): Task<Any?> =
        FirebaseRemoteConfig.onFetchResponse(response as ConfigFetchHandler.FetchResponse)
}
