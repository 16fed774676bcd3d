/*
 * Declares TimeUtil as an internal singleton object with no members.
 */
package com.selviren.mobile.sdk.core.util

internal object TimeUtil
