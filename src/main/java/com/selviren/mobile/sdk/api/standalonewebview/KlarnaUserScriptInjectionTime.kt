/*
 * Names the two page-load points at which a user script runs.
 */
package com.selviren.mobile.sdk.api.standalonewebview

enum class KlarnaUserScriptInjectionTime {
    OnPageStarted,
    OnPageFinished
}
