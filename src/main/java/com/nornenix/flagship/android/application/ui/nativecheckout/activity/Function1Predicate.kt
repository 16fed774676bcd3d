/*
 * Adapts a Kotlin Boolean function to Java's Predicate and passes each input straight through.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity

class Function1Predicate(
    private val function: Function1<Any?, Boolean>,
) : java.util.function.Predicate<Any?> {
    override fun test(input: Any?): Boolean = function(input)
}
