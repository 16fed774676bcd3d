/*
 * Escapes regular-expression metacharacters in a string with backslashes, as a component that
 * reaches its parent through WeakReferenceDelegate.
 */
package com.selviren.mobile.sdk.core.hybrid

import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

class BlacklistUrlsController(parentComponent: SdkComponent) : SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate(parentComponent)

    internal fun escapeRegex(input: String): String {
        // Backslash is escaped first so the backslashes added for later characters are not
        // doubled; "a.b" becomes "a\.b".
        return listOf("\\", ".", "+", "?", "^", "$", "(", ")", "[", "]", "{", "}", "|").fold(input) { result, element -> result.replace(element, "\\$element") }
    }
}
