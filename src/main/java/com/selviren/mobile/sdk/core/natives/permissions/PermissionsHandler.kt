package com.selviren.mobile.sdk.core.natives.permissions

import java.lang.ref.WeakReference
import java.util.WeakHashMap

/** Asks the user for Android permissions on behalf of a component tree. */
interface PermissionsHandler {
    /** Whether permissions can be asked for now (the component is in an activity). */
    fun canHandlePermissions(): Boolean

    /** Asks for [permissions]; [resultCallback] hears whether all were granted. */
    fun onPermissionsRequired(permissions: Array<String>, resultCallback: PermissionsResultCallback)
}

private val handlers = WeakHashMap<PermissionsController, WeakReference<PermissionsHandler>>()

/** Sets who asks the user for permissions for this controller's tree; held weakly. */
fun PermissionsController.registerHandler(handler: PermissionsHandler) {
    synchronized(handlers) { handlers[this] = WeakReference(handler) }
}

/** The handler set for this controller's tree, or null. */
fun PermissionsController.getHandler(): PermissionsHandler? = synchronized(handlers) { handlers[this]?.get() }
