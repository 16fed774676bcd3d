package com.selviren.mobile.sdk.core.natives.delegates

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

/**
 * A headless fragment that starts an activity for a result on behalf of an SDK component and
 * passes the result to the component's listener. A result that comes back through the SDK's
 * redirect activity instead (a browser returning to the app) reaches the same listener.
 */
class ActivityResultFragment : Fragment() {

    /** Hears the result of the activity the SDK started. */
    interface ActivityResultFragmentListener {
        /** The fragment left its activity; no result will come through it. */
        fun onFragmentDetached()

        /** The result: [resultCode] is Activity.RESULT_OK, RESULT_CANCELED or [RESULT_FAILED]. */
        fun onActivityResult(resultCode: Int, data: Intent?)

        /** The activity could not be started. */
        fun onActivityStartFailed(message: String?)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            dispatchResult(resultCode, data)
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    override fun onDetach() {
        super.onDetach()
        listenerRef?.get()?.onFragmentDetached()
    }

    companion object {
        const val TAG = "SdkActivityResultFragment"
        const val REQUEST_CODE = 0x5d4
        /** Result code for a flow that failed; the data carries [EXTRA_MESSAGE]. */
        const val RESULT_FAILED = 2
        const val EXTRA_MESSAGE = "msdk_redirect_launcher_message"

        @Volatile
        private var listenerRef: WeakReference<ActivityResultFragmentListener>? = null

        /** Sets who hears the next result; held weakly. */
        @JvmStatic
        fun setListener(listener: ActivityResultFragmentListener?) {
            listenerRef = listener?.let { WeakReference(it) }
        }

        /** Passes a result to the listener; false when there is none. */
        @JvmStatic
        fun dispatchResult(resultCode: Int, data: Intent?): Boolean {
            val listener = listenerRef?.get() ?: return false
            listener.onActivityResult(resultCode, data)
            return true
        }

        /** Starts [intent] for a result from [activity], through a fragment of this kind. */
        @JvmStatic
        fun startForResult(activity: FragmentActivity, intent: Intent) {
            val fragment = ActivityResultFragment()
            activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitNow()
            try {
                @Suppress("DEPRECATION")
                fragment.startActivityForResult(intent, REQUEST_CODE)
            } catch (e: ActivityNotFoundException) {
                listenerRef?.get()?.onActivityStartFailed(e.message)
                activity.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
        }
    }
}
