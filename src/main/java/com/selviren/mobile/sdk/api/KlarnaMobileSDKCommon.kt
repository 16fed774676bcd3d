package com.selviren.mobile.sdk.api

import android.app.Application
import android.content.Context

/**
 * Process-wide state of the SDK: the application it runs in. A component records it from the
 * first context it is given.
 */
object KlarnaMobileSDKCommon {

    @Volatile
    private var application: Application? = null

    /** Records the application of [context], once. */
    @JvmStatic
    fun setApplication(context: Context?) {
        if (application == null) {
            application = context?.applicationContext as? Application
        }
    }

    @JvmStatic
    fun getApplication(): Application? = application

    @JvmStatic
    fun getContext(): Context? = application

    @JvmStatic
    fun getApplicationContext(): Context? = application?.applicationContext
}
