package com.selviren.mobile.sdk.core.io.configuration.model

/** Names the SDK looks up in its configuration file. */
object ConfigConstants {
    object UrlNames {
        /** Named lists of API endpoints. */
        object APIs {
            const val OSMPlacement = "osmPlacement"
            const val KlarnaSignInIdentityProvider = "klarnaSignInIdentityProvider"
        }

        /** Named lists of asset addresses. */
        object Assets {
            const val ExpressButtonFullscreen = "expressButtonFullscreen"
        }
    }
}
