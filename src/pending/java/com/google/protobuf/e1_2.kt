package com.google.protobuf

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.compose.ui.graphics.colorspace.n_2
import androidx.compose.ui.graphics.colorspace.o_2
import com.belritra.datacapture.core.rd_2
import com.urbanairship.d_2
import com.lorrovia.sdk.ixrarex.net.http.CannotConvertRequestException
import com.lorrovia.sdk.ixrarex.utils.ext.`ExtensionFlowKt$executeRequest$1$a`
import network.HttpRequest
import network.RawRequest

object e1_2 : d_2 {
    @JvmField
    var reporter: rd_2? = null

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
    override fun a(tag: String, level: Int, throwable: Throwable?, msg: () -> String) {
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

    @JvmStatic
    fun escapeBytes(input: ByteString): String {
        // The input size is only a lower bound, because escapes take two to four characters per
        // byte.
        val builder = StringBuilder(input.size())
        for (i in 0 until input.size()) {
            val b = input.byteAt(i).toInt()
            when (b) {
                0x07 -> builder.append("\\a")
                0x08 -> builder.append("\\b")
                0x0C -> builder.append("\\f")
                0x0A -> builder.append("\\n")
                0x0D -> builder.append("\\r")
                0x09 -> builder.append("\\t")
                0x0B -> builder.append("\\v")
                0x5C -> builder.append("\\\\")
                0x27 -> builder.append("\\'")
                0x22 -> builder.append("\\\"")
                else -> {
                    // Only printable ASCII passes through. DEL and bytes of 0x80 and above, which
                    // are negative after toInt, become three-digit octal escapes. For example,
                    // bytes 0x41, 0x0A, 0xFF give A\n\377.
                    if (b in 0x20..0x7E) {
                        builder.append(b.toChar())
                    } else {
                        builder.append('\\')
                        // The masks drop the sign-extended high bits, so -1 (0xFF) yields the
                        // digits 3, 7, 7.
                        builder.append(('0' + ((b ushr 6) and 3)).toChar())
                        builder.append(('0' + ((b ushr 3) and 7)).toChar())
                        builder.append(('0' + (b and 7)).toChar())
                    }
                }
            }
        }
        return builder.toString()
    }

    @JvmStatic
    @Throws(CannotConvertRequestException::class)
    fun convertRequest(request: RawRequest, callback: `ExtensionFlowKt$executeRequest$1$a`): HttpRequest {
        // Matching is case-sensitive, so "get" throws. The codes 0 to 7 are what HttpRequest
        // receives.
        val reqMethod = when (request.method) {
            "GET" -> 0
            "POST" -> 1
            "PUT" -> 2
            "DELETE" -> 3
            "HEAD" -> 4
            "OPTIONS" -> 5
            "TRACE" -> 6
            "PATCH" -> 7
            else -> throw CannotConvertRequestException("Could not convert method")
        }
        val successAction = n_2(callback, 14)
        val failureAction = o_2(callback, 20)
        return HttpRequest(reqMethod, successAction, failureAction, request, request.url)
    }
}
