package com.selviren.mobile.sdk.api.standalonewebview

/**
 * The merchant's client of a standalone web view. A standalone web view keeps the client it is
 * given (weakly) and reports to analytics that one was set.
 */
interface KlarnaStandaloneWebViewClient
