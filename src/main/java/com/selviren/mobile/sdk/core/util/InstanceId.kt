package com.selviren.mobile.sdk.core.util

/** An id of this object for analytics, stable for the object's life: its identity hash in hex. */
fun Any.getInstanceId(): String = Integer.toHexString(System.identityHashCode(this))
