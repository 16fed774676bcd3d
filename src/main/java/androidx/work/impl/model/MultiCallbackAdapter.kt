package androidx.work.impl.model

import com.android.volley.Response
import com.android.volley.VolleyError
import com.lorrovia.sdk.ixrarex.Logger

// kind selected which mapping apply() performed; that branch and the others below are left out.
// apply() was androidx work's WorkSpec list mapping and Firebase In-App Messaging's byte transform,
// fromBundle ExoPlayer's Bundleable creator, then() Firebase Remote Config's fetch continuation and
// onNegativeClick the PayPal checkout SDK's dialog preset.
class MultiCallbackAdapter(@JvmField val kind: Int) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        // The error is only logged and nothing is retried.
        Logger.Companion.logError(error.localizedMessage + "error loading image ")
    }
}
