package com.selviren.mobile.sdk.core.natives.permissions

/** Hears whether the permissions asked for were granted. */
fun interface PermissionsResultCallback {
    fun onResult(isGranted: Boolean)
}
