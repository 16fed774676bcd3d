package com.selviren.mobile.sdk.core.natives.permissions

import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

/**
 * Keeps the Android permissions a component tree has asked about and whether each was granted,
 * as reported back from the activity's permission result.
 */
class PermissionsController(parentComponent: SdkComponent?) : SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate(parentComponent)

    private val results = mutableMapOf<String, Boolean>()

    /** Records the activity's answer for the permissions asked. */
    @Synchronized
    fun onPermissionsResult(permissions: Array<String>, grantResults: IntArray) {
        permissions.forEachIndexed { index, permission ->
            results[permission] = grantResults.getOrNull(index) == android.content.pm.PackageManager.PERMISSION_GRANTED
        }
    }

    /** Whether the permission was granted when last asked; null when it was never asked. */
    @Synchronized
    fun isGranted(permission: String): Boolean? = results[permission]
}
