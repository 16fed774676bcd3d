/*
 * Provides the checkout chrome client, passing the parent SdkComponent to
 * BaseComponentWebChromeClient and adding nothing else.
 */
package com.selviren.mobile.sdk.core.webview.clients.checkout

import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.webview.clients.BaseComponentWebChromeClient

internal class CheckoutWebChromeClient(parentComponent: SdkComponent) :
    BaseComponentWebChromeClient(
        parentComponent = parentComponent,
    )
