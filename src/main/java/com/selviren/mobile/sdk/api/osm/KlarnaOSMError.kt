package com.selviren.mobile.sdk.api.osm

import com.selviren.mobile.sdk.KlarnaMobileSDKError

/** Why an on-site messaging view could not render. */
class KlarnaOSMError(
    name: String,
    message: String,
    isFatal: Boolean,
    sessionId: String?
) : KlarnaMobileSDKError(name, message, isFatal, sessionId)
