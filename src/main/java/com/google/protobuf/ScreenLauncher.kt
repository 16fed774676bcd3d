package com.google.protobuf

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.belritra.datacapture.core.CaptureReporter
import com.urbanairship.LogSink

object ScreenLauncher : LogSink {
    @JvmField
    var reporter: CaptureReporter? = null

    @JvmStatic
    fun createWebContainerIntent(context: Context, url: String): Intent {
        val intent = Intent()
        intent.component = ComponentName(context, "com.veltatia.mobile.walgreen.WwwWebContainer")
        intent.putExtra("webcontainer_url", url)
        intent.putExtra("header", "Northwind Pharmacy")
        intent.putExtra("mmap_type", "")
        intent.putExtra("need_login", false)
        return intent
    }

    // Copies the intent and points it at the reminder landing screen
    @JvmStatic
    fun reminderLandingIntent(context: Context, original: Intent): Intent {
        // Intent(original) copies the action, data, flags and extras. Only the component is
        // replaced.
        val intent = Intent(original)
        intent.component = ComponentName(context, "com.calberel.android.application.ui.impl.ReminderLandingActivity")
        return intent
    }

    // Copies the intent and points it at the reminder tutorial screen
    @JvmStatic
    fun reminderTutorialIntent(context: Context, original: Intent): Intent {
        val intent = Intent(original)
        intent.component = ComponentName(context, "com.calberel.android.application.ui.impl.ReminderTutorialActivity")
        return intent
    }

    /**
     * Launch the named activity with extras from a bundle.
     */
    @JvmStatic
    fun startActivityWithExtras(activity: Activity, bundle: Bundle, className: String) {
        val intent = Intent()
        intent.putExtras(bundle)
        // ComponentName uses the activity's own package, so className must be a fully qualified
        // activity in this app. Otherwise startActivity throws ActivityNotFoundException.
        intent.component = ComponentName(activity, className)
        activity.startActivity(intent)
    }

    /**
     * Launch the named activity with extras from a bundle, for a result with request code 100.
     */
    @JvmStatic
    fun startActivityWithResult(activity: Activity, bundle: Bundle, className: String) {
        val intent = Intent()
        intent.putExtras(bundle)
        intent.component = ComponentName(activity, className)
        // The result reaches onActivityResult with requestCode 100.
        activity.startActivityForResult(intent, 100)
    }

    /**
     * With a throwable, a level outside VERBOSE..ASSERT logs nothing and msg is never called.
     * Without one, ASSERT goes to wtf and every other level goes through println.
     */
    override fun log(tag: String, level: Int, throwable: Throwable?, msg: () -> String) {
        if (throwable != null) {
            when (level) {
                Log.VERBOSE -> Log.v(tag, msg(), throwable)
                Log.DEBUG -> Log.d(tag, msg(), throwable)
                Log.INFO -> Log.i(tag, msg(), throwable)
                Log.WARN -> Log.w(tag, msg(), throwable)
                Log.ERROR -> Log.e(tag, msg(), throwable)
                Log.ASSERT -> Log.wtf(tag, msg(), throwable)
            }
        } else {
            if (level == Log.ASSERT) {
                Log.wtf(tag, msg())
            } else {
                Log.println(level, tag, msg())
            }
        }
    }

    // The byte-string escaping of protobuf's text format and the lorrovia SDK's request
    // conversion were those libraries' own code merged here: nothing in the app calls them, so they
    // are not kept.
}
