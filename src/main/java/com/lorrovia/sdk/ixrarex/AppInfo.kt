package com.lorrovia.sdk.ixrarex

import android.content.Context
import android.os.Build

/** The app and device that campaigns are checked against: the app's package and version, and the OS version. */
data class AppInfo(
    val packageName: String,
    val appVersion: String,
    val osVersion: String
) {
    companion object {
        /** The values of the running app; the version is "" when the package manager cannot tell. */
        @JvmStatic
        fun fromContext(context: Context): AppInfo {
            val version = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            } catch (e: Exception) {
                ""
            }
            return AppInfo(context.packageName, version, Build.VERSION.RELEASE ?: "")
        }
    }
}
