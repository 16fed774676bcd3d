/*
 * Wraps a standalone web view's WebViewClient and WebChromeClient callbacks. The outer class holds
 * the web view, merchant client, controller and parent component through WeakReferenceDelegate,
 * along with an ordered set of user scripts, and builds one inner chrome client and one inner view
 * client at construction. On each callback the inner clients read that shared state and run the
 * matching user scripts when a page starts or finishes. They also hand finished pages to the
 * controller, send STANDALONE_WEB_VIEW_CLIENT_CALLED analytics events for permission, error, SSL
 * and renderer-loss callbacks, and then defer to their base classes. The script set is filtered
 * again on every call, so scripts added with addUserScript apply from the next page callback on.
 */
package com.selviren.mobile.sdk.core.standalonewebview

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.PermissionRequest
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import com.selviren.mobile.sdk.api.standalonewebview.KlarnaStandaloneWebView
import com.selviren.mobile.sdk.api.standalonewebview.KlarnaStandaloneWebViewClient
import com.selviren.mobile.sdk.api.standalonewebview.KlarnaUserScript
import com.selviren.mobile.sdk.api.standalonewebview.KlarnaUserScriptInjectionTime
import com.selviren.mobile.sdk.core.CommonSDKController
import com.selviren.mobile.sdk.core.analytics.Analytics
import com.selviren.mobile.sdk.core.analytics.model.payload.standalonewebview.StandaloneWebViewClientCalledPayload
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.di.createAnalyticsEvent
import com.selviren.mobile.sdk.core.di.sendAnalyticsEvent
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate
import com.selviren.mobile.sdk.core.util.platform.evaluateUserScript
import com.selviren.mobile.sdk.core.webview.clients.BaseComponentWebChromeClient
import com.selviren.mobile.sdk.core.webview.clients.CardScanningWebViewClient

import java.util.LinkedHashSet

/**
 * Core class for managing [KlarnaStandaloneWebView] WebViewClient & WebChromeClient.
 */
