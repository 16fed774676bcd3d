/*
 * Carries out an HTTP request for the web content: handleMessage builds an OkHttp Request from the
 * message params, enqueues it on a client, and answers from the callback when the call ends. A
 * request that cannot be built is answered at once with success false and the error text. Network
 * failures answer from onFailure, and any completed response, whatever its code, answers from
 * onResponse. Those replies come on OkHttp's callback thread, not on the thread that handled the
 * message.
 */
package com.selviren.mobile.sdk.core.natives.delegates

import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.log.logError
import com.selviren.mobile.sdk.core.natives.NativeFunctionsController
import com.selviren.mobile.sdk.core.natives.NativeFunctionsDelegate
import com.selviren.mobile.sdk.core.natives.network.NetworkManager
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * Makes an HTTP request for the web content (method, url, body, content type) with the
 * component tree's HTTP client, and answers with the status code and body, or with the error.
 */
class HttpRequestDelegate : NativeFunctionsDelegate, SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate<SdkComponent>()

    override fun canHandle(message: WebViewMessage): Boolean = message.action == ACTION_HTTP_REQUEST

    override fun handleMessage(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        val params = message.params
        val url = params?.get(PARAM_URL)
        // The method defaults to GET and is upper-cased, so "post" becomes POST.
        val method = params?.get(PARAM_METHOD)?.uppercase() ?: "GET"
        val request = try {
            // The body param is encoded in the given content type; an absent or unparsable content
            // type gives a null media type.
            val body = params?.get(PARAM_BODY)?.toRequestBody(params[PARAM_CONTENT_TYPE]?.toMediaTypeOrNull())
            // GET and HEAD are sent without a body, because OkHttp rejects a body for them. A null
            // or malformed URL, or a method such as POST with no body, makes the builder throw
            // IllegalArgumentException.
            Request.Builder().url(url ?: "").method(method, if (method == "GET" || method == "HEAD") null else body).build()
        } catch (e: IllegalArgumentException) {
            logError("httpRequest: bad request: ${e.message}")
            nativeFunctionsController.respond(message, mapOf(NativeFunctionsController.PARAM_SUCCESS to "false", PARAM_ERROR to (e.message ?: "")))
            return
        }
        (networkManager?.getClient() ?: NetworkManager.createHttpClient(this)).newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                nativeFunctionsController.respond(message, mapOf(NativeFunctionsController.PARAM_SUCCESS to "false", PARAM_ERROR to (e.message ?: e.javaClass.simpleName)))
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response even if reading the body throws; a missing body is sent
                // as an empty string.
                val body = response.use { it.body?.string() ?: "" }
                // Success follows isSuccessful, which is true only for codes 200 to 299. A 404
                // therefore replies success false, status "404" and the page's body.
                nativeFunctionsController.respond(message, mapOf(
                    NativeFunctionsController.PARAM_SUCCESS to response.isSuccessful.toString(),
                    PARAM_STATUS to response.code.toString(),
                    PARAM_BODY to body
                ))
            }
        })
    }

    companion object {
        const val ACTION_HTTP_REQUEST = "httpRequest"
        const val PARAM_URL = "url"
        const val PARAM_METHOD = "method"
        const val PARAM_BODY = "body"
        const val PARAM_CONTENT_TYPE = "contentType"
        const val PARAM_STATUS = "status"
        const val PARAM_ERROR = "error"
    }
}
