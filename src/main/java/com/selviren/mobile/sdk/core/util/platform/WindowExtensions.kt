package com.selviren.mobile.sdk.core.util.platform

import android.view.View
import android.view.Window

/** The window of the activity this view is shown in; null when it is in none. */
fun View.getPlatformWindow(): Window? = findActivity()?.window
