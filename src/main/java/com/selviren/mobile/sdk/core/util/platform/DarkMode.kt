@file:JvmName("DarkMode")

package com.selviren.mobile.sdk.core.util.platform

import android.content.Context
import android.content.res.Configuration

/** Whether the context's configuration is in night (dark) mode. */
fun Context.isDarkMode(): Boolean =
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

/** Same as [Context.isDarkMode], for callers that pass the context. */
@JvmName("isDarkModeOf")
fun isDarkMode(context: Context): Boolean = context.isDarkMode()
