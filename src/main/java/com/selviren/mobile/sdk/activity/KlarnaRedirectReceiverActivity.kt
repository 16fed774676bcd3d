package com.selviren.mobile.sdk.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.selviren.mobile.sdk.core.natives.delegates.ActivityResultFragment

/**
 * Receives the app's return URL when a browser flow of the SDK (sign-in) sends the user back, and
 * hands the URL to the component waiting for it. The app declares this activity with an
 * intent-filter for its return URL. Without a waiting component the URL is dropped.
 */
class KlarnaRedirectReceiverActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent?.data
        if (uri != null) {
            ActivityResultFragment.dispatchResult(RESULT_OK, Intent().setData(uri))
        } else {
            ActivityResultFragment.dispatchResult(
                ActivityResultFragment.RESULT_FAILED,
                Intent().putExtra(ActivityResultFragment.EXTRA_MESSAGE, "The redirect carried no URL.")
            )
        }
        finish()
    }
}
