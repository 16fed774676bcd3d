package com.selviren.mobile.sdk.api.osm

import com.selviren.mobile.sdk.KlarnaMobileSDKError

/** Hears how a render of an on-site messaging view ended: null when it rendered, else the error. */
interface RenderResult {
    fun onResult(error: KlarnaMobileSDKError?)
}
