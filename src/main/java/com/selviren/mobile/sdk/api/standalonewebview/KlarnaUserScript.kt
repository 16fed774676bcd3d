/*
 * Holds a script's source text and the page-load point where it runs, compared and hashed by both
 * fields so equal scripts match in sets and maps.
 */
package com.selviren.mobile.sdk.api.standalonewebview

class KlarnaUserScript (
    val source: String,
    val injectionTime: KlarnaUserScriptInjectionTime
) {

    override fun equals(other: Any?): Boolean {
        // A non-KlarnaUserScript, null included, goes to the inherited identity check, which
        // returns false.
        return when (other) {
            is KlarnaUserScript -> {
                source == other.source && injectionTime == other.injectionTime
            }
            else -> super.equals(other)
        }
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + injectionTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "KlarnaUserScript(source=$source, injectionTime=$injectionTime)"
    }
}