@Suppress("TooManyFunctions")
internal class StandaloneWebViewClient(
    standaloneWebView: KlarnaStandaloneWebView,
    parentComponent: SdkComponent,
    client: KlarnaStandaloneWebViewClient?,
    controller: CommonSDKController?
) : SdkComponent {

    /**
     * The parent component of this class.
     */
    override var parentComponent: SdkComponent? by WeakReferenceDelegate(parentComponent)

    /**
     * Instance of the [KlarnaStandaloneWebViewClient] given to the [KlarnaStandaloneWebView].
     */
    internal val merchantClient: KlarnaStandaloneWebViewClient? by WeakReferenceDelegate(client)

    /**
     * Instance of the [WebView] encompassed by this controller.
     */
    internal val standaloneWebView: KlarnaStandaloneWebView? by WeakReferenceDelegate(standaloneWebView)

    /**
     * Instance of the API entry-point for [CommonSDKController].
     */
    internal val commonSDKController: CommonSDKController? by WeakReferenceDelegate(controller)

    /** User scripts to be injected when needed. */
    private val userScripts = LinkedHashSet<KlarnaUserScript>()

    /** Adds [script] to the scripts run on each page; adding it twice keeps one. */
    fun addUserScript(script: KlarnaUserScript) {
        // LinkedHashSet keeps insertion order, so scripts with the same injection time run in the
        // order they were added, and the scripts' own equality decides what counts as a duplicate.
        userScripts.add(script)
    }

    /** A custom WebChromeClient intercepting callbacks from WebView. */
    internal val internalChromeClient: InternalStandaloneWebViewChromeClient

    /** A custom WebViewClient intercepting callbacks from WebView. */
    internal val internalWebViewClient: InternalStandaloneWebViewClient

    /**
     * Runs after the property initializers above, so parentComponent is already set when the inner
     * clients pass it to their base constructors. The context is taken from the non-null
     * constructor parameter rather than from the nullable delegated property.
     */
    init {
        val context = standaloneWebView.context
        internalWebViewClient = InternalStandaloneWebViewClient(context)
        internalChromeClient = InternalStandaloneWebViewChromeClient()
    }

    /** Only reads [standaloneWebView]; the value is not used further. */
    private fun checkStandaloneWebView() {
        standaloneWebView
    }

    /**
     * A custom WebChromeClient intercepting callbacks from WebView.
     */
    internal inner class InternalStandaloneWebViewChromeClient :
        BaseComponentWebChromeClient(parentComponent = this@StandaloneWebViewClient.parentComponent) {
        /** The current progress value of current load. */
        var progress: Int = 0
            /**
             * Only the chrome client writes this; readers see the last reported value, or 0 before
             * any progress callback.
             */
            private set

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // Stored before the base call, so progress already holds the new value, which WebView
            // reports from 0 to 100, while the base class handles the callback.
            progress = newProgress
            merchantClient?.let {
                checkStandaloneWebView()
            }
            super.onProgressChanged(view, newProgress)
        }

        override fun onShowFileChooser(
            view: WebView?,
            callback: ValueCallback<Array<Uri>>?,
            params: WebChromeClient.FileChooserParams?
        ): Boolean {
            merchantClient?.let {
                checkStandaloneWebView()
            }
            return super.onShowFileChooser(view, callback, params) || false
        }

        override fun onPermissionRequest(request: PermissionRequest?) {
            merchantClient?.let {
                checkStandaloneWebView()
            }
            val builder = createAnalyticsEvent(Analytics.Event.STANDALONE_WEB_VIEW_CLIENT_CALLED)
            // A null request gives the text "null" for url, because toString is called on the
            // nullable origin, while extraParams stays null; a request for resources A and B gives
            // extraParams "A,B".
            builder.payload = StandaloneWebViewClientCalledPayload(
                method = "onPermissionRequest",
                url = request?.origin.toString(),
                error = null,
                extraParams = request?.resources?.joinToString(",")
            )
            sendAnalyticsEvent(builder)
            // The analytics event is sent before the base class decides on the request.
            super.onPermissionRequest(request)
        }

        override fun onPermissionRequestCanceled(request: PermissionRequest?) {
            merchantClient?.let {
                checkStandaloneWebView()
            }
            val builder = createAnalyticsEvent(Analytics.Event.STANDALONE_WEB_VIEW_CLIENT_CALLED)
            // Same payload shape as onPermissionRequest, differing only in the method name, so a
            // request and its cancellation carry the same origin and resource list.
            builder.payload = StandaloneWebViewClientCalledPayload(
                method = "onPermissionRequestCanceled",
                url = request?.origin.toString(),
                error = null,
                extraParams = request?.resources?.joinToString(",")
            )
            sendAnalyticsEvent(builder)
            super.onPermissionRequestCanceled(request)
        }
    }

    /**
     * A custom WebViewClient intercepting callbacks from WebView.
     *
     * @param context Instance of the local Context.
     */
    internal inner class InternalStandaloneWebViewClient(
        context: Context
    ) : CardScanningWebViewClient(parentComponent = this@StandaloneWebViewClient.parentComponent, context = context) {

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            merchantClient?.let {
                checkStandaloneWebView()
            }
            return super.shouldOverrideUrlLoading(view, url) || false
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            merchantClient?.let {
                checkStandaloneWebView()
            }
            return super.shouldOverrideUrlLoading(view, request) || false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // Inject the scripts meant to run when a page starts loading.
            userScripts.filter { it.injectionTime == KlarnaUserScriptInjectionTime.OnPageStarted }.forEach {
                view?.evaluateUserScript(it.source, null)
            }
            merchantClient?.let {
                checkStandaloneWebView()
            }
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // Both the controller hand-off and script injection need a view, so a null view skips
            // them but still reaches the merchant check and the base call.
            if (view != null) {
                // The controller gets the finished page before the OnPageFinished scripts run on
                // it.
                commonSDKController?.handlePageFinished(view)

                // Inject the scripts meant to run when a page has finished loading.
                userScripts.filter { it.injectionTime == KlarnaUserScriptInjectionTime.OnPageFinished }.forEach {
                    view.evaluateUserScript(it.source, null)
                }
            }
            merchantClient?.let {
                checkStandaloneWebView()
            }
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            merchantClient?.let {
                checkStandaloneWebView()
            }
            val builder = createAnalyticsEvent(Analytics.Event.STANDALONE_WEB_VIEW_CLIENT_CALLED)
            // A null error yields "Error code: null. Description: null", and code 7 with
            // description X yields "Error code: 7. Description: X".
            builder.payload = StandaloneWebViewClientCalledPayload(
                method = "onReceivedError",
                url = request?.url?.toString(),
                error = "Error code: " + error?.errorCode?.toString() + ". Description: " + error?.description,
                extraParams = null
            )
            sendAnalyticsEvent(builder)
            super.onReceivedError(view, request, error)
        }

        /**
         * This overload takes the code and description as plain values; it records the same method
         * name "onReceivedError" as the overload above, so events from either look alike.
         */
        @Suppress("DEPRECATION")
        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            merchantClient?.let {
                checkStandaloneWebView()
            }
            val builder = createAnalyticsEvent(Analytics.Event.STANDALONE_WEB_VIEW_CLIENT_CALLED)
            builder.payload = StandaloneWebViewClientCalledPayload(
                method = "onReceivedError",
                url = failingUrl,
                error = "Error code: $errorCode. Description: $description",
                extraParams = null
            )
            sendAnalyticsEvent(builder)
            super.onReceivedError(view, errorCode, description, failingUrl)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            // Unlike the other error callbacks, an HTTP error response sends no analytics event
            // and only reaches the base class.
            merchantClient?.let {
                checkStandaloneWebView()
            }
            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            merchantClient?.let {
                checkStandaloneWebView()
            }
            val builder = createAnalyticsEvent(Analytics.Event.STANDALONE_WEB_VIEW_CLIENT_CALLED)
            // The numeric primaryError is followed by its SslError constant name. A code outside
            // the listed constants gives a description of null, and a null error gives "Error
            // code: null. Description: null".
            builder.payload = StandaloneWebViewClientCalledPayload(
                method = "onReceivedSslError",
                url = error?.url,
                error = "Error code: " + error?.primaryError + ". Description: " + when (error?.primaryError) {
                    SslError.SSL_DATE_INVALID -> "SSL_DATE_INVALID"
                    SslError.SSL_EXPIRED -> "SSL_EXPIRED"
                    SslError.SSL_IDMISMATCH -> "SSL_IDMISMATCH"
                    SslError.SSL_INVALID -> "SSL_INVALID"
                    SslError.SSL_MAX_ERROR -> "SSL_MAX_ERROR"
                    SslError.SSL_NOTYETVALID -> "SSL_NOTYETVALID"
                    else -> null
                },
                extraParams = null
            )
            sendAnalyticsEvent(builder)
            // The event is recorded before the base class receives the handler that decides
            // whether the load proceeds.
            super.onReceivedSslError(view, handler, error)
        }

        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            merchantClient?.let {
                checkStandaloneWebView()
            }
            super.doUpdateVisitedHistory(view, url, isReload)
        }

        override fun onRenderProcessGone(
            view: WebView?,
            detail: RenderProcessGoneDetail?
        ): Boolean {
            merchantClient?.let {
                checkStandaloneWebView()
            }
            val builder = createAnalyticsEvent(Analytics.Event.STANDALONE_WEB_VIEW_CLIENT_CALLED)
            // Both detail values print as null when detail is null, and url is whatever the view
            // reports at the time the renderer is lost.
            builder.payload = StandaloneWebViewClientCalledPayload(
                method = "onRenderProcessGone",
                url = view?.url,
                error = "didCrash: ${detail?.didCrash()}, rendererPriorityAtExit: ${detail?.rendererPriorityAtExit()}",
                extraParams = null
            )
            sendAnalyticsEvent(builder)
            // Returning true tells WebView the host has handled the lost renderer, so the app
            // process is not terminated; the base class is not called here.
            return true
        }
    }
}
