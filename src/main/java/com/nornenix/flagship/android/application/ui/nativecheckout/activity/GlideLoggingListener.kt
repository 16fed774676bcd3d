/*
 * Logs the outcome of each Glide drawable load at error level under the "Glide" tag, recording
 * only the isFirstResource flag, and never consumes the event.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlideLoggingListener : RequestListener<Drawable?> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable?>,
        isFirstResource: Boolean
    ): Boolean {
        Log.e("Glide", "onLoadFailed: $isFirstResource")
        // Returning false lets Glide continue its own handling: the error placeholder on failure,
        // or setting the drawable on the target on success.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable?>?,
        source: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        Log.e("Glide", "onResourceReady: $isFirstResource")
        return false
    }
}
