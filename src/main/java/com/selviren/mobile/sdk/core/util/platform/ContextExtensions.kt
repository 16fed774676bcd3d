package com.selviren.mobile.sdk.core.util.platform

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View

/**
 * The activity this context belongs to, found by unwrapping context wrappers; null when it is not
 * inside an activity (e.g. the application context).
 */
fun Context.findActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/** The activity that hosts this view, or null. */
fun View.findActivity(): Activity? = context?.findActivity()
