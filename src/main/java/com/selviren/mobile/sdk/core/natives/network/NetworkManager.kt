package com.selviren.mobile.sdk.core.natives.network

import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/** The HTTP client shared by the components of one SDK component tree. */
class NetworkManager(parentComponent: SdkComponent?) : SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate(parentComponent)

    /** The tree's client, built on first use. */
    val okHttpClient: OkHttpClient by lazy { createOkHttpClient(this) }

    fun getClient(): OkHttpClient = okHttpClient

    companion object {
        private const val TIMEOUT_SECONDS = 30L

        /** A client with the SDK's timeouts, for a component that has no network manager. */
        @JvmStatic
        fun createOkHttpClient(component: SdkComponent?): OkHttpClient =
            OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build()

        /** Same as [createOkHttpClient]. */
        @JvmStatic
        fun createHttpClient(component: SdkComponent?): OkHttpClient = createOkHttpClient(component)
    }
}
