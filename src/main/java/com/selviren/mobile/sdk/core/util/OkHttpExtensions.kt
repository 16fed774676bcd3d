/*
 * Turns an OkHttp Call into a suspending request: the call is enqueued, and the coroutine resumes
 * with the Response or fails with the IOException. Cancelling the coroutine cancels the call.
 */
package com.selviren.mobile.sdk.core.util

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * This is a helper function to convert OkHttp calls
 * into async calls that can be called in suspend functions.
 */
internal suspend fun Call.executeAsync(): Response {
    return suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation {
            cancel()
        }

        enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A failure after cancellation is dropped rather than rethrown.
                if (cont.isCancelled) {
                    return
                }

                cont.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                if (cont.isCancelled) {
                    response.close()
                    return
                }

                // If cancellation wins the race with resume, this handler closes the response so
                // it is not leaked.
                cont.resume(response) { response.close() }
            }
        })
    }
}
