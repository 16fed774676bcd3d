package app.auth

import android.content.Context

import com.paypal.android.platform.authsdk.authcommon.model.BasePreferences

/** Preferences to store refresh token information.
 */
class RefreshTokenPreferences(context: Context) : BasePreferences(
    context,
    "com.paypal.android.authcore.refreshToken"
)
