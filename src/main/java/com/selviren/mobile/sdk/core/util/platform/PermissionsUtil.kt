package com.selviren.mobile.sdk.core.util.platform

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.log.logError

/** Asks the user for Android permissions from an activity. */
object PermissionsUtil {

    /**
     * Asks for [permissions] from [activity] for [component] and calls [callback] with whether
     * all were granted, the permissions and their grant results, and whether any was refused
     * for good (the system would no longer ask). Permissions already granted are not asked again;
     * an activity that cannot host the request gets the current state.
     */
    @JvmStatic
    fun requestPermissions(
        component: SdkComponent?,
        activity: Activity,
        permissions: Array<String>,
        callback: (Boolean, Array<String>, IntArray, Boolean) -> Unit
    ) {
        val current = permissions.map { ContextCompat.checkSelfPermission(activity, it) }.toIntArray()
        if (current.all { it == PackageManager.PERMISSION_GRANTED } || activity !is FragmentActivity) {
            if (activity !is FragmentActivity) component?.logError("Permissions can only be asked from a FragmentActivity.")
            callback(current.all { it == PackageManager.PERMISSION_GRANTED }, permissions, current, false)
            return
        }
        val fragment = PermissionsFragment()
        fragment.onResult = { granted ->
            val results = permissions.map { if (granted[it] == true) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }.toIntArray()
            val refusedForGood = permissions.any { granted[it] != true && !activity.shouldShowRequestPermissionRationale(it) }
            callback(results.all { it == PackageManager.PERMISSION_GRANTED }, permissions, results, refusedForGood)
            activity.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        fragment.permissions = permissions
        activity.supportFragmentManager.beginTransaction().add(fragment, PermissionsFragment.TAG).commitAllowingStateLoss()
    }

    /** A headless fragment that launches the permission request once it is attached. */
    class PermissionsFragment : Fragment() {
        internal var permissions: Array<String> = emptyArray()
        internal var onResult: ((Map<String, Boolean>) -> Unit)? = null

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onResult?.invoke(result)
            onResult = null
        }

        override fun onStart() {
            super.onStart()
            if (onResult != null && permissions.isNotEmpty()) {
                launcher.launch(permissions)
                permissions = emptyArray()
            }
        }

        companion object {
            const val TAG = "SdkPermissionsFragment"
        }
    }
}
