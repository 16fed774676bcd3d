package androidx.compose.ui.graphics.colorspace

import android.view.MenuItem
import androidx.fragment.app.Fragment
import app.navigation.ActivityLifecycleTracker
import com.nornenix.flagship.android.app.ui.home.activity.OrderPrescriptionActivity
import com.nornenix.flagshiproi.android.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.calberel.android.cui.ui.fragment.CommonWebFragment

// One callback object for many interfaces; `type` selects the behaviour where a method is shared.
// invoke(Double) was compose's Rgb transfer function, onTaskCompleted the PayPal checkout SDK's
// logout listener, drmManagerFor, invoke(o) and the rtsp listener ExoPlayer's, f(Event) the Adobe
// configuration extension's, test(o) Firebase In-App Messaging's campaign cache, execute() Google
// datatransport's guarded task and onActivityResult the feedback SDK's screenshot picker: those
// branches are left out, as is ShopHelper.Callback, which named no method here.
class DelegatingListener : CommonWebFragment.PageFinishedListener,
    BottomNavigationView.OnNavigationItemSelectedListener {
    val instance: Any
    /**
     * Every override casts instance to its own expected class; type was read only by the left-out
     * invoke(o).
     */
    constructor(instance: Any, type: Int) {
        this.type = type
        this.instance = instance
    }
    override fun onPageFinished() {
        (instance as OrderPrescriptionActivity).hideLoadingIndicator()
    }
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val b_: Fragment = instance as Fragment
        var z: Boolean
        // Returning false leaves the home item unselected and skips navigation; every other item
        // navigates and is shown as selected.
        if (item.getItemId() == R.id.action_home) {
            z = false
        } else {
            ActivityLifecycleTracker.navigate(item, b_.getActivity())
            z = true
        }
        return z
    }
    val type: Int
}
